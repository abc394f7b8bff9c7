// Stand-in for the GCloud SDK's core plug-in: logs each event it gets.
package com.tencent.gcloud;

import com.tencent.gcloud.plugin.GCloudAppLifecycle;

public class GCloudAppLifecycleListener implements GCloudAppLifecycle.Observer {
}
