package net.taldatix.core.view.module.menu;

/**
 * PROGRESS, ERROR and MESSAGE carry an int string resource, DRAWER_BUTTONS a List of Task and
 * KEY_FTP a String; LOGOUT and DATA_TO_SENT carry no value.
 */
enum MenuEventType {
    LOGOUT,
    PROGRESS,
    ERROR,
    DATA_TO_SENT,
    DRAWER_BUTTONS,
    MESSAGE,
    KEY_FTP
}
