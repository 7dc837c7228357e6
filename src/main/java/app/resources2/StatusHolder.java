/*
 * Holds one connection status fixed at construction; besides connected and disconnected,
 * REQUEST_STATUS is a third possible value.
 */
package app.resources2;

public final class StatusHolder{

    private ConnectionStatus status;

    public StatusHolder(ConnectionStatus status) {
        this.status = status;
    }
    public enum ConnectionStatus {
        CONNECTED, DISCONNECTED, REQUEST_STATUS
    }

    public ConnectionStatus getStatus() {
        return status;
    }


}
