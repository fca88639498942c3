/*
 * A two-button alert dialog whose title, message and button labels come from getters that
 * subclasses override, and a null result hides the matching view. initViews fills the views in or
 * hides them, and applyTheme colors them. When one label is null, both methods give the remaining
 * button the full-width selector. A click is reported by a synchronous local broadcast that
 * carries the dialog class name, the handler hash and the arguments, and then the dialog closes.
 */
package com.zensazo.android.common.fdialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.theme.ThemePlugin;

import unnamed.BaseDialog;
import unnamed.ColorRes;
import unnamed.DrawableResources4;
import unnamed.ResourceIds8;
import unnamed.TextSizeRes;
import unnamed.ViewUtils2;

public class AlertDialog extends BaseDialog {

    @ViewId(resName = "ytkfdialog_container")
    private View container;
    @ViewId(resName = "ytkfdialog_title")
    private TextView title;
    @ViewId(resName = "ytkfdialog_desc")
    private TextView desc;
    @ViewId(resName = "divider_top")
    private View dividerTop;
    @ViewId(resName = "divider_middle")
    private View dividerMiddle;
    @ViewId(resName = "btn_negative")
    private TextView btnNegative;
    @ViewId(resName = "btn_positive")
    private TextView btnPositive;

    /**
     * Returns null here, so the title stays hidden unless a subclass supplies text.
     */
    public String getDialogTitle() {
        return null;
    }

    /**
     * Likewise, a null message hides the description view.
     */
    public String getDialogMessage() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds8.ytkfdialog_alert;
    }

    @Override
    public void initViews(Dialog dialog) {
        String titleText = getDialogTitle();
        String messageText = getDialogMessage();
        String positiveText = getPositiveText();
        String negativeText = getNegativeText();

        if (titleText != null) {
            title.setText(titleText);
        } else {
            title.setVisibility(View.GONE);
        }

        // A shown message gets the text_13 size resource and left alignment.
        if (messageText != null) {
            ViewUtils2.setTextSizeRes(desc, TextSizeRes.text_13);
            desc.setText(messageText);
            desc.setGravity(Gravity.LEFT);
        } else {
            desc.setVisibility(View.GONE);
        }

        // With no positive label the negative button fills the row. The middle divider is hidden,
        // and the button takes the selector without the _left suffix that applyTheme would
        // otherwise give it.
        if (positiveText == null) {
            btnPositive.setVisibility(View.GONE);
            dividerMiddle.setVisibility(View.GONE);
            ThemePlugin.getInstance().applyBackgroundDrawable(btnNegative, DrawableResources4.ytkui_selector_common_dialog_btn);
        }
        // The mirror case for a missing negative label. If both labels are null, both buttons and
        // the middle divider are hidden.
        if (negativeText == null) {
            btnNegative.setVisibility(View.GONE);
            dividerMiddle.setVisibility(View.GONE);
            ThemePlugin.getInstance().applyBackgroundDrawable(btnPositive, DrawableResources4.ytkui_selector_common_dialog_btn);
        }
    }

    @Override
    public void applyTheme() {
        ThemePlugin.getInstance().applyBackgroundDrawable(container, DrawableResources4.ytkfdialog_shape_common_bg_noborder);
        ThemePlugin.getInstance().applyTextColor(title, ColorRes.ytkfdialog_text_00);
        ThemePlugin.getInstance().applyTextColor(desc, ColorRes.ytkfdialog_text_00);
        ThemePlugin.getInstance().applyBackgroundColor(dividerTop, ColorRes.ytkui_div_common_dialog_btn);
        ThemePlugin.getInstance().applyBackgroundColor(dividerMiddle, ColorRes.ytkui_div_common_dialog_btn);
        if (getPositiveText() == null) {
            ThemePlugin.getInstance().applyBackgroundDrawable(btnNegative, DrawableResources4.ytkui_selector_common_dialog_btn);
        } else {
            ThemePlugin.getInstance().applyBackgroundDrawable(btnNegative, DrawableResources4.ytkui_selector_common_dialog_btn_left);
        }
        ThemePlugin.getInstance()
                .applyTextColor(btnNegative, ColorRes.ytkui_selector_text_common_dialog_btn);
        if (getNegativeText() == null) {
            ThemePlugin.getInstance().applyBackgroundDrawable(btnPositive, DrawableResources4.ytkui_selector_common_dialog_btn);
        } else {
            ThemePlugin.getInstance()
                    .applyBackgroundDrawable(btnPositive, DrawableResources4.ytkui_selector_common_dialog_btn_right);
        }
        ThemePlugin.getInstance().applyTextColor(btnPositive, ColorRes.ytkui_selector_text_common_dialog_btn);
    }

    @Override
    public void sendClickBroadcastAndDismiss() {
        // The handler hash from the arguments is copied into the intent along with the class name,
        // which gives receivers two keys to filter on.
        int handlerHash = getArguments().getInt("broadcast_handler_hash");
        Class<?> cls = getClass();
        Intent intent = new Intent("DIALOG_BUTTON_CLICKED");
        intent.putExtra("DIALOG_CLASS", cls.getName());
        intent.putExtra("broadcast_handler_hash", handlerHash);
        intent.putExtra("args", getArguments());
        // sendBroadcastSync runs all matching receivers before it returns, so they handle the
        // click before dismiss is called.
        LocalBroadcastManager.getInstance(appRouter.getActivity()).sendBroadcastSync(intent);
        dismiss();
    }
}
