package com.torsavel.online;

/**
 * <pre>
 *     desc   : 常量
 * </pre>
 */
public final class Constants {

    /**
     * Autoboxing stores the shared Boolean.TRUE instance here.
     */
    public static final Boolean trueValue = true;

}
