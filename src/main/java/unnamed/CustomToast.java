/*
 * Builds a toast-style popup. The setters record the text, view, gravity, offsets and duration,
 * and show passes a clone of that state to the shared ToastHandler queue. Because each show clones
 * the builder, later changes to the number fields do not reach a toast that is already queued. The
 * clone shares the same View object, though, so setText still edits it. If the queue is empty, the
 * clone is shown at once; otherwise it waits behind the entries already queued.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.Objects;

public class CustomToast implements ToastBuilder, Cloneable {
    public static Object sHandler;
    public int animations;
    public Context context;
    public int duration;
    public int gravity;
    public int margin;
    public Toast toast;
    public View view;
    public int xOffset;
    public int yOffset;

    public CustomToast(@NonNull Context context2) {
        this.animations = android.R.style.Animation_Toast;
        this.gravity = 81;
        this.duration = 2000;
        this.context = context2;
    }

    /**
     * Looks only at fields declared on the object's own class, not inherited ones, and bypasses
     * access checks. A name that does not exist throws NoSuchFieldException.
     */
    public static Object getPrivateField(Object obj, String str) throws Exception {
        Field declaredField = obj.getClass().getDeclaredField(str);
        if (declaredField == null) {
            return null;
        }
        declaredField.setAccessible(true);
        return declaredField.get(obj);
    }

    @Override
    public ToastBuilder setText(int i, String str) {
        if (this.view == null) {
            this.view = View.inflate(this.context, LayoutResIds5.layout_toast, null);
        }
        TextView textView = (TextView) this.view.findViewById(i);
        if (textView != null) {
            textView.setText(str);
        }
        return this;
    }

    @Override
    public ToastBuilder setGravity(int i, int i2, int i3) {
        this.gravity = i;
        this.xOffset = i2;
        this.yOffset = i3;
        return this;
    }

    @Override
    public ToastBuilder setDuration(int i) {
        this.duration = i;
        return this;
    }

    @Override
    public CustomToast clone() {
        try {
            CustomToast customToast = (CustomToast) super.clone();
            customToast.context = this.context;
            customToast.view = this.view;
            customToast.duration = this.duration;
            customToast.animations = this.animations;
            customToast.gravity = this.gravity;
            customToast.xOffset = this.xOffset;
            customToast.yOffset = this.yOffset;
            customToast.margin = this.margin;
            return customToast;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public ToastBuilder setView(View view2) {
        // A null argument is ignored, which keeps any view already set or leaves inflation to
        // show.
        if (view2 != null) {
            this.view = view2;
        }
        return this;
    }

    @Override
    public void show() {
        if (this.view == null) {
            this.view = View.inflate(this.context, LayoutResIds5.layout_toast, null);
        }
        ToastHandler instance = ToastHandler.Holder.INSTANCE;
        Objects.requireNonNull(instance);
        // Snapshots the current duration, gravity, offsets and margin, so the queued toast keeps
        // them even if the builder changes afterwards.
        CustomToast clone = clone();
        if (clone != null) {
            // If the queue already holds entries, the clone is appended and waits its turn.
            if (instance.queue.size() > 0) {
                instance.queue.add(clone);
                if (instance.queue.size() == 2) {
                    CustomToast peek = instance.queue.peek();
                    // Message 2 is sent for the head only when the new clone became the second
                    // entry and its margin is at least the head's. With a smaller margin, or three
                    // or more entries, the clone just waits.
                    if (clone.margin >= peek.margin) {
                        // Removing any pending message 2 first leaves a single such message queued
                        // for the head.
                        instance.removeMessages(2);
                        Message obtainMessage = instance.obtainMessage(2);
                        obtainMessage.obj = peek;
                        instance.sendMessage(obtainMessage);
                        return;
                    }
                    return;
                }
                return;
            }
            // On an empty queue, the clone is added and showNext starts it directly.
            instance.queue.add(clone);
            instance.showNext();
        }
    }
}
