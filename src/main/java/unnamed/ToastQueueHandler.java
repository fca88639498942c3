/*
 * Shows queued SuperToasts one at a time by sending itself messages: one code tries to show the
 * head, one removes its view after a delay, and one calls scheduleNext. After a window token error
 * the handler switches for good to plain system toasts.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import github.johnpersano.supertoasts.SuperToast;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class ToastQueueHandler extends Handler {
    public static ToastQueueHandler instance;
    public boolean fallbackToSystemToast;
    /**
     * The head of the queue is the toast being shown or waited on. It is polled when its view is
     * removed, or once it has been shown as a system toast instead.
     */
    public final Queue<SuperToast> toastQueue = new LinkedBlockingQueue<>();

    /**
     * If peek().b() is false the show message goes out at once; otherwise the check repeats after
     * the toast's c plus 1000 ms, for example 3000 ms when c is 2000. An empty queue stops the
     * cycle.
     */
    public final void scheduleNext() {
        if (this.toastQueue.isEmpty()) {
            return;
        }
        SuperToast peek = this.toastQueue.peek();
        if (!peek.b()) {
            Message obtainMessage = obtainMessage(4281172);
            obtainMessage.obj = peek;
            sendMessage(obtainMessage);
            return;
        }
        long j = peek.c + 1000;
        Message obtainMessage2 = obtainMessage(4477780);
        obtainMessage2.obj = peek;
        sendMessageDelayed(obtainMessage2, j);
    }

    /**
     * Created lazily on the first call; Handler's no-argument constructor binds to the calling
     * thread's Looper, so that thread must have one.
     */
    public static synchronized ToastQueueHandler getInstance() {
        ToastQueueHandler toastQueueHandler;
        synchronized (ToastQueueHandler.class) {
            toastQueueHandler = instance;
            if (toastQueueHandler == null) {
                toastQueueHandler = new ToastQueueHandler();
                instance = toastQueueHandler;
            }
        }
        return toastQueueHandler;
    }

    @Override
    public void handleMessage(Message message) {
        SuperToast superToast = (SuperToast) message.obj;
        int what = message.what;
        if (what != 4281172) {
            if (what != 4477780) {
                if (what != 5395284) {
                    super.handleMessage(message);
                } else {
                    // Removal polls the head, and the next check runs 500 ms later.
                    WindowManager windowManager = superToast.g;
                    View view = superToast.f;
                    if (windowManager != null) {
                        this.toastQueue.poll();
                        windowManager.removeView(view);
                        Message obtainMessage = obtainMessage(4477780);
                        obtainMessage.obj = superToast;
                        sendMessageDelayed(obtainMessage, 500);
                    }
                }
            } else {
                scheduleNext();
            }
        } else if (this.fallbackToSystemToast) {
            // Fallback mode shows a short system toast with the same text, polls the head and
            // checks the next one at once.
            MediaUtils.getInstance();
            Toast.makeText(AppUtils2.getAppContext(), superToast.e.getText(), 0).show();
            this.toastQueue.poll();
            sendMessage(obtainMessage(4477780, superToast));
        } else if (!superToast.b()) {
            WindowManager windowManager2 = superToast.g;
            View view2 = superToast.f;
            WindowManager.LayoutParams layoutParams = superToast.h;
            if (windowManager2 != null) {
                try {
                    windowManager2.addView(view2, layoutParams);
                } catch (WindowManager.BadTokenException e) {
                    // A rejected window sets fallback mode for every later toast on this instance,
                    // then handles this toast the same way.
                    this.fallbackToSystemToast = true;
                    MediaUtils.getInstance();
                    Toast.makeText(AppUtils2.getAppContext(), superToast.e.getText(), 0).show();
                    this.toastQueue.poll();
                    sendMessage(obtainMessage(4477780, superToast));
                    return;
                }
            }
            // The view is removed after c plus 500 ms, for example 2500 ms when c is 2000.
            long j = superToast.c + 500;
            Message obtainMessage2 = obtainMessage(5395284);
            obtainMessage2.obj = superToast;
            sendMessageDelayed(obtainMessage2, j);
        }
    }
}
