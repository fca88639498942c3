/*
 * Renders one picker cell: a thumbnail, a checkbox, a mask shown while checked, and a cover shown
 * only for unchecked items when the caller asks for it. bindItem reloads the image only when the
 * path changes. Rebinding the same path therefore just refreshes the check state and the overlays.
 * The @ViewId fields are filled in initView after inflation, so the getters and bindItem depend on
 * that having run.
 */
package com.vallenix.android.zebraenglish.image.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;

import java.io.File;

import unnamed.DrawableResources2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds9;
import unnamed.StringUtils;

public class PickImageItemView extends YtkFrameLayout {

    /**
     * Path of the image currently shown; bindItem compares against it to avoid reloading.
     */
    public String imagePath;
    @ViewId(resName = "image")
    private ImageView imageView;
    @ViewId(resName = "checkbox")
    private CheckBox checkBox;
    @ViewId(resName = "muskView")
    private View muskView;
    @ViewId(resName = "cover")
    private View coverView;

    public PickImageItemView(Context context) {
        this(context, null);
    }

    public PickImageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickImageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(LayoutIds9.image_adapter_pick_image_item, this);
        // Must follow the inflate so that the annotated fields can be found by resource name in
        // the inflated layout.
        Injector.inject(this, this);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public boolean isCoverVisible() {
        return coverView.getVisibility() == View.VISIBLE;
    }

    public void bindItem(String iPath, boolean checked, boolean showCover) {
        // Loads when no path is stored yet or the new path differs; a view bound again to the same
        // path keeps its current image.
        if (StringUtils.isEmpty(imagePath) || !imagePath.equals(iPath)) {
            imagePath = iPath;
            // From API 29 the path string goes to loadUrl; earlier versions wrap it in a File and
            // use loadFile.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ImageView target = imageView;
                int defaultRes = DrawableResources2.ape_icon_default_avatar;
                Intrinsics.checkNotNullParameter(target, "<this>");

                ImageLoadUtils.loadUrl(target, iPath, defaultRes);

            } else {
                ImageView target = imageView;
                File uri = new File(imagePath);
                int defaultRes = DrawableResources2.ape_icon_default_avatar;

                Intrinsics.checkNotNullParameter(target, "<this>");
                ImageLoadUtils.loadFile(target, uri, defaultRes);
            }
        }
        checkBox.setChecked(checked);
        // The mask shows only for checked items and the cover only for unchecked ones, so the two
        // are never visible together.
        muskView.setVisibility(checked ? View.VISIBLE : View.GONE);
        coverView.setVisibility(showCover && !checked ? View.VISIBLE : View.GONE);
    }

}
