/*
 * Unity player activity that loads two native libraries when the class is loaded, then forwards
 * each Android lifecycle callback first to the GCloud lifecycle dispatcher and then to a
 * RiverSDKBridge. The bridge is created in onCreate, and the other callbacks use it, so onCreate
 * must run before them. onStart checks the storage write permission each time. It asks for the
 * permission through PermissionHelper unless the user earlier denied it with "never ask again"
 * checked.
 */
package com.tencent.gm99.zlby;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.games37.riversdk.core.controler.IntentRequest;
import com.games37.riversdk.permission.PermissionHelper;
import com.games37.riversdk.unity.RiverSDKBridge;
import com.games37.riversdk.utils.Utils;
import com.tencent.gcloud.plugin.GCloudAppLifecycle;
import com.unity3d.player.UnityPlayerActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GoldenClient extends UnityPlayerActivity {
    static {
        loadPluginByReflection("gcloud");
        loadPluginByReflection("TDataMaster");
    }

    /**
     * Tries the reflective PluginUtils.loadLibrary first. Any Exception from that path, including
     * one thrown inside loadLibrary itself, falls back to System.loadLibrary with the same name.
     */
    public static void loadPluginByReflection(String name) {
        try {
            Class clz = Class.forName("com.tencent.gcloud.plugin.PluginUtils");
            Method m = clz.getDeclaredMethod("loadLibrary", String.class);
            m.invoke(clz, name);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                System.loadLibrary(name);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    private final int PermissionRequestCode = 100;
    /**
     * Starts true and is changed only by CheckPermission, so it reflects the last check done in
     * onStart.
     */
    private boolean isGranted_Primission = true;//是否授予存储卡读写权限
    /**
     * Holds the never-ask flag from the last denial. Once true, onStart stops asking; a later
     * denial without never-ask resets it to false.
     */
    boolean sdDenied = false;

    private RiverSDKBridge bridge;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Observers are registered before the onCreate dispatch below so that they receive that
        // first callback too.
        GCloudAppLifecycle.Instance.addObserverByName("com.tencent.gcloud.GCloudAppLifecycleListener");
        // 动态加载TDM
        GCloudAppLifecycle.Instance.addObserverByName("com.tencent.tdm.gcloud.lifecycle.PluginReportLifecycle");
        // 动态加载ITOP
        GCloudAppLifecycle.Instance.addObserverByName("com.tencent.gcloud.itop.base.lifecycle.PluginITOPLifecycle");
        GCloudAppLifecycle.Instance.onCreate(this, bundle);

        Utils.init(this);
        IntentRequest.handleInboundIntent(this, getIntent());
        // Must be assigned before any later lifecycle callback, since each of them calls the
        // bridge.
        bridge = new RiverSDKBridge(this);
        bridge.onCreate();
    }

    private void GCloudSDKRequestDynamicPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CheckPermission(this, permissions, this.PermissionRequestCode);
    }


    public RiverSDKBridge GetBridge()
    {
        return bridge;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs synchronously and updates isGranted_Primission before the test below reads it.
        GCloudSDKRequestDynamicPermissions();
        // For example, not granted and not denied-forever: request. Not granted and denied with
        // never-ask: skip. Granted: skip.
        if (!this.isGranted_Primission && !sdDenied) {
            requestWriteExternalStorage();
        }
        GCloudAppLifecycle.Instance.onStart();
        bridge.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        GCloudAppLifecycle.Instance.onResume();
        bridge.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        GCloudAppLifecycle.Instance.onPause();
        bridge.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
        GCloudAppLifecycle.Instance.onStop();
        bridge.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GCloudAppLifecycle.Instance.onDestroy();
        bridge.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        GCloudAppLifecycle.Instance.onRestart();
        bridge.onRestart();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Only GCloud gets new intents; the bridge is not told.
        GCloudAppLifecycle.Instance.onNewIntent(intent);
    }

    /**
     * 判读当前系统是否授予相应权限
     *
     * @param activity       Activity
     * @param permissionList 需要检查的List<String>
     * @param requestCode    检查后的相应权限request code
     */
    private void CheckPermission(Activity activity, List<String> permissionList, int requestCode) {
        if (activity != null && permissionList != null) {
            List<String> permissionNeeded = new ArrayList<>();
            for (int i = 0; i < permissionList.size(); i++) {
                String strPermission = permissionList.get(i);
                if (strPermission != null && ContextCompat.checkSelfPermission(activity.getApplicationContext(), strPermission) != PackageManager.PERMISSION_GRANTED) {
                    permissionNeeded.add(strPermission);
                }
            }
            // An empty list, or one whose permissions are all granted, gives true. A null activity
            // or list leaves the flag unchanged.
            isGranted_Primission = permissionNeeded.size() == 0;

        }
    }

    private void requestWriteExternalStorage() {
        PermissionHelper.requestStorage(new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                //authorization achieved，
            }
        }, new PermissionHelper.OnPermissionDeniedListener() {
            @Override
            public void onPermissionDenied(boolean isNeverAskChecked) {
                // The granted callback does nothing, so only a denial changes state here.
                sdDenied = isNeverAskChecked;
            }
        });
    }
}
