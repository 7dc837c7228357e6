/*
 * Wraps the default greenrobot EventBus for in-process events, and sends events as Android
 * broadcasts for receivers listening on EventKeys.eventAction.
 */
package app.util;

import android.content.Intent;

import app.base.BaseApplication;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusUtils {
    /**
     * The isRegistered checks let callers register or unregister repeatedly without EventBus
     * rejecting a second registration.
     */
    public static void registerIfNeeded(Object listener)
    {
        if (!EventBus.getDefault().isRegistered(listener)) EventBus.getDefault().register(listener);
    }

    public static void postEvent(Object event)
    {
        EventBus.getDefault().post(event);
    }

    /**
     * The event travels as the "event" extra, so it must be Serializable or the cast throws.
     */
    public static void broadcastEvent(Object event)
    {
        Intent intent = new Intent(EventKeys.eventAction);
        intent.putExtra("event", (Serializable) event);
        BaseApplication.appContext.sendBroadcast(intent);
    }

    public static void unregisterIfNeeded(Object listener)
    {
        if (EventBus.getDefault().isRegistered(listener)) EventBus.getDefault().unregister(listener);
    }
}
