/*
 * Lists the screen states that LoginViewModel publishes to LoginActivity.
 */
package net.taldatix.core.view.module.login;

enum LoginState {
    MENU,
    LOGGING_IN,
    LOCKED,
    ERROR,
    MESSAGE
}
