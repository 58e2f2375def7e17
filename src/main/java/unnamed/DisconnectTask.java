/*
 * When run, releases the owner's connection through its connection manager, then clears the
 * manager's service and marks it unbound, in that order.
 */
package unnamed;

public final class DisconnectTask extends BaseTask {

    public final DisconnectOwner owner;

    public DisconnectTask(final DisconnectOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ConnectionManager.releaseConnection(owner.connectionManager);
        ConnectionManager.setService(owner.connectionManager, null);
        ConnectionManager.setBound(owner.connectionManager, false);
    }
}
