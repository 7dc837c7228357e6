/*
 * Compares the API version reported by the user profile with the app's own version and records an
 * error text when the check fails. run() returns false when the session is paused and when the
 * check passes, and a passing check also marks the session active. It returns true when the check
 * fails or throws, and getName() then returns the error text. isEnabled always returns false, and
 * isValid defers to SyncTasks.
 */
package app.sync.license;

import app.base.StringIds;
import profile.UserProfile;
import app.session2.SessionStore;
import app.resources2.TextResolver;
import app.util.StringUtils;
import app.presenter.sync.SyncView;
import app.sync.base.SyncTask;
import app.sync.base.SyncTasks;

public final class LicenseCheckTask implements SyncTask {

    private final UserProfile userProfile;
    private final SessionStore settings;
    private final TextResolver stringProvider;
    /**
     * Cleared at the start of every run and set only on a failed or throwing check, so getName()
     * returns null after a run that was paused or that passed.
     */
    private String errorMessage;

    public LicenseCheckTask(UserProfile userProfile, SessionStore settings, TextResolver stringProvider) {
        this.userProfile = userProfile;
        this.settings = settings;
        this.stringProvider = stringProvider;
    }

    /**
     * Compares dot-separated numeric parts from left to right and returns true when currentVersion
     * is equal to or older than nextVersion. For example, 1.2.3 against 1.3.0 gives true (2 < 3),
     * 1.10 against 1.9 gives false (10 > 9), and 1.2 against 1.2.0 gives false because the part
     * counts differ. A part that is not a number throws NumberFormatException.
     */
    private boolean isVersionNotNewer(String currentVersion, String nextVersion) {
        String[] vals1 = currentVersion.split("\\.");
        String[] vals2 = nextVersion.split("\\.");
        if (vals1.length != vals2.length)
            return false;

        for (int i = 0; i < vals1.length; i++) {
            if (Integer.parseInt(vals1[i]) > Integer.parseInt(vals2[i]))
                return false;
            if (Integer.parseInt(vals1[i]) < Integer.parseInt(vals2[i]))
                return true;
        }
        return true;
    }

    private boolean checkApiVersion(String version) {
        // A null version passes without any comparison. A blank version falls to the else branch
        // and fails.
        if (version == null)
            return true;

        String appVersion = stringProvider.format(StringIds.api_version);
        if (StringUtils.isNotBlank(version) && isVersionNotNewer(appVersion, version)) {
            return true;
        } else {
            // The message is filled in with the app's own version string.
            errorMessage = stringProvider.format(StringIds.message_error_api_version, appVersion);
            return false;
        }
    }

    @Override
    public String getName() {
        return errorMessage;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean run(SyncView syncView) {
        errorMessage = null;
        if (settings.isPaused())
            return false;

        syncView.showMessage(StringIds.message_sync_license);
        try {
            // Any exception thrown by the profile lookup or by version parsing is caught below and
            // reported with the no-license text rather than the version text.
            if (checkApiVersion(userProfile.getProfile().getName())) {
                settings.setActive(true);
                return false;
            }
        } catch (Exception ignored) {
            errorMessage = stringProvider.format(StringIds.message_error_without_license);
        }

        return true;
    }

    @Override
    public boolean isValid() {
        return SyncTasks.isValid(this);
    }
}
