/*
 * Two no-argument callbacks, one marking a start and one a finish.
 */
package domain.listener;

public interface Listener {
    void onStart();

    void onFinish();
}
