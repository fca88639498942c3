/*
 * Gathers the 14 child views of the live notice item layout, including the day, hour, minute and
 * second text views, into final fields for direct access. bind looks the ids up in a fixed order
 * and stops at the first one that is absent, reporting it by resource name. inflate attaches the
 * layout to a parent and binds against that parent. Once built, an instance holds the same
 * references for its whole life.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.chinese.episode.view.VideoAnimationView;
import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import java.util.Objects;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class LiveNoticeItemViewBinding implements ViewBinding {
    /**
     * This is the exact view given to bind, so for an inflated binding it is the parent group.
     */
    @NonNull
    private final View rootView;

    /**
     * Each public field is assigned only by the private constructor, using views that bind has
     * already checked for null.
     */
    @NonNull
    public final LinearLayout countDownContainer;

    @NonNull
    public final TextView countDownPrefixTv;

    @NonNull
    public final RoundRelativeLayout coverContainer;

    @NonNull
    public final ImageView coverIv;

    @NonNull
    public final TextView dayTv;

    @NonNull
    public final TextView hourTv;

    @NonNull
    public final ImageView left;

    @NonNull
    public final TextView minuteTv;

    @NonNull
    public final ImageView right;

    @NonNull
    public final TextView secondTv;

    @NonNull
    public final TextView subscribeTv;

    @NonNull
    public final TextView subtitleTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final VideoAnimationView videoAnimationView;

    /**
     * Reachable only through bind, which calls it after every lookup has succeeded.
     */
    private LiveNoticeItemViewBinding(@NonNull View rootView,
            @NonNull LinearLayout countDownContainer, @NonNull TextView countDownPrefixTv,
            @NonNull RoundRelativeLayout coverContainer, @NonNull ImageView coverIv,
            @NonNull TextView dayTv, @NonNull TextView hourTv, @NonNull ImageView left,
            @NonNull TextView minuteTv, @NonNull ImageView right, @NonNull TextView secondTv,
            @NonNull TextView subscribeTv, @NonNull TextView subtitleTv, @NonNull TextView titleTv,
            @NonNull VideoAnimationView videoAnimationView) {
        this.rootView = rootView;
        this.countDownContainer = countDownContainer;
        this.countDownPrefixTv = countDownPrefixTv;
        this.coverContainer = coverContainer;
        this.coverIv = coverIv;
        this.dayTv = dayTv;
        this.hourTv = hourTv;
        this.left = left;
        this.minuteTv = minuteTv;
        this.right = right;
        this.secondTv = secondTv;
        this.subscribeTv = subscribeTv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.videoAnimationView = videoAnimationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Callers that add this root to another container must keep in mind that, after inflate,
        // it is the parent they supplied.
        return rootView;
    }

    /**
     * Returns a binding only when all 14 ids resolve under rootView; otherwise it throws
     * NullPointerException for the first one missing.
     */
    @NonNull
    public static LiveNoticeItemViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // The break target sits after the return, so a lookup that fails jumps straight to the
        // error path with id still holding its value.
        missingId: {
            id = ViewIds.countDownContainer;
            // The declared type is applied by an implicit cast, so an existing view of the wrong
            // class fails with ClassCastException rather than being reported as missing.
            LinearLayout countDownContainer = ViewBindings.findChildViewById(rootView, id);
            if (countDownContainer == null) {
                break missingId;
            }

            id = ViewIds.countDownPrefixTv;
            TextView countDownPrefixTv = ViewBindings.findChildViewById(rootView, id);
            if (countDownPrefixTv == null) {
                break missingId;
            }

            id = ViewIds.coverContainer;
            RoundRelativeLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
            if (coverContainer == null) {
                break missingId;
            }

            id = ViewIds.coverIv;
            ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }

            // Example: if countDownContainer, countDownPrefixTv, coverContainer and coverIv are
            // found but dayTv is not, id equals ViewIds.dayTv at the break and the hour, minute
            // and second lookups are skipped.
            id = ViewIds.dayTv;
            TextView dayTv = ViewBindings.findChildViewById(rootView, id);
            if (dayTv == null) {
                break missingId;
            }

            id = ViewIds.hourTv;
            TextView hourTv = ViewBindings.findChildViewById(rootView, id);
            if (hourTv == null) {
                break missingId;
            }

            id = ViewIds.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = ViewIds.minuteTv;
            TextView minuteTv = ViewBindings.findChildViewById(rootView, id);
            if (minuteTv == null) {
                break missingId;
            }

            id = ViewIds.right;
            ImageView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = ViewIds.secondTv;
            TextView secondTv = ViewBindings.findChildViewById(rootView, id);
            if (secondTv == null) {
                break missingId;
            }

            id = ViewIds.subscribeTv;
            TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
            if (subscribeTv == null) {
                break missingId;
            }

            id = ViewIds.subtitleTv;
            TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }

            id = ViewIds.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = ViewIds.videoAnimationView;
            VideoAnimationView videoAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (videoAnimationView == null) {
                break missingId;
            }

            // Only reached after the last lookup, for videoAnimationView, succeeds.
            return new LiveNoticeItemViewBinding(rootView, countDownContainer, countDownPrefixTv,
                    coverContainer, coverIv, dayTv, hourTv, left, minuteTv, right, secondTv,
                    subscribeTv, subtitleTv, titleTv, videoAnimationView);
        }
        // Resolves the failed id to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LiveNoticeItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent with the message "parent" before inflation.
        Objects.requireNonNull(parent, "parent");
        // Attaches the inflated views to parent because a root is given, so nothing separate is
        // returned to hold.
        inflater.inflate(LayoutIds.live_notice_item_view, parent);
        // bind searches every child of parent, including any that were there before this
        // inflation.
        return bind(parent);
    }
}
