/*
 * Row holder for a TV device list that keeps the row's view binding and an optional click handler
 * taking the clicked view and the device info.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.android.projection.databinding.PlayVideoTvLineBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayerTvViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final PlayVideoTvLineBinding binding;

    @Nullable
    public final Function2<View, DeviceInfo4, Unit> clickHandler;

    public PlayerTvViewHolder(@NotNull PlayVideoTvLineBinding binding, @Nullable Function2<? super View, ? super DeviceInfo4, Unit> clickHandler) {
        super(binding.getRoot());
        this.binding = binding;
        // The wildcard-typed handler is narrowed by an unchecked cast, and calls stay sound
        // because the handler only consumes its arguments.
        this.clickHandler = (Function2<View, DeviceInfo4, Unit>) clickHandler;
    }
}
