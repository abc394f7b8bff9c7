// Stand-in for the publisher SDK's helpers: keeps the activity that they work on.
package com.games37.riversdk.utils;

import android.app.Activity;

public class Utils {
    public static Activity activity;

    public static void init(Activity activity) {
        Utils.activity = activity;
    }
}
