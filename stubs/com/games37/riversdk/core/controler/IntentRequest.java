// Stand-in for the publisher SDK's inbound intent handler: logs the intent's action and data.
package com.games37.riversdk.core.controler;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class IntentRequest {
    public static void handleInboundIntent(Activity activity, Intent intent) {
        Log.i("IntentRequest", intent.getAction() + " " + intent.getData());
    }
}
