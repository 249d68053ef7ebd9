// Stand-in for the ad SDK's position names.
package com.brarefen.basecore;

public class AdPositions {
    public static final String MAIN_TAB_ONE = "main_tab_one";
    public static final String MAIN_TAB_THREE = "main_tab_three";
}
