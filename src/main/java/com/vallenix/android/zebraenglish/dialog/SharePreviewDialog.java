/*
 * Reuses ShareDialog with the dialog_share_preview layout, a full-screen window and a fixed "not
 * now" cancel label; the share items, title and click handling come from the parent unchanged.
 */
package com.vallenix.android.zebraenglish.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.zensazo.android.common.injector.ViewId;
import com.zebra.curry.resources.LangUtils;

import unnamed.StringResources;
import unnamed.ShareLayoutsMain;

public class SharePreviewDialog extends ShareDialog
{

    public static final int DEFAULT_CODE = 0;

    @ViewId(resName = "scroll_view")
    private ScrollView scrollView;
    @ViewId(resName = "share_container")
    private ViewGroup shareContainer;
    @ViewId(resName = "view_frame")
    private View frameView;

    @Override
    public void afterViewsInflate(Dialog dialog)
    {
        super.afterViewsInflate(dialog);
        // Runs after the parent setup; the window matches its parent in width and height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int getLayoutId()
    {
        // Read by the parent's innerCreateDialog, so this layout takes the place of the default
        // one.
        return ShareLayoutsMain.dialog_share_preview;
    }

    @Override
    public void updateCancelText()
    {
        // Ignores any cancel_text argument; cancelText must already be injected, since there is no
        // null check here as there is in the parent.
        cancelText.setText(LangUtils.formatString(StringResources.zebra_common_not_now));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        scrollView.post(new Runnable()
        {
            @Override
            public void run()
            {

            }
        });
    }
}
