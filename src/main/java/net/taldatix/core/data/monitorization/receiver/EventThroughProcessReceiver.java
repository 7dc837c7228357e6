/*
 * Turns a broadcast into an event-bus post by reading the Serializable extra named event and
 * posting it unchanged.
 */
package net.taldatix.core.data.monitorization.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.EventBusUtils;

public class EventThroughProcessReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // A missing extra yields null, and that null is posted as is.
        Object event = intent.getSerializableExtra("event");
        EventBusUtils.postEvent(event);

    }

}
