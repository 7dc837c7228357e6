/*
 * Resolves string and integer resource ids through the given Context for code that only sees
 * TextResolver.
 */
package app.platform;

import android.annotation.SuppressLint;
import android.content.Context;

import app.resources2.TextResolver;

@SuppressLint("HardwareIds")
public final class ResourceProvider implements TextResolver {

    private final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    @Override public String format(int id, Object... args) {
        // The arguments fill the resource string's format placeholders.
        return context.getString(id, args);
    }

    @Override public int getIntValue(int id) {
        return context.getResources().getInteger(id);
    }
}
