/*
 * The local repository for SerialNumber, exposed as a SerialNumberStore. It adds no members, so
 * all storage work comes from LocalRepository using the given SerialNumberMapper.
 */
package net.taldatix.core.data.repository.local.module.serialnumber;

import app.serial.SerialNumber;
import app.serial.SerialNumberStore;
import net.taldatix.core.data.repository.local.LocalRepository;

public class SerialNumberRepository extends LocalRepository<SerialNumber> implements SerialNumberStore {

    public SerialNumberRepository(SerialNumberMapper mapper) {

        super(mapper);
    }
}
