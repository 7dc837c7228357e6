/*
 * Contract for reading and writing a single long value.
 */
package app.model.base;

public interface LongValueHolder {
    long getValue2();

    void setValue(long Value2);
}
