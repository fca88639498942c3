/*
 * A dialog with capture, gallery and cancel rows. afterViewsInflate stretches the window to the
 * screen width, pins it to the bottom and wires the rows. Capture checks the camera permission and
 * requests it when it is missing, choosing a requester by SDK level, and cancel dismisses the
 * dialog. When the camera request with code 4 is denied, the PhotoSourceResult page opens with
 * that code in its arguments.
 */
package com.zensazo.android.common.fdialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.theme.ThemePlugin;

import java.util.List;

import unnamed.ActivityHolder;
import unnamed.ColorRes;
import unnamed.DrawableResources4;
import unnamed.FragmentPermissionHelper;
import unnamed.IntValueAppender;
import unnamed.LegacyPermissionRequester;
import unnamed.PermissionHelper;
import unnamed.PhotoSourceResult;
import unnamed.ResourceIds8;
import unnamed.ScreenMetrics;

public class SelectPhotoSourceDialog extends ActivityHolder {

    public static final int DEFAULT_CODE = 0;

    @ViewId(resName = "capture")
    private TextView captureView;

    @ViewId(resName = "gallery")
    private TextView galleryView;

    @ViewId(resName = "cancel")
    private TextView cancelView;

    @ViewId(resName = "divider")
    private View divider;

    /**
     * Kept as a field so that applyTheme can color the whole root view.
     */
    public View contentView;

    @Override
    public Dialog innerCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Dialog);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        contentView = inflater.inflate(ResourceIds8.ytkfdialog_select_photo_source, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        // With both flags set, the back key and a touch outside the window both close the dialog.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void afterViewsInflate(Dialog dialog) {
        // The window attributes are copied, changed and then set back, because the width and
        // bottom gravity take effect only after setAttributes.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ScreenMetrics.screenWidth;
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);
        captureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = SelectPhotoSourceDialog.this;
                // This code has to match the check in onPermissionsDenied, which reacts to no
                // other value.
                int requestCode = 4;
                if (!PermissionHelper.hasPermission(fragment.getActivity(), "android.permission.CAMERA")) {
                    String[] permissions = {"android.permission.CAMERA"};
                    // Below API 23 LegacyPermissionRequester is used, and from 23 on
                    // FragmentPermissionHelper asks through this fragment. The helper also
                    // receives the empty rationale string, the platform OK and cancel strings, the
                    // request code and the permission list.
                    PermissionHelper.requestPermissions(
                            Build.VERSION.SDK_INT < 23
                                    ? new LegacyPermissionRequester(fragment)
                                    : new FragmentPermissionHelper(fragment),
                            "", android.R.string.ok, android.R.string.cancel, requestCode, permissions);
                }
            }
        });
        galleryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int requestCode = DEFAULT_CODE;
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void applyTheme() {
        ThemePlugin.getInstance().applyBackgroundColor(contentView, ColorRes.ytkfdialog_bg_01);
        ThemePlugin.getInstance().applyBackgroundDrawable(captureView, DrawableResources4.ytkui_selector_bg_section_item);
        ThemePlugin.getInstance().applyBackgroundDrawable(galleryView, DrawableResources4.ytkui_selector_bg_section_item);
        ThemePlugin.getInstance().applyBackgroundDrawable(cancelView, DrawableResources4.ytkui_selector_bg_section_item);
        ThemePlugin.getInstance().applyTextColor(captureView, ColorRes.ytkfdialog_text_03);
        ThemePlugin.getInstance().applyTextColor(galleryView, ColorRes.ytkfdialog_text_03);
        ThemePlugin.getInstance().applyTextColor(cancelView, ColorRes.ytkfdialog_text_03);
        ThemePlugin.getInstance().applyBackgroundColor(divider, ColorRes.ytkfdialog_div_01);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the camera request code is handled here. The code is stored under
        // "permission.request.code" in the bundle that is passed to appRouter.openPage.
        if (requestCode == 4) {
            Bundle args = IntValueAppender.createBundle("permission.request.code", requestCode);
            appRouter.openPage(PhotoSourceResult.class, args);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> acceptedPermissions) {

    }


}
