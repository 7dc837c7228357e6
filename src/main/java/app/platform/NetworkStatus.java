/*
 * Tells whether the device has an active network that is connected or connecting, asking the
 * platform ConnectivityManager on each call.
 */
package app.platform;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.resources2.ConnectivityChecker;

public final class NetworkStatus implements ConnectivityChecker {

    private final Context context;

    public NetworkStatus(Context context) {
        this.context = context;
    }

    private NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When the service is missing, isConnected reports false.
        if (cm == null) return null;

        return cm.getActiveNetworkInfo();
    }

    @Override public boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        // False both when there is no active network and when it is neither connected nor
        // connecting.
        return info != null && info.isConnectedOrConnecting();
    }
}
