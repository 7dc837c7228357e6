package net.taldatix.core.view.module.serialnumber.detail;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.base.KeyValuePair;
import app.serial.SerialNumber;
import app.ui.livedata.queue.QueuedLiveData;

/**
 * The type Serial Number View model.
 */
public final class SerialNumberViewModel extends ViewModel {
	private final MutableLiveData<KeyValuePair<SerialNumberEvent, Object>> events;
	private SerialNumber serialNumber;

	public SerialNumberViewModel() {
		events = new QueuedLiveData<>();
	}

	private void postData() {
		events.setValue( new KeyValuePair<>( SerialNumberEvent.DATA, serialNumber ) );
	}

	@Override
	protected void onCleared() {
		this.serialNumber = null;
	}

	/**
	 * Sets the code and publishes the saved serial number.
	 *
	 * @param code the code
	 */
	public void saveSerialNumber(String code) {
		// Requires restoreState() to have run first; before that serialNumber is null.
		serialNumber.setCode( code );
		events.setValue( new KeyValuePair<>( SerialNumberEvent.SAVED, serialNumber ) );
	}

	/**
	 * Gets serial number item.
	 *
	 * @return the data serial number item
	 */
	public SerialNumber getSerialNumber() {
		return this.serialNumber;
	}

	/**
	 * Gets events.
	 *
	 * @return the events
	 */
	public LiveData<KeyValuePair<SerialNumberEvent, Object>> getEvents() {
		return this.events;
	}

	/**
	 * Sets data.
	 *
	 * @param state the state
	 */
	public void restoreState(Bundle state) {
		// Only the first call reads the extra, which must be present; the view model outlives
		// activity recreation, so later calls keep the edited copy.
		if (this.serialNumber == null) {
			this.serialNumber = ((SerialNumber) state.getSerializable( "data" )).clone();
		}
		// DATA is posted on every call, including after recreation.
		postData();
	}
}
