// Plain stand-in for the MSA OAID SDK's loader (com.bun.miitmdid.core): the SDK's native part does
// not exist here, so there is nothing to load.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    public static void InitEntry(Context context) {
    }
}
