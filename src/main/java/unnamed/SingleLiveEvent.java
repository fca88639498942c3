/*
 * MutableLiveData that sets a pending flag on every setValue and wraps each registered observer in
 * a SingleLiveEventObserver that holds this event. It logs a notice when an observer registers
 * while others are already active.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zebra.lib.log.tags.ContainerTag;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    @NotNull
    public final PlaybackListener2 bizTag = new SingleLiveEventTag();
    @NotNull
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NotNull LifecycleOwner owner, @NotNull Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The notice is only logged; the new observer is still registered below.
        if (hasActiveObservers()) {
            PlaybackListener2 bizTag = this.bizTag;
            ContainerTag containerTag = (6 & 2) != 0 ? ContainerTag.NativeContainer : null;
            Intrinsics.checkNotNullParameter(bizTag, "bizTag");
            Intrinsics.checkNotNullParameter(containerTag, "containerTag");
            StringBuilder sb = new StringBuilder();
            TagBuilder.appendTags(bizTag, sb, '-', containerTag, '-');
            TagBuilder.build(sb, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")").i("Multiple observers registered but only one will be notified of changes.");
        }
        // Each call wraps the observer in a new SingleLiveEventObserver.
        super.observe(owner, new SingleLiveEventObserver(this, observer));
    }

    @Override
    public void setValue(@Nullable T t) {
        // The flag is set before super.setValue, because LiveData notifies active observers inside
        // that call on the main thread.
        this.pending.set(true);
        super.setValue(t);
    }
}
