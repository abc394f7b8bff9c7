/*
 * Robolectric tests that run GoldenClient through real activity lifecycles and check its effects
 * through three side channels: Android log lines captured by ShadowLog, the static
 * PluginUtils.loaded list, and the shadow activity's last permission request. The logs helper
 * turns one tag's captured entries into an ordered list of message strings. Whole event sequences
 * can then be compared with a single assertEquals, so a missing, extra or reordered call fails the
 * test.
 */
package com.tencent.gm99.zlby;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.tencent.gcloud.plugin.PluginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GoldenClientTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void launchIntentStartsGoldenClientWithLabelAndIcon() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GoldenClient.class.getName(), intent.getComponent().getClassName());
        // setup() drives create, start, postCreate, resume and visible, so the lifecycle monitor
        // must report RESUMED.
        GoldenClient activity = Robolectric.buildActivity(GoldenClient.class, intent).setup().get();
        assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
        // The string is read through the R class of the itop.xg library; with merged resources
        // that id resolves to the app's own app_name.
        assertEquals("GoldenClient", activity.getString(com.tencent.gcloud.itop.xg.R.string.app_name));
        assertEquals(com.gm99.zlby.resources.R.drawable.icon1_512, activity.getApplicationInfo().icon);
        // Loading the drawable proves the icon file itself is packaged, not just its id.
        assertNotNull(activity.getDrawable(activity.getApplicationInfo().icon));
    }

    @Test
    public void pluginsLoadGCloudBeforeTDataMaster() {
        Robolectric.buildActivity(GoldenClient.class).setup();
        // The whole list is compared, so each library must be loaded exactly once, with gcloud
        // first.
        assertEquals(asList("gcloud", "TDataMaster"), PluginUtils.loaded);
    }

    @Test
    public void lifecycleReachesGCloudObserversAndBridge() {
        // The Robolectric controller delivers newIntent while the activity is resumed, with no
        // pause around it, and restart() runs onRestart followed by onStart.
        Robolectric.buildActivity(GoldenClient.class, new Intent("MAIN", Uri.parse("zlby://pay")))
                .create().start().resume().newIntent(new Intent("VIEW", Uri.parse("zlby://later")))
                .pause().stop().restart().destroy();
        List<String> bridge = asList("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onStart", "onDestroy");
        List<String> gcloud = new ArrayList<>(bridge);
        gcloud.add(3, "onNewIntent zlby://later");
        // Each observer logs under its simple class name, so equal lists mean all three were
        // registered and got every event in order.
        for (String observer : new String[]{"GCloudAppLifecycleListener", "PluginReportLifecycle", "PluginITOPLifecycle"}) {
            assertEquals(gcloud, logs(observer));
        }
        // The bridge stub has no onNewIntent, so its list lacks that entry.
        assertEquals(bridge, logs("RiverSDKBridge"));
        // A single entry means only the launch intent reached the inbound handler.
        assertEquals(asList("MAIN zlby://pay"), logs("IntentRequest"));
    }

    @Test
    public void storageIsAskedForUntilNeverAskAgainOrGranted() {
        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        for (boolean rationale : new boolean[]{false, true}) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(storage, rationale);
            ActivityController<GoldenClient> controller = Robolectric.buildActivity(GoldenClient.class).setup();
            // getLastRequestedPermission returns a new object for each request, so the != below
            // tells whether restart asked again.
            Object first = shadowOf(controller.get()).getLastRequestedPermission();
            assertNotNull(first);
            // With rationale false, the helper reports never-ask-again, so no new request is made
            // and false equals false. With rationale true, a new request is made and true equals
            // true.
            assertEquals(rationale, first != shadowOf(controller.pause().stop().restart().get()).getLastRequestedPermission());
        }
        shadowOf(app).grantPermissions(storage);
        GoldenClient granted = Robolectric.buildActivity(GoldenClient.class).setup().pause().stop().restart().get();
        // Null means that, once the permission is held, the storage request is skipped altogether
        // rather than made and then answered as granted.
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
