/*
 * Manual launcher, not a check: it starts whichever activity the manifest's launch intent names,
 * with an optional data URI taken from the "data" system property. It then walks that activity
 * through a full lifecycle while ShadowLog prints every log line to standard output, so the stubs'
 * call order can be read.
 */
package com.tencent.gm99.zlby;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (System.getProperty("data") != null) {
            intent.setData(Uri.parse(System.getProperty("data")));
        }
        // The class is resolved by reflection, so changing the launcher entry needs no edit here.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(activity, intent).create().start().resume()
                .pause().stop().restart().resume() // restart() also starts
                .pause().stop().destroy();
    }
}
