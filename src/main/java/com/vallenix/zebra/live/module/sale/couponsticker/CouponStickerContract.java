/*
 * Pairs a coupon sticker view with its presenter. The view holds an optional presenter and shows
 * preformatted amount and countdown text. It can refresh only the countdown, or hide, and the
 * presenter reacts to sticker clicks.
 */
package com.vallenix.zebra.live.module.sale.couponsticker;

import com.vallenix.zebra.live.common.mvp.IBaseV;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CouponStickerContract {

    public interface IView extends IBaseV {

        @Nullable
        IPresenter getPresenter();

        void onDetach();

        void setPresenter(@Nullable IPresenter presenter);

        void show(@NotNull String amountText, @NotNull String countdownText);

        void updateCountdown(@NotNull String countdownText);

        void hide();
    }

    public interface IPresenter {

        void onStickerClick();
    }
}
