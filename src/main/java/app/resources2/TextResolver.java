/*
 * Formats string resources with substitutions and reads them as integers.
 */
package app.resources2;

public interface TextResolver {

    String format(int stringResId, Object... substitutions);
    int getIntValue(int stringResId);

}
