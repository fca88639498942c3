/*
 * Binds the six views of the ytkmedia_view_voice_record_item layout to typed fields. inflate
 * attaches the layout's views to the supplied parent and binds against that parent, which getRoot
 * then returns; bind can also be called on a root inflated elsewhere. bind resolves the IDs in a
 * fixed order and builds the binding only when all six are found. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.vallenix.android.zebraenglish.media.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class YtkmediaViewVoiceRecordItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout ytkmediaVoicePiece;
    @NonNull
    public final ImageView ytkmediaVoicePieceIndicator;
    @NonNull
    public final TextView ytkmediaVoicePieceText;
    @NonNull
    public final TextView ytkmediaVoiceRecordFailResend;
    @NonNull
    public final ProgressBar ytkmediaVoiceRecordProgress;
    @NonNull
    public final ImageView ytkmediaVoiceRecordUnread;

    /**
     * Called only from bind, after every lookup succeeds. Two TextView and two ImageView
     * parameters share types, so the order here and in bind's call must stay in step.
     */
    private YtkmediaViewVoiceRecordItemBinding(
            @NonNull View rootView, @NonNull LinearLayout ytkmediaVoicePiece,
            @NonNull ImageView ytkmediaVoicePieceIndicator, @NonNull TextView ytkmediaVoicePieceText,
            @NonNull TextView ytkmediaVoiceRecordFailResend,
            @NonNull ProgressBar ytkmediaVoiceRecordProgress,
            @NonNull ImageView ytkmediaVoiceRecordUnread) {
        this.rootView = rootView;
        this.ytkmediaVoicePiece = ytkmediaVoicePiece;
        this.ytkmediaVoicePieceIndicator = ytkmediaVoicePieceIndicator;
        this.ytkmediaVoicePieceText = ytkmediaVoicePieceText;
        this.ytkmediaVoiceRecordFailResend = ytkmediaVoiceRecordFailResend;
        this.ytkmediaVoiceRecordProgress = ytkmediaVoiceRecordProgress;
        this.ytkmediaVoiceRecordUnread = ytkmediaVoiceRecordUnread;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The explicit check turns a null parent into an immediate NullPointerException with the
     * message parent. The inflate result is not used because, once a parent is given, that result
     * is the parent itself.
     */
    @NonNull
    public static YtkmediaViewVoiceRecordItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.ytkmedia_view_voice_record_item, parent);
        return bind(parent);
    }

    /**
     * Lookups search the descendants of rootView depth first and return the first view with each
     * ID. When rootView holds more than one copy of this layout, every field refers to the
     * earliest copy.
     */
    @NonNull
    public static YtkmediaViewVoiceRecordItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // For example, if ytkmedia_voice_piece and its indicator are found but
            // ytkmedia_voice_piece_text is missing, id holds ViewIds.ytkmedia_voice_piece_text at
            // the break and the remaining three lookups are skipped.
            id = ViewIds.ytkmedia_voice_piece;
            LinearLayout ytkmediaVoicePiece = ViewBindings.findChildViewById(rootView, id);
            if (ytkmediaVoicePiece == null) {
                break missingId;
            }

            id = ViewIds.ytkmedia_voice_piece_indicator;
            ImageView ytkmediaVoicePieceIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ytkmediaVoicePieceIndicator == null) {
                break missingId;
            }

            id = ViewIds.ytkmedia_voice_piece_text;
            TextView ytkmediaVoicePieceText = ViewBindings.findChildViewById(rootView, id);
            if (ytkmediaVoicePieceText == null) {
                break missingId;
            }

            id = ViewIds.ytkmedia_voice_record_fail_resend;
            TextView ytkmediaVoiceRecordFailResend = ViewBindings.findChildViewById(rootView, id);
            if (ytkmediaVoiceRecordFailResend == null) {
                break missingId;
            }

            id = ViewIds.ytkmedia_voice_record_progress;
            ProgressBar ytkmediaVoiceRecordProgress = ViewBindings.findChildViewById(rootView, id);
            if (ytkmediaVoiceRecordProgress == null) {
                break missingId;
            }

            id = ViewIds.ytkmedia_voice_record_unread;
            ImageView ytkmediaVoiceRecordUnread = ViewBindings.findChildViewById(rootView, id);
            if (ytkmediaVoiceRecordUnread == null) {
                break missingId;
            }

            // rootView is stored as given, with no cast, so any View type is accepted as the root
            // here, unlike the activity binding's FrameLayout requirement.
            return new YtkmediaViewVoiceRecordItemBinding(rootView, ytkmediaVoicePiece,
                    ytkmediaVoicePieceIndicator, ytkmediaVoicePieceText, ytkmediaVoiceRecordFailResend,
                    ytkmediaVoiceRecordProgress, ytkmediaVoiceRecordUnread);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
