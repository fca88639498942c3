/*
 * Chat-style voice message row whose bubble width and label follow the recording's duration. It
 * swaps between an animated and a static indicator while playing. Layout is inflated and its views
 * injected by resource name in setupLayout, then listeners are attached. Clicks, long clicks and
 * resend taps are forwarded to an optional delegate. It can also hold a download call for the clip
 * and cancel it, along with the clip's URL.
 */
package com.zensazo.android.common.media.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zensazo.android.common.ape.R;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.layout.YtkLinearLayout;
import com.zensazo.android.common.network.data.ApiCall;
import com.zensazo.android.common.theme.ThemePlugin;
import com.zensazo.android.common.theme.ThemeMode;

import unnamed.ViewUtils2;
import unnamed.NetworkUtils2;

public class VoiceRecordItemView extends YtkLinearLayout {

    /**
     * Receives the row itself so one delegate can serve many rows.
     */
    public interface AudioRecordItemViewDelegate {
        void onResendClick(VoiceRecordItemView recordView);

        void onItemLongClick(VoiceRecordItemView recordView);

        void onItemClick(VoiceRecordItemView recordView);
    }

    @ViewId(resName = "ytkmedia_voice_piece")
    private LinearLayout voicePieceLayout;
    @ViewId(resName = "ytkmedia_voice_piece_indicator")
    private ImageView indicatorView;
    @ViewId(resName = "ytkmedia_voice_piece_text")
    private TextView textView;
    @ViewId(resName = "ytkmedia_voice_record_fail_resend")
    private TextView failResendView;
    @ViewId(resName = "ytkmedia_voice_record_progress")
    private ProgressBar progressBar;
    @ViewId(resName = "ytkmedia_voice_record_unread")
    private ImageView unreadView;
    public AnimationDrawable animationDrawable;

    public long duration;
    public AudioRecordItemViewDelegate delegate;

    public static final int MAX_WIDTH = ViewUtils2.dpToPx(230.0F);
    public static final int MIN_WIDTH = ViewUtils2.dpToPx(40.0F);
    
    public String url;
    public ApiCall downloadApi;

    public void setDownloadPublicResourceApi(ApiCall downloadApi) {
        this.downloadApi = downloadApi;
    }

    /**
     * Maps duration linearly between MIN_WIDTH and MAX_WIDTH over 1000 to 60000 ms, using integer
     * division. At density 1 with 30500 ms: (29500 * 190) / 59000 + 40 = 135 px. Values outside
     * the range are not clamped, so 500 ms gives 39 px.
     */
    private int getWidthByDuration() {
        return (int) ((duration - getMinDuration()) * (MAX_WIDTH - MIN_WIDTH) / (getMaxDuration() - getMinDuration()) + MIN_WIDTH);
    }

    public long getMinDuration() {
        return 1000;
    }

    public long getMaxDuration() {
        return 60000;
    }

    public VoiceRecordItemView(Context context) {
        super(context);
    }

    public VoiceRecordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceRecordItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // The order matters: injection needs the inflated views, and initView uses the injected
        // fields.
        inflater.inflate(R.layout.ytkmedia_view_voice_record_item, this);
        Injector.inject(this, this);
        initView();
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackgroundDrawable(voicePieceLayout, R.drawable.ytkmedia_selector_bg_voice_piece);
        // Shows the static indicator frame, the same image stopAnimation restores.
        getThemePlugin().setImageResource(getContext(), indicatorView, R.drawable.ytkmedia_voice_play_3);
        getThemePlugin().applyTextColor(textView, R.color.ytkmedia_text_voice_piece);
        getThemePlugin().applyBackgroundDrawable(failResendView, R.drawable.ytkmedia_icon_voice_send_failed);
        getThemePlugin().setImageResource(getContext(), unreadView, R.drawable.ytkmedia_icon_voice_unread);
    }

    public void cancelAnimation() {
        // Cancels the stored download call and drops it, so a second call does nothing.
        if (downloadApi != null) {
            downloadApi.cancel();
            downloadApi = null;
        }
    }

    public final void initView() {
        Context context = getContext();
        // resolve the animation resource for the current theme
        int animResId = ThemeMode.getThemeDrawableId(context, ThemePlugin.getInstance().currentTheme, R.drawable.ytkmedia_anim_voice_play);
        animationDrawable = (AnimationDrawable) context.getResources().getDrawable(animResId);
        setOrientation(LinearLayout.HORIZONTAL);

        voicePieceLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onItemClick(VoiceRecordItemView.this);
                }
            }
        });

        failResendView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onResendClick(VoiceRecordItemView.this);
                }
            }
        });

        voicePieceLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press is consumed only when a delegate exists. Otherwise false lets the
                // event continue to other handlers.
                if (delegate != null) {
                    delegate.onItemLongClick(VoiceRecordItemView.this);
                    return true;
                }
                return false;
            }
        });
    }

    public void setResendVisible(boolean visible) {
        failResendView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void startAnimation() {
        // The animated drawable replaces the static image before it starts, because the indicator
        // normally shows a single frame.
        indicatorView.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    public long getDuration() {
        return duration;
    }

    public String getDurationDisplay() {
        // Shows the value from NetworkUtils2.toSeconds followed by a double-quote mark.
        return String.format("%d\"", NetworkUtils2.toSeconds(duration));
    }

    public String getUrl() {
        return url;
    }

    public void stopAnimation() {
        // Stops the animation and puts the themed static frame back, leaving the indicator as
        // applyTheme set it.
        animationDrawable.stop();
        getThemePlugin().setImageResource(getContext(), indicatorView, R.drawable.ytkmedia_voice_play_3);
    }

    public void setDelegate(AudioRecordItemViewDelegate delegate) {
        this.delegate = delegate;
    }

    public void setDuration(long duration) {
        // The label and the bubble width are both derived from the same value, so they are set
        // together here.
        this.duration = duration;
        textView.setText(getDurationDisplay());
        textView.setWidth(getWidthByDuration());
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
