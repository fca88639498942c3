/*
 * Handler callback that flushes the owner logger's processor on a message whose what is 2 and
 * reports it handled. Any other or null message is left unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class FlushHandler implements Handler.Callback {

    public final FrogLogger owner;

    public FlushHandler(FrogLogger owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg != null && msg.what == 2) {
            owner.processor.flush();
            return true;
        }
        return false;
    }
}
