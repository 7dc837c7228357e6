/*
 * Reports the device and app values behind LocalStorage, reading them from Build constants, string
 * resources and secure settings.
 */
package app.platform;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.base.StringIds;
import app.resources2.LocalStorage;
import app.resources2.TextResolver;

/**
 * Silences the lint warning about reading hardware identifiers, which getAndroidId does.
 */
@SuppressLint("HardwareIds")
public final class DeviceInfo implements LocalStorage {

    private final Context context;
    private final TextResolver resourceProvider;

    public DeviceInfo(Context context, TextResolver resourceProvider) {
        this.context = context;
        this.resourceProvider = resourceProvider;
    }

    @Override public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override public String getSdkVersion() {
        // The SDK level as text; for SDK_INT 30 this is "30".
        return "" + Build.VERSION.SDK_INT;
    }

    @Override public String getModel() {
        return Build.MODEL;
    }

    @Override public String getPlatformName() {
        // For SDK_INT 30 this gives "Android - 30".
        return String.format("Android - %s", getSdkVersion());
    }

    @Override public String getVersionName() {
        return resourceProvider.format(StringIds.version_name);
    }

    @Override public String getDeviceId() {
        // Always null; callers get no device id here.
        return null;
    }

    @Override public String getAndroidId() {
        // Read through the context's content resolver from the secure settings table.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
