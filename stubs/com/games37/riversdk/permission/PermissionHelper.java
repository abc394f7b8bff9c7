// Stand-in for the publisher SDK's permission helper: asks for storage, answers from the system.
package com.games37.riversdk.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import com.games37.riversdk.utils.Utils;

public class PermissionHelper {
    public interface OnPermissionGrantedListener {
        void onPermissionGranted();
    }

    public interface OnPermissionDeniedListener {
        void onPermissionDenied(boolean isNeverAskChecked);
    }

    public static void requestStorage(OnPermissionGrantedListener granted, OnPermissionDeniedListener denied) {
        Activity activity = Utils.activity;
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        Log.i("PermissionHelper", "request " + permission);
        activity.requestPermissions(new String[]{permission}, 1);
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            granted.onPermissionGranted();
        } else {
            // No rationale any more: "never ask again" was ticked.
            denied.onPermissionDenied(!activity.shouldShowRequestPermissionRationale(permission));
        }
    }
}
