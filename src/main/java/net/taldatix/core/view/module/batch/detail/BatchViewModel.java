/*
 * Holds the batch being edited and reports changes to BatchActivity as events keyed by
 * BatchEventType. restoreState must run first to set the batch. restoreState and the date setters
 * post DATA, save posts SAVED, and all of them go through the same QueuedLiveData.
 */
package net.taldatix.core.view.module.batch.detail;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import domain.batch.Batch;
import app.model.base.KeyValuePair;
import app.ui.livedata.queue.QueuedLiveData;

import java.util.Date;

public final class BatchViewModel extends ViewModel {
    private final MutableLiveData<KeyValuePair<BatchEventType, Object>> events = new QueuedLiveData<>();
    private Batch batch;

    private void postData() {
        events.setValue(new KeyValuePair<>(BatchEventType.DATA, batch));
    }

    @Override
    protected void onCleared() {
        batch = null;
    }

    /**
     * Writes the given values onto the batch and posts that same batch object in the SAVED event.
     */
    public void save(String number, double quantity) {
        batch.setCode(number);
        batch.setQuantity(quantity);
        events.setValue(new KeyValuePair<>(BatchEventType.SAVED, batch));
    }

    public Batch getBatch() {
        return batch;
    }

    public LiveData<KeyValuePair<BatchEventType, Object>> getEvents() {
        return events;
    }

    public void setExpirationDate(Date date) {
        batch.setExpiration(date);
        postData();
    }

    public void restoreState(Bundle extras) {
        if (this.batch == null) {
            // Only the first call reads the extra, so a recreated activity keeps the edits already
            // made; the clone() result is kept rather than the passed object.
            this.batch = ((Batch) extras.getSerializable("data")).clone();
        }
        postData();
    }

    public void setPreferredConsumptionDate(Date date) {
        batch.setPreferredConsumption(date);
        postData();
    }

}
