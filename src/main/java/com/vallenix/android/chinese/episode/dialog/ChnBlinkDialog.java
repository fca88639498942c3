/*
 * A non-cancelable dialog fragment that shows a "+N" coin reward. On inflation it reads the star
 * count and a coin x position from its arguments, then shifts the coin container right by that x
 * plus 3dp. With zero stars it hides the text and coins and tells the listener the animation ended
 * about a second later. Otherwise it builds one coin image per star and fades and slides the text
 * and coins in over 528 ms. When the container's fade-in ends, CoinAnimationEndListener flies the
 * coins off and reports onCoinsAdded and then onAnimationEnd through the listener.
 */
package com.vallenix.android.chinese.episode.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.zebraenglish.util.FontUtils;
import com.zensazo.android.common.injector.ViewId;

import unnamed.AnimConstants;
import unnamed.BaseDialogFragment;
import unnamed.CallbackAnimatorListener;
import unnamed.DrawableResources;
import unnamed.LayoutResIds;
import unnamed.StyleResIds;
import unnamed.TouchListeners;
import unnamed.ViewUtils;

public class ChnBlinkDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Argument keys; every argument read in this class calls getArguments() directly, so the
     * fragment must be given an arguments Bundle.
     */
    private static final String KEY_STARS = "BlinkDialog.stars";
    private static final String KEY_COIN_IMAGE_X = "BlinkDialog.coin_image_x";
    /**
     * When true in the arguments, the root view gets TouchListeners.consumeTouch as its touch
     * listener; when absent it defaults to false.
     */
    public static final String KEY_IS_DISPATCH_TOUCH_EVENT = "BlinkDialog.isDispatchTouchEvent";

    /**
     * Set from the arguments in afterViewsInflate; it sets the number of coin views and the delays
     * in CoinAnimationEndListener.
     */
    public int stars;
    /**
     * May stay null; both notifiers check it at the moment they fire, so it can be set or cleared
     * while the animation runs.
     */
    public BlinkListener listener;

    @ViewId(resName = "coins_container")
    public FrameLayout coinsContainer;
    @ViewId(resName = "text_coins")
    public TextView coinsText;
    /**
     * Used twice: as the container's start margin here and as the x target of the coin flight in
     * CoinAnimationEndListener.
     */
    public float coinImageX;

    public interface BlinkListener{
        void onCoinsAdded(int stars);
        void onAnimationEnd();

    }

    public int getLayoutResId() {
        return LayoutResIds.chn_episode_dialog_blink;

    }

    @Override
    public void afterViewsInflate(Dialog dialog) {
        super.afterViewsInflate(dialog);
        // A missing key reads as 0, which takes the zero-stars branch.
        stars = getArguments().getInt(KEY_STARS);
        // Must run before updateCoinsMargin, otherwise the margin is computed from the default 0f.
        loadCoinImageX();
        updateCoinsMargin();
        // Only exactly zero takes this branch; a negative count goes to the else branch, where the
        // loop builds no coins.
        if (stars == 0){
            coinsText.setVisibility(View.INVISIBLE);
            coinsContainer.setVisibility(View.INVISIBLE);
            // The 1000 ms delay stands in for the coin animation, so the listener still gets
            // onAnimationEnd but never gets onCoinsAdded.
            coinsContainer.postDelayed(new AnimationEndNotifier(this), 1000);
        } else {
            coinsText.setTypeface(FontUtils.INSTANCE.getFangzhengbanmaTypeface());
            coinsText.setText("+" + stars);

            // One coin image per star, stacked in the container
            FrameLayout container = coinsContainer;
            int coinCount = getStars();
            int coinRes = DrawableResources.misc_coin;
            // Clears any existing children first, so the container holds exactly one coin per star
            // when the loop ends.
            container.removeAllViews();
            for (int i = 0; i < coinCount; i++) {
                ImageView coinView = new ImageView(container.getContext());
                coinView.setImageResource(coinRes);
                container.addView(coinView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Fade and slide the text and the coins in; the coins fly off once this ends
            CoinAnimationEndListener endListener = new CoinAnimationEndListener(this);
            // Both views start transparent and 15dp lower, then animate to their resting place
            // with the same duration and interpolator.
            coinsText.setAlpha(0f);
            coinsText.setTranslationY(ViewUtils.dpToPx(15f));
            coinsText.animate().alpha(1f).translationY(0f).setDuration(528L).setStartDelay(0L)
                    .setInterpolator(AnimConstants.interpolator).setListener(null);
            coinsContainer.setAlpha(0f);
            coinsContainer.setTranslationY(ViewUtils.dpToPx(15f));
            // Only the container's animation has an end listener, so the coin flight starts when
            // the container finishes fading in.
            coinsContainer.animate().alpha(1f).translationY(0f).setDuration(528L).setStartDelay(0L)
                    .setInterpolator(AnimConstants.interpolator).setListener(new CallbackAnimatorListener(endListener));

        }

    }

    public void loadCoinImageX() {
        this.coinImageX = getArguments().getFloat(KEY_COIN_IMAGE_X);

    }

    /**
     * The dialog cannot be dismissed by the user; it closes only through code.
     */
    @Override
    public boolean cancelable() {
        return false;
    }

    public int getStars(){
        return stars;

    }

    @Override
    public @NonNull Dialog innerCreateDialog(Bundle savedInstanceState) {
        // Inflates with a null parent, so the dialog's content view supplies the layout context.
        Dialog dialog = new Dialog(getActivity(), StyleResIds.YtkFDialog_Theme_Dialog_Translucent);
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutResId(), null);
        dialog.setContentView(view);
        if (getArguments().getBoolean(KEY_IS_DISPATCH_TOUCH_EVENT, false)) {
            view.setOnTouchListener(TouchListeners.consumeTouch);
        }
        return dialog;
    }

    public void updateCoinsMargin() {
        // Returns early if view injection has not yet filled the container.
        if (coinsContainer == null) {
            return;
        }
        if (coinsContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) coinsContainer.getLayoutParams();
            // The float is truncated before the dp offset is added; for example, coinImageX 120.7
            // gives a start margin of 120 plus 3dp in pixels.
            layoutParams.setMarginStart((int) coinImageX + ViewUtils.dpToPx(3f));
            coinsContainer.setLayoutParams(layoutParams);
        }
    }

}
