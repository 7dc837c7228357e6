/*
 * Static helper that passes one serial number to a container through its list-taking method.
 */
package app.serial;

import java.util.Arrays;

public abstract class SerialNumberUtil {
    public static void addSerialNumberTo(SerialNumberContainer container, SerialNumber serialNumber) {
        container.addSerialNumbers(Arrays.asList(serialNumber));
    }
}
