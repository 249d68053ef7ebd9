// Stand-in for the start-up SDK's page names.
package com.brarefen.basecore;

public class Page {
    public static final String MY = "my";
}
