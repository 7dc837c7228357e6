/*
 * Events from the list view model: show list, empty list, open detail.
 */
package net.taldatix.core.view.module.serialnumber.list;

enum SerialNumbersEvent {
	SHOW_DATA,
	WITH_OUT_DATA,
	SHOW_SERIAL_NUMBER
}
