/*
 * Releases one user of a shared service connection. Under the manager's lock it decrements the
 * reference count and returns early while other users remain. The last user unbinds, clears the
 * service, connection and bound flag, and then runs cleanup.
 */
package unnamed;

public final class UnbindFromServiceTask extends BaseTask {

    public final ConnectionManager connectionManager;

    public UnbindFromServiceTask(final ConnectionManager connectionManager) {
        super();
        this.connectionManager = connectionManager;
    }

    @Override
    public final void execute() {
        synchronized (ConnectionManager.getLock(connectionManager)) {
            // The count is decremented only when positive, so it never goes below zero: 2 becomes
            // 1 and returns, 1 becomes 0 and falls through, and 0 stays 0 and falls through.
            if (ConnectionManager.getRefCount(connectionManager).get() > 0 && ConnectionManager.getRefCount(connectionManager).decrementAndGet() > 0) {
                // Someone else is still using the service, we should not kill the connectionManager
                ConnectionManager.getLogger(connectionManager).d("Leaving the connection open for other ongoing calls.");
                return;
            }

            // Unbinding runs only while a service is set; cleanup runs either way.
            if (ConnectionManager.getService(connectionManager) != null) {
                ConnectionManager.getLogger(connectionManager).d("Unbind from service.");
                ConnectionManager.getContext(connectionManager).unbindService(ConnectionManager.getServiceConnection(connectionManager));
                ConnectionManager.setBound(connectionManager, false);
                ConnectionManager.setService(connectionManager, null);
                ConnectionManager.setServiceConnection(connectionManager, null);
            }
            ConnectionManager.cleanup(connectionManager);
        }
    }
}
