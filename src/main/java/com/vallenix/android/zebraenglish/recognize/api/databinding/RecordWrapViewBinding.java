/*
 * Wraps a layout rooted in a RelativeLayout and exposes its ten child views as typed final fields.
 * Both inflate paths create the layout detached and hand the new root to bind. bind resolves every
 * child by id in a fixed order and throws if any is missing, so a constructed instance never has a
 * null field. Three of the child types are custom view classes, and the layout must declare those
 * exact classes for the casts in bind to succeed.
 */
package com.vallenix.android.zebraenglish.recognize.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.record.ui.ChineseMyRecordButtonView;
import com.vallenix.android.zebraenglish.record.ui.EnglishRecordButtonView;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioView;

import unnamed.RecognizeViewIds;
import unnamed.LayoutIds8;

public final class RecordWrapViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imageBlink1;
    @NonNull
    public final ImageView imageBlink2;
    @NonNull
    public final ImageView imageBlink3;
    @NonNull
    public final ChineseMyRecordButtonView imageMyRecord;
    @NonNull
    public final PlayAudioView imageSpeaker;
    @NonNull
    public final ImageView imageStar1;
    @NonNull
    public final ImageView imageStar2;
    @NonNull
    public final ImageView imageStar3;
    @NonNull
    public final EnglishRecordButtonView recordButton;
    @NonNull
    public final LinearLayout starContainer;

    private RecordWrapViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ChineseMyRecordButtonView chineseMyRecordButtonView, @NonNull PlayAudioView playAudioView, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull EnglishRecordButtonView englishRecordButtonView, @NonNull LinearLayout linearLayout) {
        this.rootView = relativeLayout;
        this.imageBlink1 = imageView;
        this.imageBlink2 = imageView2;
        this.imageBlink3 = imageView3;
        this.imageMyRecord = chineseMyRecordButtonView;
        this.imageSpeaker = playAudioView;
        this.imageStar1 = imageView4;
        this.imageStar2 = imageView5;
        this.imageStar3 = imageView6;
        this.recordButton = englishRecordButtonView;
        this.starContainer = linearLayout;
    }

    @NonNull
    public static RecordWrapViewBinding bind(@NonNull View view) {
        // Lookups run in the order of the fields and stop at the first null. i keeps the id being
        // searched, so the thrown message names that view. For example, if image_speaker is
        // missing, the stars, record button and container are never looked up.
        int i = RecognizeViewIds.image_blink_1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = RecognizeViewIds.image_blink_2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = RecognizeViewIds.image_blink_3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = RecognizeViewIds.image_my_record;
                    // The cast is checked only at runtime, so a view with this id but of another
                    // class raises ClassCastException rather than the missing-view exception.
                    ChineseMyRecordButtonView chineseMyRecordButtonView = (ChineseMyRecordButtonView) ViewBindings.findChildViewById(view, i);
                    if (chineseMyRecordButtonView != null) {
                        i = RecognizeViewIds.image_speaker;
                        PlayAudioView playAudioView = (PlayAudioView) ViewBindings.findChildViewById(view, i);
                        if (playAudioView != null) {
                            i = RecognizeViewIds.image_star_1;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView4 != null) {
                                i = RecognizeViewIds.image_star_2;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView5 != null) {
                                    i = RecognizeViewIds.image_star_3;
                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView6 != null) {
                                        i = RecognizeViewIds.record_button;
                                        EnglishRecordButtonView englishRecordButtonView = (EnglishRecordButtonView) ViewBindings.findChildViewById(view, i);
                                        if (englishRecordButtonView != null) {
                                            i = RecognizeViewIds.star_container;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout != null) {
                                                // The root passed to bind must itself be a
                                                // RelativeLayout, since it is cast here to become
                                                // rootView.
                                                return new RecordWrapViewBinding((RelativeLayout) view, imageView, imageView2, imageView3, chineseMyRecordButtonView, playAudioView, imageView4, imageView5, imageView6, englishRecordButtonView, linearLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RecordWrapViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent, so the inflated root gets no layout params from a
        // parent and is not attached anywhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RecordWrapViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. A parent, if given, only supplies layout params.
        View inflate = layoutInflater.inflate(LayoutIds8.record_wrap_view, viewGroup, false);
        // Attaching is done by hand afterwards when z is true, which needs a non-null parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind receives the new root, so getRoot returns it and not the parent.
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Typed as RelativeLayout, which narrows ViewBinding's View return type.
        return this.rootView;
    }
}
