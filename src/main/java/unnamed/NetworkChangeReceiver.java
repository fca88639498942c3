/*
 * Broadcast receiver that logs each delivery and asks CommentPopupFragmentImpl to refresh its
 * stored network type.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo networkInfo = CommentPopupFragmentImpl.activeNetworkInfo;
        Log.i("pu3", "change net status");
        // Any exception from the refresh is caught and its stack trace logged, so the receiver
        // does not throw from this call.
        try {
            CommentPopupFragmentImpl.updateNetworkType();
        } catch (Exception e) {
            NetworkInfo networkInfo2 = CommentPopupFragmentImpl.activeNetworkInfo;
            Log.i("pu3", Log.getStackTraceString(e));
        }
    }
}
