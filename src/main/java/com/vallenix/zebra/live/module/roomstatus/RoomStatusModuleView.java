/*
 * Shows a not-opened placeholder in the status zone for one-on-one rooms and clears it when the
 * keynote appears; ending the class is forwarded to the delegate.
 */
package com.vallenix.zebra.live.module.roomstatus;

import android.view.LayoutInflater;

import com.vallenix.zebra.live.databinding.ConanliveLargeRoomStatusNotOpenedBinding;
import com.vallenix.zebra.live.ui.RoundCornerLayout;

import org.jetbrains.annotations.NotNull;

public final class RoomStatusModuleView implements RoomStatusContract.IView {
    @NotNull
    private final RoundCornerLayout statusZone;

    @NotNull
    private final RoomStatusModuleViewDelegate delegate;

    private final boolean isOneone;

    public interface RoomStatusModuleViewDelegate {
        void endClass();
    }

    public RoomStatusModuleView(@NotNull RoundCornerLayout statusZone, @NotNull RoomStatusModuleViewDelegate delegate, boolean isOneone) {
        this.statusZone = statusZone;
        this.delegate = delegate;
        this.isOneone = isOneone;
        if (isOneone) {
            // Inflated with attach set to true, so the layout goes into statusZone at once; other
            // room kinds get no placeholder.
            ConanliveLargeRoomStatusNotOpenedBinding.inflate(LayoutInflater.from(statusZone.getContext()), statusZone, true);
        }
    }

    @Override
    public void endClass() {
        this.delegate.endClass();
    }

    @Override
    public void showKeynote() {
        if (this.isOneone) {
            // Removes every child of statusZone, not only the placeholder inflated in the
            // constructor.
            this.statusZone.removeAllViews();
        }
    }
}
