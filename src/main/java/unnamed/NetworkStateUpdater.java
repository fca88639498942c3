/*
 * Runnable that passes a captured enabled flag to the owning network callback's update-and-notify
 * method, so that update can be posted and run later.
 */
package unnamed;

public class NetworkStateUpdater implements Runnable {

    public final NetworkMonitor.NetworkState.NetworkCallbackImpl owner;

    public final boolean enabled;

    public NetworkStateUpdater(NetworkMonitor.NetworkState.NetworkCallbackImpl networkCallbackImpl, boolean enabled) {
        this.owner = networkCallbackImpl;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.owner.updateAndNotifyNetworkState(this.enabled);
    }

}
