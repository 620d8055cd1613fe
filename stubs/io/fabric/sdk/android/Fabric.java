package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for the Fabric crash-reporting service, which is not served and not rebuilt here:
 * starting it does nothing and nothing is reported.
 */
public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
