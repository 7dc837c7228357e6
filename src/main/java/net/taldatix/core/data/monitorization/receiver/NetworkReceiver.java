/*
 * On every broadcast it gets, logs a network-state change and posts a StatusHolder with
 * REQUEST_STATUS so subscribers re-check the connection; neither the context nor the intent is
 * read.
 */
package net.taldatix.core.data.monitorization.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.message.log.Logger;
import app.resources2.StatusHolder;
import app.util.EventBusUtils;

public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Logger.info("Cambio en el estado de la red");
        EventBusUtils.postEvent(new StatusHolder(StatusHolder.ConnectionStatus.REQUEST_STATUS));

    }
}
