/*
 * Holds one compile-time boolean flag, set to false, shared across the app.
 */
package com.melvotec.yiqishun;

public final class AppConstants {

    public static final boolean logEnabled = false;

}
