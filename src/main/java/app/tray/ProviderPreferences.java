/*
 * Base for Tray preference sets whose data lives in a ContentProviderStorage built from the given
 * context, name and access type, with the version handed to AbstractTrayPreference. The shorter
 * constructor delegates with access set to TrayStorage.Type.USER.
 */
package app.tray;

import android.content.Context;

import net.grandcentrix.tray.core.AbstractTrayPreference;
import net.grandcentrix.tray.core.TrayStorage;
import net.grandcentrix.tray.provider.ContentProviderStorage;

/**
 * Versioned preferences stored through a content provider.
 */
public abstract class ProviderPreferences extends AbstractTrayPreference<ContentProviderStorage> {

    public ProviderPreferences(final Context context, final String name,
            final int version, TrayStorage.Type access) {
        super(new ContentProviderStorage(context, name,
                access),version);
    }

    public ProviderPreferences(final Context context, final String name,
            final int version) {
        this(context, name, version, TrayStorage.Type.USER);
    }
}
