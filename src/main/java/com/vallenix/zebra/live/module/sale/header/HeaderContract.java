/*
 * Declares the contract between the sale-room header presenter and its view. IPresenter adds
 * nothing, while IView, built on IBaseV, lets the presenter show or hide the board assistant and
 * the audience count, and set the avatar and room name.
 */
package com.vallenix.zebra.live.module.sale.header;

import android.net.Uri;

import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.conan.sale.initstate.api.BoardAssistantInfo;

import org.jetbrains.annotations.NotNull;

public interface HeaderContract {
    public interface IPresenter {
    }

    public interface IView extends IBaseV {
        void hideBoardAssistant();
        void hideCurrentAudienceNumber();
        void showBoardAssistant(@NotNull BoardAssistantInfo boardAssistantInfo);
        /**
         * Takes the raw count; the view decides how to format it.
         */
        void updateCurrentAudienceNumber(int audienceNumber);
        void updateIconAvatar(@NotNull Uri uri);
        void updateRoomName(@NotNull String roomName);
    }

}
