/*
 * Event keys the home view model posts to its fragment.
 */
package net.taldatix.core.view.module.menu.fragment.home;

public enum HomeEvent {
	SYNC_SUCCESSFUL, SYNC_FAILED, SYNC_PROGRESS, CONNECTED, DISCONNETED,
	MAIN_BUTTONS
}
