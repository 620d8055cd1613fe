package com.quasavik.food.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps whether the device renders Unicode (true) or Zawgyi (false). Until the splash screen has
 * saved it, Unicode is assumed.
 */
public class SharedPreferenceManager {
    private static final String PREFERENCES = "food";
    private static final String KEY_UNICODE = "is_unicode";

    public static void saveFont(Context context, boolean isUnicode) {
        getPreferences(context).edit().putBoolean(KEY_UNICODE, isUnicode).apply();
    }

    public static boolean isUnicode(Context context) {
        return getPreferences(context).getBoolean(KEY_UNICODE, true);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
