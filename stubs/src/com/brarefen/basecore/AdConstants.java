// Stand-in for the ad SDK's constants.
package com.brarefen.basecore;

public class AdConstants {
    public static final String MAIN_POSITION = "main_position";
}
