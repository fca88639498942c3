/*
 * Shows a bottom share dialog whose buttons are built in code from a list of integer share types
 * and arranged in two or three columns. innerCreateDialog creates the window from getDialogStyle
 * and getLayoutId, which subclasses can override. afterViewsInflate then defaults the types,
 * initializes shareUiHelper, builds the items, and applies the title and cancel options read from
 * the fragment arguments. A tapped item is handed to shareUiHelper together with cancelListener,
 * and the cancel text ends in onCancel, which notifies that listener.
 */
package com.vallenix.android.zebraenglish.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.zensazo.android.common.injector.ViewId;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.share.ShareServiceApi;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringResources;
import unnamed.ShareUiHelper;
import unnamed.ShareUiHelper.ShareItem;
import unnamed.ShareDialogBase;
import unnamed.ShareStyleResIds;
import unnamed.ColorResources6;
import unnamed.DimenResIds;
import unnamed.ViewUtils2;
import unnamed.StringUtils;
import unnamed.ShareLayoutsMain;

public class ShareDialog
        extends ShareDialogBase {

    @ViewId(resName = "container_activities")
    public LinearLayout activityContainer;
    @ViewId(resName = "container_bg")
    public LinearLayout containerBg;
    @ViewId(resName = "text_title")
    public TextView titleView;
    @ViewId(resName = "text_cancel")
    public TextView cancelText;
    @ViewId(resName = "divider")
    public View divider;

    public ShareDialogBase.CancelListener cancelListener;

    /**
     * Integer type codes resolved through shareUiHelper.getShareItem; null until they are set or
     * until getShareTypes fills in the default.
     */
    public List<Integer> shareTypes;
    // control view arrange mode, 2 or 3, default 2
    public int itemsPerRow = 2;

    /**
     * Taken from the share service at construction; afterViewsInflate initializes it before any
     * items are built.
     */
    public ShareUiHelper shareUiHelper = ShareServiceApi.INSTANCE.getShareUiHelper();

    @Override
    public void afterViewsInflate(Dialog dialog) {
        super.afterViewsInflate(dialog);

        // Called for its side effect: it fills in the default types 0 and 1 when none were set, so
        // refreshShareItems can iterate shareTypes.
        getShareTypes();
        shareUiHelper.init(shareUiHelper.createConfig(), getActivity());
        refreshShareItems();

        // A missing or empty title leaves the title view as the layout has it and removes
        // containerBg's padding.
        String title = getArguments() != null ? getArguments().getString("ShareDialog.title") : null;
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(getArguments() != null ? getArguments().getString("ShareDialog.title") : null);
        } else {
            containerBg.setPadding(0, 0, 0, 0);
        }

        // The cancel row is hidden only when the hide_cancel argument is true; without arguments
        // it is shown.
        if (Boolean.valueOf(getArguments() != null && getArguments().getBoolean("ShareDialog.hide_cancel"))) {
            divider.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
        } else {
            updateCancelText();
            if (cancelText != null) {
                cancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses first, then calls onCancel directly, so cancelListener hears
                        // about the cancel from this tap.
                        dismiss();
                        onCancel();
                    }
                });
            }
            divider.setVisibility(View.VISIBLE);
            cancelText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCancelListener(@NonNull CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void setShareTypes(@NonNull List<Integer> shareTypes) {
        this.shareTypes = shareTypes;
        // For example, three or more types give three columns, and one or two types give two.
        itemsPerRow = shareTypes.size() > 2 ? 3 : 2;
        // activityContainer is null before the views are injected, and afterViewsInflate builds
        // the items at that point, so only a dialog that is already showing is rebuilt here.
        if (activityContainer != null) {
            refreshShareItems();
        }
    }

    /**
     * Returns the types, creating the default list of 0 then 1 on first use when none were given.
     */
    public List<Integer> getShareTypes() {
        if (shareTypes == null) {
            shareTypes = new ArrayList<>();
            shareTypes.add(0);
            shareTypes.add(1);
        }
        return shareTypes;
    }

    /**
     * Each item view carries its ShareItem as its tag, set in layoutShareItems. The click is
     * forwarded only when cancelListener is set, and the dialog is dismissed in every case,
     * allowing state loss.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cancelListener != null) {
                ShareItem item = (ShareUiHelper.ShareItem) v.getTag();
                shareUiHelper.handleClick(item, cancelListener);
            }
            dismissAllowingStateLoss();
        }
    };

    /**
     * Builds one vertical icon-and-label view per item inside a new ConstraintLayout and links
     * them with constraints into rows of itemsPerRow.
     */
    public void layoutShareItems(@NonNull List<ShareItem> items) {
        // set bg border
        activityContainer.setPadding(0, ViewUtils2.dpToPx(18), 0, 0);

        // determine item attributes
        int textResId;
        int textColor;
        int textMarginDp;
        // Three-column rows use the smaller text_12 size, the text_007 color and a 12 dp label
        // margin; two-column rows use text_14, text_006 and 10 dp.
        if (itemsPerRow > 2) {
            textResId = DimenResIds.text_12;
            textColor = ColorResources6.text_007;
            textMarginDp = 12;
        } else {
            textResId = DimenResIds.text_14;
            textColor = ColorResources6.text_006;
            textMarginDp = 10;
        }

        // create item views
        Context context = getActivity();
        ViewGroup container = activityContainer;
        // Local copy of the field; the arrangement loop below reads only this value.
        int itemsPerRow = this.itemsPerRow;
        View.OnClickListener clickListener = itemClickListener;

        ConstraintLayout itemsContainer = new ConstraintLayout(context);
        // A new grid container is made on each call; refreshShareItems clears activityContainer
        // first, so repeated refreshes do not stack grids.
        container.addView(itemsContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        List<View> viewHolders = new ArrayList<>();

        int size = items.size();
        for (int i = 0; i < size; i++) {
            ShareItem item = items.get(i);
            String label = item.getLabel();
            int iconResId = item.getIconRes();

            LinearLayout itemContainer = new LinearLayout(context);
            itemContainer.setOrientation(LinearLayout.VERTICAL);

            ImageView iconView = new ImageView(context);
            iconView.setImageResource(iconResId);
            itemContainer.addView(iconView, new LinearLayout.LayoutParams(ViewUtils2.dpToPx(58), ViewUtils2.dpToPx(58)));

            if (StringUtils.hasText(label)) {
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(textResId));
                textView.setTextColor(context.getResources().getColor(textColor));
                textView.setText(label);
                textView.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, ViewUtils2.dpToPx(textMarginDp), 0, 0);
                itemContainer.addView(textView, layoutParams);
            }

            itemContainer.setPadding(0, 0, 0, ViewUtils2.dpToPx(13));
            itemContainer.setGravity(Gravity.CENTER_HORIZONTAL);
            // A generated id is required because the constraints below refer to sibling views by
            // id.
            itemContainer.setId(View.generateViewId());
            itemContainer.setTag(item);
            itemContainer.setOnClickListener(clickListener);
            viewHolders.add(itemContainer);
            itemsContainer.addView(itemContainer, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // arrange items
        size = viewHolders.size();
        for (int i = 0; i < size; i++) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolders.get(i).getLayoutParams();
            // The first row is a spread horizontal chain from the parent's start to its end, with
            // each item linked to its neighbours and top-aligned to the item before it.
            if (i < itemsPerRow) { /// first row
                if (i == 0) { // first element
                    params.topToTop = ConstraintSet.PARENT_ID;
                    params.startToStart = ConstraintSet.PARENT_ID;
                    params.horizontalChainStyle = ConstraintSet.CHAIN_SPREAD;
                    if (i < size - 1) { // more elements follow
                        params.endToStart = viewHolders.get(i + 1).getId();
                    } else { // only one element
                        // A lone item is tied to both parent edges, which centers it.
                        params.endToEnd = ConstraintSet.PARENT_ID;
                    }
                } else if (i + 1 == itemsPerRow) { // end element
                    // The item that completes a full first row ends the chain at the parent's end.
                    params.topToTop = viewHolders.get(i - 1).getId();
                    params.startToEnd = viewHolders.get(i - 1).getId();
                    params.endToEnd = ConstraintSet.PARENT_ID;
                } else { // middle element
                    params.topToTop = viewHolders.get(i - 1).getId();
                    params.startToEnd = viewHolders.get(i - 1).getId();
                    // A middle item with no next item closes the chain at the parent's end
                    // instead.
                    if (i < size - 1) {
                        params.endToStart = viewHolders.get(i + 1).getId();
                    } else {
                        params.endToEnd = ConstraintSet.PARENT_ID;
                    }
                }
            } else { /// other rows
                // Later rows sit under the item one row up and share its start edge, so the
                // columns line up; for example, with 5 items in 3 columns, item 3 sits under item
                // 0 and item 4 under item 1.
                params.topToBottom = viewHolders.get(i - itemsPerRow).getId();
                params.startToStart = viewHolders.get(i - itemsPerRow).getId();
            }
            // Pinning the last item to the parent's bottom gives the wrap-content grid its height.
            if (i == size - 1) {
                params.bottomToBottom = ConstraintSet.PARENT_ID;
            }
            viewHolders.get(i).setLayoutParams(params);
        }
    }

    @Override
    public int getDialogStyle() {
        return ShareStyleResIds.Share_Theme_Dialog;
    }

    public int getLayoutId() {
        return ShareLayoutsMain.dialog_share;
    }

    /**
     * Uses the cancel_text argument when present, otherwise the localized common cancel string; it
     * skips the view when that view has not been injected.
     */
    public void updateCancelText() {
        String cancelText = null;
        if (getArguments() != null) {
            cancelText = getArguments().getString("ShareDialog.cancel_text");
        }
        if (cancelText == null) {
            cancelText = LangUtils.formatString(StringResources.zebra_common_cancel);
        }
        if (this.cancelText != null) {
            this.cancelText.setText(cancelText);
        }
    }

    public void refreshShareItems() {
        activityContainer.removeAllViews();

        List<ShareItem> items = new ArrayList<>();
        // Item order follows shareTypes; type 1 has its label replaced with the wechat_moment
        // string.
        for (int type : shareTypes) {
            ShareItem item = shareUiHelper.getShareItem(type);
            if (type == 1) {
                item.setLabel(LangUtils.formatString(StringResources.zebra_common_wechat_moment));
            }
            items.add(item);
        }
        layoutShareItems(items);
    }

    @Override
    @NonNull
    public Dialog innerCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), getDialogStyle());

        View rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);

        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // Anchors the window to the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        return dialog;
    }

    /**
     * Reached from the cancel text tap; it notifies cancelListener after the base handling.
     */
    @Override
    public void onCancel() {
        super.onCancel();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }
}
