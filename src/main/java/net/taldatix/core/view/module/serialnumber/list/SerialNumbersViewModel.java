package net.taldatix.core.view.module.serialnumber.list;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.barcode.BarcodeData;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;
import app.paging.PagedSource;
import app.repository.query.Query;
import app.repository.query.QueryFactory;
import app.serial.SerialNumber;
import app.serial.SerialNumberContainer;
import app.serial.SerialNumberRepository;
import app.ui.livedata.queue.QueuedLiveData;

/**
 * The type Serial Number View model.
 */
public final class SerialNumbersViewModel extends ViewModel {
	private final MutableLiveData<KeyValuePair<SerialNumbersEvent, Object>> events;
	private final SerialNumberContainer repository;
	private final SerialNumberRepository reader;
	private boolean readOnly;
	private boolean allowCreate;
	private boolean allowSelect;
	/**
	 * Null until restore(); every list method assumes restore() ran first.
	 */
	private List<SerialNumber> serialNumbers;
	protected SerialNumber current;
	private Query query;

	public SerialNumbersViewModel(SerialNumberContainer repository, SerialNumberRepository reader) {
		this.repository = repository;
		this.reader = reader;
		events = new QueuedLiveData<>();
	}

	private void addOrUpdate(SerialNumber item) {
		// A code already in the list is replaced only if the stored entry isNew(); otherwise the
		// incoming item is ignored.
		SerialNumber existent = findByCode( item.getCode() );
		if (existent == null || !existent.getCode().equals( item.getCode() )) {
			serialNumbers.add( item );
		} else if (existent.isNew()) {
			int index = serialNumbers.indexOf( existent );
			serialNumbers.set( index, item );
		}

		// Posts once per item, so merging a sequence of n items posts n events.
		postListState();
	}

	/**
	 * Create code query query factory.
	 *
	 * @return the query factory
	 */
	public static QueryFactory createCodeQuery() {
		return text -> {
			Query model = new Query();
			// Filter text becomes an exact match on "code".
			model.whereEquals( "code", text );
			return model;
		};
	}

	private SerialNumber findByCode(String code) {
		for (int i = 0; i < serialNumbers.size(); i++) {
			SerialNumber item = serialNumbers.get( i );
			// The first entry with an equal code wins; each stored code must be non-null.
			if (item.getCode().equals( code )) {
				return item;
			}
		}
		return null;
	}

	private void postListState() {
		// An empty list posts WITH_OUT_DATA with no value; otherwise SHOW_DATA carries the live
		// list, not a copy.
		if (serialNumbers.isEmpty()) {
			events.setValue( new KeyValuePair<>( SerialNumbersEvent.WITH_OUT_DATA ) );
		} else {
			// Publish the list state
			events.setValue( new KeyValuePair<>( SerialNumbersEvent.SHOW_DATA, serialNumbers ) );
		}
	}

	/**
	 * Merge all list.
	 *
	 * @param item the item
	 */
	public void mergeAll(SerialNumber item) {
		// Each generated entry goes through addOrUpdate() in sequence order.
		List<SerialNumber> list = item.generateSequence();
		for (SerialNumber obj : list) {
			addOrUpdate( obj );
		}
	}

	@Override
	protected void onCleared() {
		// Both data sources are disposed when the view model is cleared.
		this.repository.dispose();
		this.reader.dispose();
		super.onCleared();
	}

	/**
	 * New serial number
	 */
	public void createNew() {
		SerialNumber item = new SerialNumber();
		onSerialNumber( item );
	}

	/**
	 * Delete.
	 *
	 * @param item the item
	 */
	public void delete(SerialNumber item) {
		// Removes the first element equal to item, and the new list state is posted afterwards.
		serialNumbers.remove( item );
		repository.addSerialNumber( item );
		repository.subscribe( new LoggingObserver<>() );
		postListState();
	}

	/**
	 * Gets the reader configured with the fixed query.
	 *
	 * @return the reader
	 */
	public SerialNumberRepository getReader() {
		PagedSource result = reader;
		// A fresh Query receives the restored query, so the fixed params are a separate object
		// from the one held here.
		Query model = new Query();
		model.merge( query );
		result.setFixedParams( model );
		// Every call reconfigures the same reader: 25 rows per page and exact code filtering.
		reader.setPageSize( 25 );
		reader.setFilterProvider( createCodeQuery() );
		return reader;
	}

	/**
	 * Gets the serial number at the index.
	 *
	 * @param index the index
	 * @return the serial number, or null when out of range
	 */
	public SerialNumber getSerialNumberAt(int index) {
		// Out of range returns null, e.g. with 3 items, index 3 gives null.
		if (index >= serialNumbers.size()) {
			return null;
		}
		return this.serialNumbers.get( index );
	}

	/**
	 * Gets serial numbers.
	 *
	 * @return the serial numbers
	 */
	public List<SerialNumber> getSerialNumbers() {
		// The live list, not a copy; the activity returns it as its result.
		return this.serialNumbers;
	}

	/**
	 * Gets events.
	 *
	 * @return the events
	 */
	public LiveData<KeyValuePair<SerialNumbersEvent, Object>> getEvents() {
		return this.events;
	}

	/**
	 * Is allow create boolean.
	 *
	 * @return the boolean
	 */
	public boolean isAllowCreate() {
		return allowCreate;
	}

	/**
	 * Is allow select boolean.
	 *
	 * @return the boolean
	 */
	public boolean isAllowSelect() {
		return allowSelect;
	}

	/**
	 * Is read only boolean.
	 *
	 * @return the boolean
	 */
	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * Add from barcode.
	 *
	 * @param data the data
	 */
	public void addFromBarcode(BarcodeData data) {
		SerialNumber item = new SerialNumber(data);
		onSerialNumber( item );
	}

	/**
	 * Select.
	 *
	 * @param selectionItem the view
	 */
	public void select(Item selectionItem) {
		if (selectionItem instanceof SerialNumber) {
			SerialNumber item = (SerialNumber) selectionItem;
			// Works on a new SerialNumber built from the chosen item.
			current = new SerialNumber(item);
			onSerialNumber( current );
		}
	}

	/**
	 * Sets data.
	 *
	 * @param state the state
	 */
	public void restore(Bundle state) {
		if (this.serialNumbers == null) {
			// Only the first call reads extras; after recreation the list and flags are kept.
			// Missing flags default to read_only false, allow_create true, allow_select false.
			this.serialNumbers = new ArrayList<>((List) state.getSerializable( "data" ));
			readOnly = state.getBoolean( "read_only", false );
			allowCreate = state.getBoolean( "allow_create", true );
			allowSelect = state.getBoolean( "allow_select", false );
			query = (Query) state.getSerializable( "query" );
		}
		// Posted on every call so a recreated screen redraws the list.
		postListState();
	}

	/**
	 * On serial number item.
	 *
	 * @param item the item
	 */
	protected void onSerialNumber(SerialNumber item) {
		SerialNumber existent = findByCode( item.getCode() );
		// Known codes are merged; unknown new items are sent to the detail screen; other unknown
		// items are merged directly.
		if (existent != null) {
			mergeAll( existent );
		} else if (item.isNew()) {
			events.setValue( new KeyValuePair<>( SerialNumbersEvent.SHOW_SERIAL_NUMBER, item ) );
		} else {
			mergeAll( item );
		}
	}
}
