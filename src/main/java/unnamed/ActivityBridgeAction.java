/*
 * An action run with an Activity. It may fail with a bridge execute exception or a bridge dispatch
 * exception.
 */
package unnamed;

import android.app.Activity;

import com.opos.process.bridge.provider.BridgeDispatchException;
import com.opos.process.bridge.provider.BridgeExecuteException;

public interface ActivityBridgeAction {
    void run(Activity activity) throws BridgeExecuteException, BridgeDispatchException;
}
