package unnamed;

import android.os.Handler;
import android.os.Message;

import com.vallenix.android.chinese.episode.view.PlayFailHelper;

/**
 * Main-thread handler callback of a PlayFailHelper: a stall or overrun timeout message is logged
 * with the helper's headers and ends the playback through its fail callback.
 */
public final class FailMessageCallback implements Handler.Callback {
    public final PlayFailHelper helper;

    public FailMessageCallback(PlayFailHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean handleMessage(Message msg) {
        Logger4.tag("PlayFileHelper").w("play failed, what=" + msg.what + ", " + helper.getHeadersProvider().invoke());
        helper.getFailCallback().invoke();
        return true;
    }
}
