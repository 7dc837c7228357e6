/*
 * Reports whether a network connection is currently available.
 */
package app.resources2;

public interface ConnectivityChecker {
    boolean isConnected();
}
