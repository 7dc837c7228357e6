/*
 * Events the detail view model sends: item to show, item saved.
 */
package net.taldatix.core.view.module.serialnumber.detail;

enum SerialNumberEvent {
	DATA,
	SAVED
}
