// Stand-in for the GCloud SDK's account plug-in: logs each event it gets.
package com.tencent.gcloud.itop.base.lifecycle;

import com.tencent.gcloud.plugin.GCloudAppLifecycle;

public class PluginITOPLifecycle implements GCloudAppLifecycle.Observer {
}
