/*
 * Shows CustomToast entries one at a time from a shared queue, using the delayed message 2 to
 * dismiss each one after its duration and then move on to the next. showNext picks the head of the
 * queue, dropping it while the entry behind it has an equal or larger margin, and show builds a
 * platform Toast from the entry's context and view. Before showing, show patches private Toast
 * fields by reflection on some Android versions, and each reflective step catches its own failures
 * so the toast still shows. The one instance lives in SingletonHolder.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedList;

public class ToastHandler extends Handler {
    public final static int WHAT_NEXT = 0;

    /**
     * INSTANCE is created when SingletonHolder is first used, and the private constructor stops
     * other classes from making a second instance.
     */
    public static class SingletonHolder {

        public final static ToastHandler INSTANCE = new ToastHandler();

    }

    /**
     * Pending entries, head first; showNext reads the head and handleMessage removes the entry it
     * dismisses, so an entry stays here while it is on screen.
     */
    public final LinkedList<CustomToast> queue = new LinkedList<>();

    private ToastHandler() {
    }

    public final void show(@NonNull final CustomToast customToast) {
        // With no context or view nothing is shown, but the dismiss message below is still
        // scheduled, so the queue keeps moving.
        if (customToast.context != null && customToast.view != null) {
            customToast.toast = new Toast(customToast.context);
            customToast.toast.setView(customToast.view);
            customToast.toast.setGravity(customToast.gravity, customToast.xOffset, customToast.yOffset);
            // Only a duration of exactly 3500 maps to LENGTH_LONG; any other value, for example
            // 2000, gets LENGTH_SHORT, while the raw number still sets the dismiss delay below.
            if (customToast.duration == 3500){
                customToast.toast.setDuration(Toast.LENGTH_LONG);
            } else {
                customToast.toast.setDuration(Toast.LENGTH_SHORT);
            }
            if (customToast.toast != null) {
                // Below API 26, wraps the Handler inside the toast's private mTN object in a
                // ToastHandlerWrapper; if this fails, the stack trace is printed and showing goes
                // ahead.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                    Field mTN;
                    try {
                        mTN = Toast.class.getDeclaredField("mTN");
                        mTN.setAccessible(true);
                        Field mHandlerField = mTN.getType().getDeclaredField("mHandler");
                        mHandlerField.setAccessible(true);
                        Object obj = mTN.get(customToast.toast);
                        Handler handler = (Handler) mHandlerField.get(obj);
                        mHandlerField.set(obj, new ToastHandlerWrapper(handler));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (customToast.toast != null &&
                    !NotificationManagerCompat.from(customToast.context).areNotificationsEnabled() &&
                    !DeviceChecks.check() &&
                    (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27)) {
                // The service proxy is built once and kept in the static CustomToast.sHandler; on
                // failure it is reset to null, so a later show tries again.
                if (null == CustomToast.sHandler) {
                    try {
                        Method getServiceMethod = Toast.class.getDeclaredMethod("getService");
                        getServiceMethod.setAccessible(true);
                        Object iNotificationManagerObj = getServiceMethod.invoke(null);
                        Class iNotificationManagerCls = Class.forName("android.app.INotificationManager");
                        CustomToast.sHandler =
                                Proxy.newProxyInstance(
                                        customToast.toast.getClass().getClassLoader(),
                                        new Class[] {iNotificationManagerCls},
                                        new ToastServiceProxyHandler(iNotificationManagerObj));
                        Field sServiceField = Toast.class.getDeclaredField("sService");
                        sServiceField.setAccessible(true);
                        sServiceField.set(customToast.toast, CustomToast.sHandler);
                    } catch (Exception e) {
                        CustomToast.sHandler = null;
                        e.getMessage();
                    }
                }
            }

            // Copies the entry's animations into the window params of the toast's private mTN; any
            // Throwable is printed and the toast is still shown.
            int animations = customToast.animations;
            try {
                Object tn = CustomToast.getPrivateField(customToast.toast, "mTN");
                if (tn != null) {
                    Object params = CustomToast.getPrivateField(tn, "mParams");
                    if (params instanceof WindowManager.LayoutParams) {
                        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) params;
                        lp.windowAnimations = animations;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            customToast.toast.show();
        }
        // message 2 dismisses the current toast and shows the next one
        removeMessages(2);
        Message nextMsg = obtainMessage(2);
        nextMsg.obj = customToast;
        sendMessageDelayed(nextMsg, customToast.duration);
    }

    public final void showNext() {
        if (queue.isEmpty()) {
            return;
        }
        // peek leaves the head in place, because it is removed only when it is dismissed or
        // dropped below.
        CustomToast customToast = queue.peek();
        if (null == customToast) {
            queue.poll();
            showNext();
        } else if (queue.size() > 1) {
            @NonNull CustomToast next = queue.get(1);
            // Only the first two entries are compared: with margins 1 then 3 the head is dropped
            // and the check repeats, and with 3 then 1 the head is shown; each repeat shortens the
            // queue by one.
            if (next.margin >= customToast.margin) {
                queue.remove(customToast);
                showNext();
            } else {
                show(customToast);
            }
        } else {
            show(customToast);
        }
    }

    @Override public void handleMessage(final Message msg) {
        if (null == msg) {
            return;
        }
        switch (msg.what) {
            case 2:
                CustomToast customToast = (CustomToast) msg.obj;
                // Removal is by object, so if the entry has already left the queue this does
                // nothing; the toast is then cancelled and cleared before the new head is shown.
                queue.remove(customToast);
                if (null != customToast.toast) {
                    customToast.toast.cancel();
                    customToast.toast = null;
                }
                showNext();
                break;
            default:
                break;
        }
    }
}
