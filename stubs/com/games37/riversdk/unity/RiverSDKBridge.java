// Stand-in for the publisher SDK's Unity bridge: logs each lifecycle call it gets.
package com.games37.riversdk.unity;

import android.app.Activity;
import android.util.Log;

public class RiverSDKBridge {
    private static final String TAG = "RiverSDKBridge";

    public RiverSDKBridge(Activity activity) {
    }

    public void onCreate() {
        Log.i(TAG, "onCreate");
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void onRestart() {
        Log.i(TAG, "onRestart");
    }
}
