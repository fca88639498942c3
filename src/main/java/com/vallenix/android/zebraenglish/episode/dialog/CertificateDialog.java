/*
 * Share dialog that shows an image file named by the "image_path" argument and lays out one green
 * button per enabled share channel. afterViewsInflate loads the image and makes a tap on the
 * background dismiss and cancel. refreshShareItems clears activityContainer, maps each code in
 * shareTypes through ShareChannels.findChannel, drops disabled channels, relabels type 1, and
 * hands the rest to layoutShareItems, which builds the buttons. getShareTypes fills shareTypes
 * with the single type 1 while it is still null. The container and shareImage fields are bound by
 * resource name and must be set before these methods use them, or they throw.
 */
package com.vallenix.android.zebraenglish.episode.dialog;

import kotlin.collections.CollectionsKt;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.dialog.ShareDialog;
import com.zensazo.android.common.injector.ViewId;
import com.zebra.curry.resources.LangUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.DisplayUtils;
import unnamed.DrawableIds;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds;
import unnamed.ShareChannels;
import unnamed.ShareUiHelper;
import unnamed.StringIds;
import unnamed.TextColors;

public final class CertificateDialog extends ShareDialog
{
    public static final int DEFAULT_INT = 0;
    /**
     * Root view; it receives the dismiss click and is laid out again after buttons are added.
     */
    @ViewId(resName = "container")
    private ViewGroup container;
    @ViewId(resName = "image_share")
    private ImageView shareImage;
    
    @Override
    public void afterViewsInflate(@NotNull final Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.afterViewsInflate(dialog);
        final Bundle arguments = this.getArguments();
        String s = null;
        if (arguments == null) {
            s = null;
        }
        else {
            s = arguments.getString("image_path");
        }
        // With no arguments or no "image_path" key, the image view keeps whatever the layout gives
        // it.
        if (s != null) {
            final ImageView shareImage = this.shareImage;
            if (shareImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareImage");
                throw null;
            }
            // The string is treated as a local file path and shown through a file Uri.
            shareImage.setImageURI(Uri.fromFile(new File(s)));
        }
        final ViewGroup container = this.container;
        if (container != null) {
            // Tapping the background container closes the dialog.
            container.setOnClickListener(view -> {
                dismiss();
                // onCancel runs after dismiss, so a background tap is reported as a cancel.
                onCancel();
            });
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
    }
    
    @NotNull
    @Override
    public List<Integer> getShareTypes() {
        // Only a null list is replaced; a list set earlier, even an empty one, is kept.
        if (this.shareTypes == null) {
            this.shareTypes = CollectionsKt.listOf(1);
        }
        final List<Integer> shareTypes = this.shareTypes;
        Intrinsics.checkNotNullExpressionValue(shareTypes, "items");
        return shareTypes;
    }
    
    @Override
    public void layoutShareItems(@NotNull final List<ShareUiHelper.ShareItem> list) {
        for (final ShareUiHelper.ShareItem item : list) {
            final TextView tv = new TextView(this.getContext());
            tv.setText(item.label);
            // The color is applied only when both the context and its resources are non-null;
            // otherwise the default text color stays.
            final int textColor = TextColors.text_005;
            final Context context = tv.getContext();
            if (context != null) {
                final Resources resources = context.getResources();
                if (resources != null) {
                    tv.setTextColor(resources.getColor(textColor));
                }
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(DrawableIds.picbook_shape_bg_green_button);
            tv.setCompoundDrawablePadding(DisplayUtils.dpToPx(5));
            tv.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.episode_icon_wechat_timeline_white, 0, 0, 0);
            tv.setPadding(DisplayUtils.dpToPx(40), 0, DisplayUtils.dpToPx(40), 0);
            // Every button shares itemClickListener and carries its ShareItem as its tag.
            tv.setTag(item);
            tv.setOnClickListener(this.itemClickListener);
            // Buttons are as wide as their content and 45dp tall, with 40dp side padding and the
            // icon 5dp left of the label.
            this.activityContainer.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(45)));
        }
        final ViewGroup container = this.container;
        if (container != null) {
            container.requestLayout();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("container");
        throw null;
    }
    
    @Override
    public int getLayoutId() {
        return LayoutIds.episode_dialog_certificate;
    }
    
    @Override
    public void refreshShareItems() {
        // Clearing first keeps repeated calls from stacking duplicate buttons.
        this.activityContainer.removeAllViews();
        // Reads the field rather than getShareTypes, so while shareTypes is null the container is
        // only cleared and nothing is laid out.
        final Iterable shareTypes = this.shareTypes;
        ArrayList<ShareUiHelper.ShareItem> list;
        if (shareTypes == null) {
            list = null;
        }
        else {
            list = new ArrayList<ShareUiHelper.ShareItem>();
            final Iterator iterator = shareTypes.iterator();
            while (iterator.hasNext()) {
                final Integer item = (Integer)iterator.next();
                Intrinsics.checkNotNullExpressionValue(item, "item");
                final ShareUiHelper.ShareItem channel = ShareChannels.findChannel(item);
                ShareUiHelper.ShareItem enabledChannel;
                // Disabled channels become null here and are skipped below.
                if (channel.enabled) {
                    enabledChannel = channel;
                }
                else {
                    enabledChannel = null;
                }
                ShareUiHelper.ShareItem shareItem;
                if ((shareItem = enabledChannel) != null) {
                    // Only type 1 gets its label replaced with the localized string; other enabled
                    // channels keep the label findChannel returned.
                    if (enabledChannel.type == 1) {
                        enabledChannel.label = LangUtils.formatString(StringIds.zebrashare_share_to_friends_circle);
                        shareItem = enabledChannel;
                    }
                }
                if (shareItem == null) {
                    continue;
                }
                list.add(shareItem);
            }
        }
        if (list == null) {
            return;
        }
        this.layoutShareItems((List)list);
    }
}
