/*
 * Static Android helpers plus a singleton implementing share-channel, projection and parent-lock
 * interfaces. The helpers edit a view's ConstraintLayout constraints, check an end index, map type
 * codes to flags and back, name an activity, and drive an RxJava source to completion on the
 * caller's thread. The main thread's Handler and MessageQueue are read by reflection and cached in
 * static fields, and dumpMessageQueue walks that queue's pending messages.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.vallenix.kiddoforappapi.KiddoService;
import com.zebra.curry.resources.LangUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.BlockingObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.util.NotificationLite;

import java.lang.reflect.Field;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class ShareHelper implements ShareChannelProvider, ProjectionListener, ParentLockInterceptor {
    @NotNull
    public static final ShareHelper INSTANCE = new ShareHelper();
    public static Handler activityThreadHandler = null;
    public static MessageQueue cachedMessageQueue = null;

    /**
     * Does nothing unless the direct parent is a ConstraintLayout. Otherwise the parent's current
     * constraints are cloned, edited by block together with the view, and applied back, so block's
     * edits take effect only at applyTo.
     */
    public static final void updateConstraints(@NotNull final View view, @NotNull final Function2 block) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        final ViewParent parent = view.getParent();
        if (!(parent instanceof ConstraintLayout)) {
            return;
        }
        final ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = (ConstraintLayout) parent;
        constraintSet.clone(constraintLayout);
        block.invoke(constraintSet, view);
        constraintSet.applyTo(constraintLayout);
    }

    /**
     * Only a number greater than size throws, so an exclusive end equal to size passes: toIndex 5
     * with size 5 is accepted, and 6 throws.
     */
    public static final void checkToIndex(final int number, final int size) {
        if (number > size) {
            throw new IndexOutOfBoundsException(StringFormatter2.format("toIndex (", number, ") is greater than size (", size, ")."));
        }
    }

    /**
     * Reads the private head of the main looper's queue and follows each message's next field,
     * appending each message's text. Returns an empty string when no queue is found, and if
     * reading the head fails, the error is logged and nothing is appended.
     */
    public static String dumpMessageQueue() {
        final StringBuffer string = new StringBuffer();
        final MessageQueue queue = getMessageQueue(getActivityThreadHandler());
        if (queue == null) {
            return string.toString();
        }
        Message message = null;
        if (getMessageQueue(getActivityThreadHandler()) != null) {
            try {
                final Field declaredField = Class.forName("android.os.MessageQueue").getDeclaredField("mMessages");
                declaredField.setAccessible(true);
                message = (Message) declaredField.get(queue);
            } catch (Exception ex) {
                Logger4.logger.error(ex);
            }
        }
        synchronized (queue) {
            while (message != null) {
                string.append(message.toString());
                try {
                    final Field declaredField2 = Class.forName("android.os.Message").getDeclaredField("next");
                    declaredField2.setAccessible(true);
                    message = (Message) declaredField2.get(message);
                } catch (Exception ex) {
                    // A failed read of next ends the walk instead of repeating the same message.
                    message = null;
                }
            }
        }
        return string.toString();
    }

    /**
     * Returns the cached main-thread handler, or reads mH from the current ActivityThread by
     * reflection and caches it. A reflection failure is logged and yields null, which leaves the
     * cache empty so the next call tries again.
     */
    public static Handler getActivityThreadHandler() {
        Handler activityThreadHandler = ShareHelper.activityThreadHandler;
        if (activityThreadHandler == null) {
            activityThreadHandler = null;
            try {
                final Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                final Object activityThread = activityThreadClass.getDeclaredMethod("currentActivityThread",  new Class[0]).invoke(null,  new Object[0]);
                final Field field = activityThreadClass.getDeclaredField("mH");
                field.setAccessible(true);
                return ShareHelper.activityThreadHandler = (Handler) field.get(activityThread);
            } catch (Exception ex) {
                Logger4.logger.error(ex);
            }
            return activityThreadHandler;
        }
        return activityThreadHandler;
    }

    /**
     * A null handler gives null. The first successful call reads the handler's mLooper, then that
     * looper's mQueue, and caches the queue; later calls return the cached queue for whatever
     * non-null handler is passed.
     */
    public static MessageQueue getMessageQueue(final Handler handler) {
        if (handler == null) {
            return null;
        }
        final MessageQueue cachedMessageQueue;
        if ((cachedMessageQueue = ShareHelper.cachedMessageQueue) == null) {
            try {
                final Field field = Class.forName("android.os.Handler").getDeclaredField("mLooper");
                field.setAccessible(true);
                final Looper looper = (Looper) field.get(handler);
                final Field declaredField = looper.getClass().getDeclaredField("mQueue");
                declaredField.setAccessible(true);
                return ShareHelper.cachedMessageQueue = (MessageQueue) declaredField.get(looper);
            } catch (Exception ex) {
                Logger4.logger.error(ex);
                return null;
            }
        }
        return cachedMessageQueue;
    }

    @NotNull
    public static final String getScreenName2(@NotNull final Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$name");
        if (!(activity instanceof ScreenNameProvider)) {
            return activity.getClass().getName();
        }
        final String screenName = ((ScreenNameProvider) activity).getScreenName();
        Intrinsics.checkExpressionValueIsNotNull(screenName, "this.screenName");
        return screenName;
    }

    /**
     * Null callbacks are rejected before subscribing. The three callbacks go into a LambdaObserver
     * whose onSubscribe does nothing, and the call blocks until the source finishes.
     */
    public static void subscribe(final ObservableSource observableSource, final Consumer consumerCallback, final Consumer consumerCallback2, final Action completionAction) {
        Objects.requireNonNull(consumerCallback, "onNext is null");
        Objects.requireNonNull(consumerCallback2, "onError is null");
        Objects.requireNonNull(completionAction, "onComplete is null");
        blockingSubscribe(observableSource, new LambdaObserver(consumerCallback, consumerCallback2, completionAction, Functions.emptyConsumer()));
    }

    /**
     * Events arrive in a queue through a BlockingObserver and are replayed to observer2 on the
     * caller's thread. observer2 receives the BlockingObserver as its disposable, so disposing it
     * ends the loop.
     */
    public static void blockingSubscribe(final ObservableSource observableSource, final Observer observer2) {
        final LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        final BlockingObserver blockingObserver = new BlockingObserver(linkedBlockingQueue);
        observer2.onSubscribe(blockingObserver);
        observableSource.subscribe(blockingObserver);
        while (!blockingObserver.isDisposed()) {
            // Blocks in take only when the queue is empty. An interrupt disposes the subscription
            // and reports the InterruptedException through observer2's onError.
            Object polled = linkedBlockingQueue.poll();
            Object item = polled;
            if (polled == null) {
                try {
                    item = linkedBlockingQueue.take();
                } catch (InterruptedException ex2) {
                    blockingObserver.dispose();
                    observer2.onError(ex2);
                    return;
                }
            }
            // acceptFull delivers the item and returns true for an error or completion. So a
            // terminal event, the TERMINATED marker or disposal ends the loop.
            if (blockingObserver.isDisposed() || item == BlockingObserver.TERMINATED || NotificationLite.acceptFull(item, observer2)) {
                break;
            }
        }
    }

    @NotNull
    @Override
    public ShareGroupItem createWechatShareContent(@NotNull Function0 shareCallback) {
        final InvokeRunnable wechatIconClick;
        wechatIconClick = new InvokeRunnable(shareCallback);
        final String title = LangUtils.formatString(
                StringResources19.zebrashare_wechat);
        return new ShareGroupItem(title,
                DrawableIds5.ytkshare_icon_weixin,
                wechatIconClick
        );
    }

    @NotNull
    @Override
    public ShareGroupItem createMomentsShareContent(@NotNull Function0 shareCallback) {
        final InvokeRunnable momentsIconClick;
        momentsIconClick = new InvokeRunnable(shareCallback);
        final String title = LangUtils.formatString(
                StringResources19.zebrashare_friend_circle);
        return new ShareGroupItem(title,
                DrawableIds5.ytkshare_icon_weixin_timeline,
                momentsIconClick
        );
    }

    @Override
    public boolean showParentLockIfNeed(@NotNull final Uri uri, @NotNull final Function0 callback) {
        final KiddoService kiddoService = KiddoServices.kiddoService;
        boolean showParentLockIfNeed = false;
        if (kiddoService != null) {
            showParentLockIfNeed = kiddoService.showParentLockIfNeed(uri, callback);
        }
        return showParentLockIfNeed;
    }

    /**
     * 2 maps to 16, 3 to 8, and 4 and 22 to 32; every other code falls back to 16.
     */
    public static final int getFlagsForType(final int n) {
        int n2 = 16;
        if (n != 2) {
            n2 = 8;
            if (n != 3) {
                n2 = 32;
                if (n != 4 && n != 22) {
                    n2 = 16;
                }
            }
        }
        return n2;
    }

    /**
     * Inverse of getFlagsForType: 8 gives 3, 32 gives 4, and 16 or any other value gives 2. Types
     * 2, 3 and 4 round-trip, while 22 comes back as 4.
     */
    public static final int getTypeForFlag(final int n) {
        if (n == 8) {
            return 3;
        }
        if (n == 16) {
            return 2;
        }
        if (n != 32) {
            return 2;
        }
        return 4;
    }
}
