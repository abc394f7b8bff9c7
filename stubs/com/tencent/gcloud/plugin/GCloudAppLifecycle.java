// Stand-in for the GCloud SDK's lifecycle hub: sends each activity event on to its observers.
package com.tencent.gcloud.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class GCloudAppLifecycle {
    /** A plug-in; logs each event under its class name. */
    public interface Observer {
        default void onEvent(String event) {
            Log.i(getClass().getSimpleName(), event);
        }
    }

    public static final GCloudAppLifecycle Instance = new GCloudAppLifecycle();

    private final Map<String, Observer> observers = new LinkedHashMap<>();

    public void addObserverByName(String name) {
        if (observers.containsKey(name)) {
            return;
        }
        try {
            observers.put(name, (Observer) Class.forName(name).newInstance());
        } catch (Exception e) {
            Log.w("GCloudAppLifecycle", "skipped observer " + name, e);
        }
    }

    private void send(String event) {
        for (Observer observer : observers.values()) {
            observer.onEvent(event);
        }
    }

    public void onCreate(Activity activity, Bundle bundle) {
        send("onCreate");
    }

    public void onStart() {
        send("onStart");
    }

    public void onResume() {
        send("onResume");
    }

    public void onPause() {
        send("onPause");
    }

    public void onStop() {
        send("onStop");
    }

    public void onDestroy() {
        send("onDestroy");
    }

    public void onRestart() {
        send("onRestart");
    }

    public void onNewIntent(Intent intent) {
        send("onNewIntent " + intent.getData());
    }
}
