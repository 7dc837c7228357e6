package app.resources2;

/**
 * Facts about the device and the installed app: OS, SDK level, model, platform, app version and
 * identifiers.
 */
public interface LocalStorage {
    String getOsVersion();

    String getSdkVersion();

    String getModel();

    String getPlatformName();

    String getVersionName();

    String getDeviceId();

    String getAndroidId();
}
