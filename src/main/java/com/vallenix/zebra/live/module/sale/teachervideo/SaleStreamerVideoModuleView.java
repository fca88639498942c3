/*
 * Draws the streamer video module inside a given FrameLayout. It inflates its layout straight into
 * that root and resizes an inner video container to 16:9 of the root on each layout pass. It
 * switches between states (start soon, countdown, playing, failed, closed, sale ended) by first
 * hiding every overlay except the background and then showing the views that state needs. The
 * subscribe button's activated flag, set by updateSubscribeView, decides whether a click logs and
 * asks the presenter to confirm or to cancel. The last background URL is remembered so the ended
 * state can show it blurred, and the countdown text comes from the companion's
 * day-hour-minute-second formatter.
 */
package com.vallenix.zebra.live.module.sale.teachervideo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.zebra.live.commerce.R;
import com.vallenix.zebra.live.commerce.databinding.MercStreamerVideoBinding;
import com.vallenix.zebra.live.helper.UIHelper;
import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger;
import com.vallenix.zebra.live.module.sale.frog.subscribe.SaleSubscribeFrogger;
import com.vallenix.zebra.live.ui.glide.BlurTransformation;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.webrtc.TextureViewRenderer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderFactory;
import unnamed.StringResources11;

public final class SaleStreamerVideoModuleView implements SaleStreamerVideoContract.IView {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final FrameLayout rootView;
    @NotNull
    private final SaleStreamerVideoContract.IPresenter presenter;
    /**
     * Created in the constructor by inflating with attach set to true, so its root is already a
     * child of rootView.
     */
    @NotNull
    private MercStreamerVideoBinding mercSteamerVideoBinding;
    /**
     * Last URL passed to updateBgImageWithUrl, read again by notifySaleEnd to show a blurred copy.
     */
    @NotNull
    private String bgUrlOfLastTime;
    /**
     * These second counts are read by Companion.getDisplayRemainingTimeOfSecond to split a
     * duration.
     */
    private static final int SECONDS_COUNT_IN_ONE_MINUTE = 60;
    private static final int SECONDS_COUNT_IN_ONE_HOUR = 3600;
    private static final int SECONDS_COUNT_IN_ONE_DAY = 86400;

    /**
     * The activated flag means the user is already subscribed, so the click logs the reserved
     * event and cancels; otherwise it logs the not-reserved event and confirms. If the frogger or
     * its subscribe logger is null, only the logging is skipped and the presenter is still called.
     */
    private final void confirmOrCancelSubscribe() {
        if (this.mercSteamerVideoBinding.streamerVideoSubscribe.isActivated()) {
            SaleEventFrogger frogger = SaleEventFrogger.Companion.getFrogger();
            if (frogger != null) {
                SaleSubscribeFrogger subscribeLogger = frogger.getSubscribeLogger();
                if (subscribeLogger != null) {
                    subscribeLogger.clickCourseLiveReservationReserved();
                }
            }

            this.presenter.cancelSubscribe();
        } else {
            SaleEventFrogger frogger = SaleEventFrogger.Companion.getFrogger();
            if (frogger != null) {
                SaleSubscribeFrogger subscribeLogger = frogger.getSubscribeLogger();
                if (subscribeLogger != null) {
                    subscribeLogger.clickCourseLiveReservationNotReserved();
                }
            }

            this.presenter.confirmSubscribe();
        }
    }


    /**
     * The background image and the mantle are left untouched, so each status setter starts from
     * this baseline and turns on only its own views.
     */
    private final void hideAllExceptBg() {
        this.mercSteamerVideoBinding.innerVideoContainer.setVisibility(View.GONE);
        this.mercSteamerVideoBinding.streamerVideoRemainingTimeTv.setVisibility(View.GONE);
        this.mercSteamerVideoBinding.streamerVideoSubscribe.setVisibility(View.GONE);
        this.mercSteamerVideoBinding.streamerVideoFinishedTv.setVisibility(View.GONE);
    }

    @NotNull
    public final String getBgUrlOfLastTime() {
        return this.bgUrlOfLastTime;
    }

