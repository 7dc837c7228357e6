/*
 * Uploads customers that are not yet flagged as sent, with their addresses loaded alongside. After
 * the base upload step, each customer is flagged as sent and the whole batch is saved through
 * remoteSource.
 */
package app.sync.customer;

import java.util.List;

import app.base.StringIds;
import app.customer.model.Customer;
import app.customer.model.CustomerList;
import app.repository.query.Query;
import app.sync.base.UploadSync;

public final class CustomerSendTask extends UploadSync<Customer> {
    public CustomerSendTask(CustomerList remoteSource, CustomerList localSource) {
        super(remoteSource, localSource, "Error enviando datos del cliente", StringIds.message_sync_send_customer);
    }

    @Override
    protected void sendItems(List<Customer> customers) {
        super.sendItems(customers);
        for (Customer customer : customers) {
            customer.setValue(customer.getIdApi());
            customer.setSent(true);
        }
        remoteSource.saveAll(customers);
    }

    @Override
    protected Query buildRequest() {
        Query query = new Query();
        query.whereEquals("sent", Boolean.FALSE);
        query.addSelect("addresses");
        return query;
    }
}
