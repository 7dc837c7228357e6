/*
 * Builds LicenseCheckTask instances from three providers. Each get() reads the user profile,
 * session store and text resolver afresh and passes them to newInstance, so each call returns a
 * new task. create is the static way to build the factory from existing providers.
 */
package app.sync.license;

import dagger.internal.Factory;

import profile.UserProfile;
import app.session2.SessionStore;
import app.resources2.TextResolver;
import javax.inject.Provider;

public final class LicenseCheckTask_Factory implements Factory<LicenseCheckTask> {
  private final Provider<UserProfile> userProfileProvider;

  private final Provider<SessionStore> settingsProvider;

  private final Provider<TextResolver> stringProviderProvider;

  public LicenseCheckTask_Factory(Provider<UserProfile> userProfileProvider,
      Provider<SessionStore> settingsProvider, Provider<TextResolver> stringProviderProvider) {
    this.userProfileProvider = userProfileProvider;
    this.settingsProvider = settingsProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static LicenseCheckTask_Factory create(Provider<UserProfile> userProfileProvider,
      Provider<SessionStore> settingsProvider, Provider<TextResolver> stringProviderProvider) {
    return new LicenseCheckTask_Factory(userProfileProvider, settingsProvider, stringProviderProvider);
  }

  /**
   * The arguments go to the LicenseCheckTask constructor in the same profile, settings, resolver
   * order. Each has a distinct type, so a misordering would not compile.
   */
  public static LicenseCheckTask newInstance(UserProfile userProfile, SessionStore settings,
      TextResolver stringProvider) {
    return new LicenseCheckTask(userProfile, settings, stringProvider);
  }

  @Override
  public LicenseCheckTask get() {
    return newInstance(userProfileProvider.get(), settingsProvider.get(), stringProviderProvider.get());
  }
}
