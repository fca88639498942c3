/*
 * Binder subclass that only carries a MediaPlayControl callback, fixed at construction in a public
 * final field.
 */
package unnamed;

import android.os.Binder;

public class CallbackBinder extends Binder {

    public final MediaPlayControl callback;

    public CallbackBinder(MediaPlayControl callback) {
        this.callback = callback;
    }
}
