/*
 * Request source yielding a Boolean that accepts serial numbers singly or as a list.
 */
package app.serial;

import app.paging.RequestSource;

import java.util.List;

public interface SerialNumberContainer extends RequestSource<Boolean> {
    void addSerialNumber(SerialNumber serialNumber);

    void addSerialNumbers(List<SerialNumber> serialNumbers);
}
