/*
 * Renders the live sale-room header through an inflated layout binding that the presenter drives
 * via the IView methods. Those methods switch visibility and fill in the avatar, room name,
 * audience count and board-assistant image. The avatar starts as a bundled logo with rounded
 * corners until updateIconAvatar replaces it. Clicking the board assistant logs an event and
 * routes to its jump URL.
 */
package com.vallenix.zebra.live.module.sale.header;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.zebra.live.commerce.R;
import com.vallenix.zebra.live.commerce.databinding.MercHeaderLayoutBinding;
import com.vallenix.zebra.live.conan.sale.initstate.api.BoardAssistantInfo;
import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger;
import com.vallenix.zebra.live.ui.utils.MercUiUtils;

import org.jetbrains.annotations.NotNull;

import unnamed.AppContextProvider;
import unnamed.OpenFromParams;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UiUtils2;

public final class HeaderModuleView implements HeaderContract.IView {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Converts 16 dp to pixels with the display density, truncating, once when the class loads. At
     * density 2.75 this gives 44 px.
     */
    private static final int ROUND_CORNER_RADIUS_IN_PX = (int) (16 * UiUtils2.getDisplayMetricsChecked(AppContextProvider.context, "ApplicationHelper.getInstance()", "ApplicationHelper.getInstance().resources").density);
    @NotNull
    private final MercHeaderLayoutBinding mercHeaderLayoutBinding;

    public HeaderModuleView(@NotNull FrameLayout container, @NotNull LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing true attaches the header straight into container, so the caller never adds the
        // root itself.
        MercHeaderLayoutBinding inflate = MercHeaderLayoutBinding.inflate(inflater, container, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, true)");
        this.mercHeaderLayoutBinding = inflate;
        // Shows the bundled logo until the presenter supplies the teacher's avatar.
        MercUiUtils.INSTANCE.setRoundCornerImageToImageView(inflate.getRoot().getContext(), R.drawable.merc_zebra_logo, ROUND_CORNER_RADIUS_IN_PX, this.mercHeaderLayoutBinding.headerAvatar);
    }

    /**
     * Logs the click only when a frogger exists, and navigates only when the jump URL is non-null.
     */
    private static final void handleBoardAssistantClick(BoardAssistantInfo boardAssistantInfo, View view) {
        Intrinsics.checkNotNullParameter(boardAssistantInfo, "$boardAssistantInfo");
        SaleEventFrogger frogger = SaleEventFrogger.Companion.getFrogger();
        if (frogger != null) {
            frogger.courseLiveBoardAssistantClick();
        }
        String jumpUrl = boardAssistantInfo.getJumpUrl();
        if (jumpUrl != null) {
            ZebraActivityRouter.INSTANCE.routeSameUrl(jumpUrl, OpenFromParams.INNER_CALL);
        }
    }

    public static void onBoardAssistantClick(BoardAssistantInfo boardAssistantInfo, View view) {
        handleBoardAssistantClick(boardAssistantInfo, view);
    }

    @Override
    public void hideBoardAssistant() {
        this.mercHeaderLayoutBinding.boardAssistant.setVisibility(View.GONE);
    }

    @Override
    public void hideCurrentAudienceNumber() {
        // INVISIBLE keeps the count's space in the layout while it is hidden, whereas
        // hideBoardAssistant uses GONE and frees the space.
        this.mercHeaderLayoutBinding.headerAudienceNumber.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showBoardAssistant(@NotNull BoardAssistantInfo boardAssistantInfo) {
        Intrinsics.checkNotNullParameter(boardAssistantInfo, "boardAssistantInfo");
        String mediaUrl = boardAssistantInfo.getMediaUrl();
        // With no media URL nothing happens: no show event, no visibility change and no click
        // listener.
        if (mediaUrl != null) {
            SaleEventFrogger frogger = SaleEventFrogger.Companion.getFrogger();
            if (frogger != null) {
                frogger.courseLiveBoardAssistantShow();
            }
            this.mercHeaderLayoutBinding.boardAssistant.setVisibility(View.VISIBLE);
            int mediaType = boardAssistantInfo.getMediaType();
            // Type 1 loads a plain image and type 2 goes through Glide's asDrawable() request; any other
            // type shows the view with no new content loaded.
            if (mediaType != 1) {
                if (mediaType == 2) {
                    Glide.with(this.mercHeaderLayoutBinding.getRoot().getContext()).asDrawable().load(mediaUrl).into(this.mercHeaderLayoutBinding.boardAssistant);
                }
            } else {
                Glide.with(this.mercHeaderLayoutBinding.getRoot().getContext()).load(mediaUrl).into(this.mercHeaderLayoutBinding.boardAssistant);
            }
            // The listener captures this info object, so a later call with new info replaces both
            // the image and the click target.
            this.mercHeaderLayoutBinding.boardAssistant.setOnClickListener(view -> handleBoardAssistantClick(boardAssistantInfo, view));
        }
    }

    @Override
    public void updateCurrentAudienceNumber(int audienceNumber) {
        this.mercHeaderLayoutBinding.headerAudienceNumber.setVisibility(View.VISIBLE);
        // Appends a fixed label to the formatted count, so 12345 becomes "1.2w 观看".
        this.mercHeaderLayoutBinding.headerAudienceNumber.setText(Companion.calcDisplayNumStr(audienceNumber) + " 观看");
    }

    @Override
    public void updateIconAvatar(@NotNull Uri iconAvatar) {
        Intrinsics.checkNotNullParameter(iconAvatar, "iconAvatar");
        MercUiUtils.INSTANCE.setRoundCornerImageToImageView(this.mercHeaderLayoutBinding.getRoot().getContext(), iconAvatar, ROUND_CORNER_RADIUS_IN_PX, this.mercHeaderLayoutBinding.headerAvatar);
    }

    @Override
    public void updateRoomName(@NotNull String roomName) {
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        this.mercHeaderLayoutBinding.headerRoomName.setText(roomName);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String calcDisplayNumStr(int count) {
            String displayNum = String.valueOf(count);
            if (count >= 10000) {
                int hundreds = count / 100;
                int thousands = (5 + hundreds) / 10;
                displayNum = (thousands / 10) + "." + (thousands % 10) + "w";
            }
            return displayNum;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
