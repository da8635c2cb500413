/*
 * Stores three app values in one private SharedPreferences file: a first-open flag, a long time
 * value and a string of daily data. Each setter writes with commit(), which saves before
 * returning. When a key is absent, the getters return true, 0 and an empty string.
 */
package com.pellemex.bwz.tb.utlis;

import android.content.Context;

public class SpUtil {

    private static final String COMMON_SHARE = "XIGUA";

    private static final String KEY_FIRST_OPEN = "first_open";
    private static final String KEY_TOMORROW_TIME = "tomorrow_time";
    private static final String KEY_EVERYDAY_DATA = "everyday_data";

    /**
     * The flag is saved under the first-open key whatever the parameter is called.
     */
    public static void setFirstOpen(Context context, boolean isFirstLogin) {
        context.getSharedPreferences(COMMON_SHARE, Context.MODE_PRIVATE).edit().putBoolean(KEY_FIRST_OPEN, isFirstLogin).commit();
    }

    public static boolean getFirstOpen(Context context) {
        return context.getSharedPreferences(COMMON_SHARE, Context.MODE_PRIVATE).getBoolean(KEY_FIRST_OPEN, true);
    }

    public static void setTomorrowTime(Context context, long time) {
        context.getSharedPreferences(COMMON_SHARE, Context.MODE_PRIVATE).edit().putLong(KEY_TOMORROW_TIME, time).commit();
    }

    public static long getTomorrowTime(Context context) {
        return context.getSharedPreferences(COMMON_SHARE, Context.MODE_PRIVATE).getLong(KEY_TOMORROW_TIME, 0);

    }

    /**
     * Takes data already turned into a String, so the caller chooses the format and must parse
     * what getEveryDayData returns.
     */
    public static void setEveryDayData(Context context, String fruitBeen) {
        context.getSharedPreferences(COMMON_SHARE, Context.MODE_PRIVATE).edit().putString(KEY_EVERYDAY_DATA, fruitBeen).commit();
    }

    public static String getEveryDayData(Context context) {
        return context.getSharedPreferences(COMMON_SHARE, Context.MODE_PRIVATE).getString(KEY_EVERYDAY_DATA, "");
    }

}
