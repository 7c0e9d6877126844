// Stand-in for the outside base library's preference helper, over the app's SharedPreferences.
package com.bafenyi.zh.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    /** Set by BFYBaseActivity when a screen is created. */
    public static Context context;

    private static SharedPreferences preferences() {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public static void put(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
