package net.taldatix.core.view.module.splashscreen;

/**
 * Destino al que navegará la activity
 */

enum SplashDestination {
    /**
     * LOGIN is the fallback whenever the session check fails.
     */
    LOGIN, MENU
}
