/*
 * Gives access to app strings by key, raw and asset bytes, the context, object serialization and a
 * byte transformation.
 */
package app.resources2;

import android.content.Context;

public interface AndroidResources {
    String getString(String key);

    byte[] getRawBytes(int resourceId);

    Context getContext();

    byte[] getAssetBytes(String path) ;

    String serialize(Object object);

    byte[] transformBytes(byte[] byteArray);
}