    /**
     * The listener stays on the observer, so it runs on every global layout pass and keeps the
     * container at 16:9 of rootView whenever the layout changes.
     */
    public final void initVideoViewLayout() {
        ViewTreeObserver observer = this.rootView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(() -> {
            UIHelper helper = UIHelper.INSTANCE;
            FrameLayout innerVideoContainer = mercSteamerVideoBinding.innerVideoContainer;
            Intrinsics.checkNotNullExpressionValue(innerVideoContainer, "mercSteamerVideoBinding.innerVideoContainer");
            helper.resizeViewWith16v9(innerVideoContainer, rootView);
        });
    }


    @Override
    public void notifySaleEnd() {
        this.hideAllExceptBg();
        this.mercSteamerVideoBinding.streamerVideoBgImage.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this.mercSteamerVideoBinding.getRoot().getContext()).load(this.bgUrlOfLastTime);
        RequestBuilder<Drawable> blurredRequest = request.transform(BlurTransformation.INSTANCE);
        blurredRequest.into(this.mercSteamerVideoBinding.streamerVideoBgImage);
        this.mercSteamerVideoBinding.mantleBeforeLive.setVisibility(View.VISIBLE);
        this.mercSteamerVideoBinding.streamerVideoFinishedTv.setVisibility(View.VISIBLE);
    }

    public final void setBgUrlOfLastTime(@NotNull String bgUrlOfLastTime) {
        Intrinsics.checkNotNullParameter(bgUrlOfLastTime, "<set-?>");
        this.bgUrlOfLastTime = bgUrlOfLastTime;
    }

    @Override
    public void setInnerVideoView(@NotNull TextureViewRenderer teacherVideoView) {
        Intrinsics.checkNotNullParameter(teacherVideoView, "teacherVideoView");
        // Each call adds one more child to the container, and no existing children are removed.
        this.mercSteamerVideoBinding.innerVideoContainer.addView(teacherVideoView);
    }


    @Override
    public void setMantleGone() {
        this.mercSteamerVideoBinding.mantleBeforeLive.setVisibility(View.GONE);
    }

    /**
     * The countdown text itself is filled in by updateRemainingTime.
     */
    @Override
    public void setStatusCountingDown() {
        this.hideAllExceptBg();
        this.mercSteamerVideoBinding.streamerVideoRemainingTimeTv.setVisibility(View.VISIBLE);
        this.mercSteamerVideoBinding.streamerVideoSubscribe.setVisibility(View.VISIBLE);
    }

    /**
     * Only the background and whatever mantle state was already set stay visible.
     */
    @Override
    public void setStatusFailed() {
        this.hideAllExceptBg();
    }

    @Override
    public void setStatusPlaying() {
        this.hideAllExceptBg();
        this.mercSteamerVideoBinding.innerVideoContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A fixed message replaces the countdown text, and the subscribe button stays hidden.
     */
    @Override
    public void setStatusStartSoon() {
        this.hideAllExceptBg();
        this.mercSteamerVideoBinding.streamerVideoRemainingTimeTv.setVisibility(View.VISIBLE);
        this.mercSteamerVideoBinding.streamerVideoRemainingTimeTv.setText("直播即将开始");
        this.mercSteamerVideoBinding.streamerVideoSubscribe.setVisibility(View.GONE);
    }

    @Override
    public void setVideoClosed() {
        this.hideAllExceptBg();
    }

    @Override
    public void updateBgImageWithUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Stored before loading so that notifySaleEnd can reuse the same URL later.
        this.bgUrlOfLastTime = url;
        com.bumptech.glide.Glide.with(this.mercSteamerVideoBinding.getRoot().getContext()).load(url).into(this.mercSteamerVideoBinding.streamerVideoBgImage);
    }

    @Override
    public void updateRemainingTime(long remainingTimeInSecond) {
        TextView remainingTimeTv = this.mercSteamerVideoBinding.streamerVideoRemainingTimeTv;
        StringBuilder text = StringBuilderFactory.create("距开播 ");
        SaleStreamerVideoModuleView.Companion companion = Companion;
        // For example, 90061 seconds gives the text "距开播 1天01时01分01秒".
        remainingTimeTv.setText(text.append(companion.getDisplayRemainingTimeOfSecond(remainingTimeInSecond)).toString());
    }

    @Override
    public void updateSubscribeView(boolean isSubscribed) {
        // The activated flag set here is what confirmOrCancelSubscribe reads to choose between
        // cancelling and confirming.
        if (isSubscribed) {
            this.mercSteamerVideoBinding.streamerVideoSubscribe.setActivated(true);
            this.mercSteamerVideoBinding.streamerVideoSubscribe.setText(StringResources11.getString(R.string.merc_cancel_subscribe));
            this.mercSteamerVideoBinding.streamerVideoSubscribe.setTextColor(StringResources11.getColor(R.color.merc_color_E6FFFFFF));
        } else {
            this.mercSteamerVideoBinding.streamerVideoSubscribe.setActivated(false);
            this.mercSteamerVideoBinding.streamerVideoSubscribe.setText(StringResources11.getString(R.string.merc_confirm_subscribe));
            this.mercSteamerVideoBinding.streamerVideoSubscribe.setTextColor(StringResources11.getColor(R.color.merc_color_FFFFFFFF));
        }

    }

    public SaleStreamerVideoModuleView(@NotNull FrameLayout rootView, @NotNull LayoutInflater inflater, @NotNull SaleStreamerVideoContract.IPresenter presenter) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.rootView = rootView;
        this.presenter = presenter;
        // With attach set to true, the inflated layout is added directly into rootView.
        MercStreamerVideoBinding binding = MercStreamerVideoBinding.inflate(inflater, this.rootView, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, rootView, true)");
        this.mercSteamerVideoBinding = binding;
        // The module starts with only the background visible until a status setter is called.
        this.hideAllExceptBg();
        // Clicks go through the static onSubscribeClick helper, which calls
        // confirmOrCancelSubscribe.
        this.mercSteamerVideoBinding.streamerVideoSubscribe.setOnClickListener(v -> onSubscribeClick(this, v));
        this.initVideoViewLayout();
        this.bgUrlOfLastTime = "";
    }

    /**
     * The clicked view argument is ignored, and only the module view is used.
     */
    public static void onSubscribeClick(SaleStreamerVideoModuleView view, View clickedView) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        view.confirmOrCancelSubscribe();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final String getDisplayRemainingTimeOfSecond(long seconds) {
            long days = seconds / (long) SECONDS_COUNT_IN_ONE_DAY;
            if (days >= 100L) {
                return "99天23时59分59秒";
            } else {
                long secondsOfDay = seconds % (long) SECONDS_COUNT_IN_ONE_DAY;
                long hours = secondsOfDay / (long) SECONDS_COUNT_IN_ONE_HOUR;
                long secondsOfHour = secondsOfDay % (long) SECONDS_COUNT_IN_ONE_HOUR;
                long minutes = secondsOfHour / (long) SECONDS_COUNT_IN_ONE_MINUTE;
                long restSeconds = secondsOfHour % (long) SECONDS_COUNT_IN_ONE_MINUTE;
                Object[] hourArgs = new Object[]{hours};
                // Hours are at most 23 and minutes and seconds at most 59 here, so "%02d" always
                // gives two digits, for example 7 becomes "07".
                String hourText = String.format("%02d", Arrays.copyOf(hourArgs, 1));
                Intrinsics.checkNotNullExpressionValue(hourText, "format(format, *args)");
                Object[] minuteArgs = new Object[]{minutes};
                String minuteText = String.format("%02d", Arrays.copyOf(minuteArgs, 1));
                Intrinsics.checkNotNullExpressionValue(minuteText, "format(format, *args)");
                Object[] secondArgs = new Object[]{restSeconds};
                String secondText = String.format("%02d", Arrays.copyOf(secondArgs, 1));
                Intrinsics.checkNotNullExpressionValue(secondText, "format(format, *args)");
                // Days are not padded, so a value under 100 shows one or two digits.
                return days + "天" + hourText + "时" + minuteText + "分" + secondText + "秒";
            }
        }
    }
}
