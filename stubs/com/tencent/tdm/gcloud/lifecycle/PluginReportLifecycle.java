// Stand-in for the GCloud SDK's reporting plug-in: logs each event it gets.
package com.tencent.tdm.gcloud.lifecycle;

import com.tencent.gcloud.plugin.GCloudAppLifecycle;

public class PluginReportLifecycle implements GCloudAppLifecycle.Observer {
}
