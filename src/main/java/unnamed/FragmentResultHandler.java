/*
 * Value object that ties a fragment result request key to its lifecycle owner and to a listener
 * taking the key and the result Bundle. equals and hashCode use all three fields, so handlers can
 * be deduplicated or looked up in hash collections. The listener is never invoked within this
 * class.
 */
package unnamed;

import kotlin.Unit;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentResultHandler {
    @NotNull
    public final LifecycleOwner lifecycleOwner;
    @NotNull
    public final String requestKey;
    @NotNull
    public final Function2<String, Bundle, Unit> resultListener;

    /**
     * lifecycleOwner and requestKey are null-checked and throw on null. resultListener is stored
     * as passed, with its wildcard type narrowed by the cast.
     */
    public FragmentResultHandler(@NotNull LifecycleOwner lifecycleOwner, @NotNull String requestKey, @NotNull Function2<? super String, ? super Bundle, Unit> resultListener) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        this.lifecycleOwner = lifecycleOwner;
        this.requestKey = requestKey;
        this.resultListener = (Function2<String, Bundle, Unit>) resultListener;
    }

    @Override
    public int hashCode() {
        // Mixes the three hash codes with factor 31 in field order, matching the fields that
        // equals compares.
        return ((this.lifecycleOwner.hashCode() * 31) + this.requestKey.hashCode()) * 31 + this.resultListener.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FragmentResultHandler)) {
            return false;
        }
        FragmentResultHandler that = (FragmentResultHandler) other;
        if (!Intrinsics.areEqual(this.lifecycleOwner, that.lifecycleOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestKey, that.requestKey)) {
            return false;
        }
        // Two handlers are equal only when owner, key and listener all match by equals.
        return Intrinsics.areEqual(this.resultListener, that.resultListener);
    }

    @Override
    @NotNull
    public String toString() {
        return "FragmentResultHandler(lifecycleOwner=" + this.lifecycleOwner + ", requestKey=" + this.requestKey + ", resultListener=" + this.resultListener + ')';
    }
}
