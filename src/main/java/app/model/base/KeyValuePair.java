/*
 * Pairs an enum key with a value; the one-argument constructor leaves the value null.
 */
package app.model.base;

public final class KeyValuePair<S extends Enum, D> {
    S key;
    D value;

    public KeyValuePair(S key) {
        this(key, null);
    }

    public KeyValuePair(S key, D value) {
        this.key = key;
        this.value = value;
    }

    public D getValue() {
        return value;
    }

    public S getKey() {
        return key;
    }
}
