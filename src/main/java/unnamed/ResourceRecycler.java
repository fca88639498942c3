/*
 * Recycles resources either at once on the calling thread or later on the main looper. A call is
 * deferred when another recycle is already in progress or when the caller forces it, and it is
 * then posted as a message with what == 1, which RecycleCallback handles.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ResourceRecycler {
    public boolean isRecycling;
    public final Handler mainHandler = new Handler(Looper.getMainLooper(), new ResourceRecycler.RecycleCallback());

    public synchronized void recycleResource(Resource<?> resource, boolean forceNextExecution) {
        // synchronized is reentrant, so if a resource's recycle() calls back into this method on
        // the same thread, the nested call sees isRecycling set and posts its resource instead of
        // recycling it inside the first one.
        if (this.isRecycling || forceNextExecution) {
            this.mainHandler.obtainMessage(1, resource).sendToTarget();
        } else {
            this.isRecycling = true;
            resource.recycle();
            this.isRecycling = false;
        }

    }

    public static final class RecycleCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            // Messages with other codes return false so that other handling can process them.
            if (message.what == 1) {
                Resource resource = (Resource)message.obj;
                resource.recycle();
                return true;
            } else {
                return false;
            }
        }
    }
}
