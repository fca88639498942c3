/*
 * Horizontal row for one voice recording. initView inflates its layout, injects the @ViewId
 * children and wires the piece and resend listeners, which forward clicks and long presses to the
 * public delegate. setDuration stores a length, shows it as text and sizes the text view in
 * proportion to it. setUrl and getUrl only hold a string. setDuration reads textView, which stays
 * null until initView has injected it, so it must be called afterwards.
 */
package com.vallenix.android.zebraenglish.media.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.ui.layout.YtkLinearLayout;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;

import unnamed.MediaLayoutIds;
import unnamed.NetworkUtils2;
import unnamed.ViewUtils2;

public class VoiceRecordItemView extends YtkLinearLayout{

    /**
     * Each callback receives the item view itself, so one delegate shared by many rows can tell
     * which row was acted on.
     */
    public static interface AudioRecordItemViewDelegate {
        void onPieceClick(VoiceRecordItemView audioRecordItemView);

        void onResendClick(VoiceRecordItemView audioRecordItemView);

        void onPieceLongClick(VoiceRecordItemView audioRecordItemView);
    }

    @ViewId(resName = "ytkmedia_voice_record_fail_resend")
    private TextView failResendView;
    @ViewId(resName = "ytkmedia_voice_piece_text")
    private TextView textView;
    @ViewId(resName = "ytkmedia_voice_piece_indicator")
    private ImageView indicatorView;
    @ViewId(resName = "ytkmedia_voice_record_unread")
    private ImageView unreadView;
    @ViewId(resName = "ytkmedia_voice_piece")
    private LinearLayout voicePieceLayout;
    @ViewId(resName = "ytkmedia_voice_record_progress")
    private ProgressBar progressBar;

    public AudioRecordItemViewDelegate delegate;
    /**
     * Uses the same unit as getMinDuration and getMaxDuration, whose 1000 to 60000 span sets the
     * width scale.
     */
    public long duration;

    // Maps the duration linearly onto the range between MIN_WIDTH and MAX_WIDTH
    private int getWidthByDuration() {
        // The arithmetic is long with integer division. For example, duration 30500 gives
        // (MAX_WIDTH - MIN_WIDTH) * 29500 / 59000 + MIN_WIDTH, halfway between the bounds.
        // Durations outside the min/max span are not clamped, so they land outside
        // MIN_WIDTH..MAX_WIDTH.
        return (int) ((MAX_WIDTH - MIN_WIDTH) * (duration - getMinDuration())
                / (getMaxDuration() - getMinDuration())
                + MIN_WIDTH);
    }

    /**
     * Computed once when the class is loaded; getWidthByDuration scales between these two pixel
     * values.
     */
    public static final int MAX_WIDTH = ViewUtils2.dpToPx(230f);
    public static final int MIN_WIDTH = ViewUtils2.dpToPx(40f);

    public String url;

    public long getDuration() {
        return duration;
    }

    public String getDurationDisplay() {
        // Appends a double quote mark to the value from NetworkUtils2.toSeconds, so a result of 12
        // shows as 12 followed by that mark.
        return String.format("%d\"", NetworkUtils2.toSeconds(duration));
    }

    public String getUrl() {
        return url;
    }

    public void setDelegate(AudioRecordItemViewDelegate delegate) {
        this.delegate = delegate;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        textView.setText(getDurationDisplay());
        // setWidth fixes the text view's width in pixels, so a longer recording draws a wider
        // piece.
        textView.setWidth(getWidthByDuration());
    }

    public void setUrl(String url) {
        this.url = url;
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
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(MediaLayoutIds.ytkmedia_view_voice_record_item, this);
        // Injection must follow inflation so the @ViewId fields can be found among the new
        // children. The listener lines below dereference those fields.
        Injector.inject(this, this);
        setOrientation(LinearLayout.HORIZONTAL);
        voicePieceLayout.setOnClickListener(new VoicePieceClickListener(this));
        failResendView.setOnClickListener(new ResendClickListener(this));
        voicePieceLayout.setOnLongClickListener(new VoicePieceLongClickListener(this));
    }

    /**
     * These are the lower and upper ends of the duration scale. Overriding them changes
     * getWidthByDuration, and they must differ or its long division by zero throws.
     */
    public long getMinDuration() {
        return 1000L;
    }

    public long getMaxDuration() {
        return 60000L;
    }

    public void setDownloadPublicResourceApi(ApiCall apiCall) {

    }
}
