/*
 * Shows a bottom dialog with three choices, capture, gallery or cancel, and reports them through a
 * PhotoSourceListener that the caller assigns. innerCreateDialog builds the dialog from its
 * layout. afterViewsInflate then stretches the window to the screen width at the bottom and wires
 * the three injected TextViews. Capture goes through the activity's permission request rather than
 * the listener, while gallery and cancel call the listener directly.
 */
package com.vallenix.android.zebraenglish.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zensazo.android.common.injector.ViewId;

import unnamed.ThemeResIds;
import unnamed.CapturePermissionAction;
import unnamed.ScreenMetrics;
import unnamed.BaseDialogFragment;
import unnamed.LayoutResIds2;

public class SelectPhotoSourceDialog
        extends BaseDialogFragment
{
    public static final int DEFAULT_CODE = 0;

    public interface PhotoSourceListener
    {
        void onCapture();

        void onGallery();

        void onCancel();
    }

    @ViewId(resName = "capture")
    private TextView captureView;

    @ViewId(resName = "gallery")
    private TextView galleryView;

    @ViewId(resName = "cancel")
    private TextView cancelView;

    /**
     * Set by the caller and may stay null; then gallery taps do nothing and the cancel tap only
     * dismisses.
     */
    public PhotoSourceListener photoSourceListener;

    @Override
    public void afterViewsInflate(Dialog dialog)
    {
        super.afterViewsInflate(dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The width comes from ScreenMetrics.screenWidth so the dialog spans the screen; the
        // params must be written back with setAttributes to apply.
        layoutParams.width = ScreenMetrics.screenWidth;
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);

        captureView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Passes this dialog and DEFAULT_CODE to the permission action; the dialog is not
                // dismissed here.
                getYtkActivity().safeRxPermission(new CapturePermissionAction(SelectPhotoSourceDialog.this, DEFAULT_CODE));
            }
        });
        galleryView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (photoSourceListener != null)
                {
                    photoSourceListener.onGallery();
                    dismiss();
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (photoSourceListener != null)
                {
                    photoSourceListener.onCancel();
                }
                // Dismisses whether or not a listener exists.
                dismiss();
            }
        });
    }

    @NonNull
    @Override
    public Dialog innerCreateDialog(Bundle savedInstanceState)
    {
        final Dialog dialog = new Dialog(getActivity(), ThemeResIds.Theme_App_Dialog);

        View rootView = LayoutInflater.from(getActivity()).inflate(LayoutResIds2.portal_dialog_select_photo_source, null);

        dialog.setContentView(rootView);
        // Both the back press and touches outside the window may cancel the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onCancel()
    {
        super.onCancel();
        if (photoSourceListener != null)
        {
            photoSourceListener.onCancel();
        }
    }
}
