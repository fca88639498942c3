/*
 * Stateless singleton of view helpers. It reads window size from the decor root view, scales a
 * view to cover a reference container at a 9:16 width-to-height ratio, and shows a small popup
 * whose complaint item opens a customer-service page. That page's address depends on whether the
 * product config points at the online host.
 */
package com.vallenix.zebra.live.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.zebra.live.commerce.R;
import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.NotNull;

import unnamed.OpenFromParams;

public final class UIHelper {
    public static final UIHelper INSTANCE = new UIHelper();

    private UIHelper() {
    }

    private static final String COMPLAIN_URL_TEST = "https://complain.test.example/webapp/conan-webapp-customer-service/latest/index.html?isWebApp=1#/customer-service/feedback/complain";
    private static final String COMPLAIN_URL_ONLINE = "https://complain.online.example/webapp/conan-webapp-customer-service/latest/index.html?isWebApp=1#/customer-service/feedback/complain";

    @SuppressLint("ObsoleteSdkInt")
    public final int getUsableHeight(@NotNull Activity activity) {
        // Reads the root view's current size, which is 0 before the first layout pass. The same
        // holds for getUsableWidth.
        return activity.getWindow().getDecorView().getRootView().getHeight();
    }

    @SuppressLint("ObsoleteSdkInt")
    public final int getUsableWidth(@NotNull Activity activity) {
        return activity.getWindow().getDecorView().getRootView().getWidth();
    }

    /**
     * 按照9:16比例调整view尺寸,铺满参考容器并居中,
     *
     * @param texureViewContainer 需要按照16:9拉伸的view
     * @param rootContainer       作为尺寸参考的需要满屏的容器
     */
    public final void resizeViewWith16v9(@NotNull View texureViewContainer, @NotNull View rootContainer) {
        int height = rootContainer.getHeight();
        int width = rootContainer.getWidth();
        ViewGroup.LayoutParams layoutParams = texureViewContainer.getLayoutParams();
        // Compares the two ratios by cross-multiplying, with no division. If the root is wider
        // than 9:16, the view takes the root width and overflows in height; otherwise it takes the
        // root height and overflows in width.
        if (height * 9 < width * 16) {
            // Example: a root of 1920x1080 gives 9720 < 30720, so desiredHeight = 1920*16/9 = 3413
            // and the view moves up by (3413-1080)/2 = 1166.5.
            int desiredHeight = (int) (((float) width * 16) / 9);

            layoutParams.width = width;
            layoutParams.height = desiredHeight;
            // Moving up by half the overflow centers the view vertically, and the root container
            // clips the overflow.
            float shouldUpOffset = -((float) (desiredHeight - height)) / 2;
            texureViewContainer.setTranslationY(shouldUpOffset);
            texureViewContainer.setLayoutParams(layoutParams);
        } else {
            // Example: a root of 1080x2400 gives 21600 >= 17280, so desiredWidth = 2400*9/16 =
            // 1350 and the view moves left by (1350-1080)/2 = 135.
            int desiredWidth = (int) (((float) height * 9) / 16);
            layoutParams.width = desiredWidth;
            layoutParams.height = height;
            float shouldLeftOffset = -((float) (desiredWidth - width)) / 2;
            // Each branch sets only one translation axis, so the other axis keeps any value set
            // earlier.
            texureViewContainer.setTranslationX(shouldLeftOffset);
            texureViewContainer.setLayoutParams(layoutParams);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void showPopupWindow(@NotNull Context context, @NotNull View anchorView) {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context)
                .inflate(R.layout.merc_popup_window_more, null);

        // The last argument makes the popup focusable, so it takes input while it is shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);

        TextView tvComplaint = contentView.findViewById(R.id.merc_tv_complaint);
        tvComplaint.setOnClickListener(view -> onComplaintClick(popupWindow, view));

        // A negative x offset of half the anchor width moves the popup left of the anchor's left
        // edge.
        popupWindow.showAsDropDown(anchorView, -anchorView.getWidth() / 2, 0);
    }

    private static void onComplaintClick(PopupWindow popupWindow, View view) {
        // The host flag picks the online or test complaint page. The popup is dismissed once
        // routing has been asked for.
        String website = ProductConfigManager.getInstance().isOnlineHost() ? COMPLAIN_URL_ONLINE : COMPLAIN_URL_TEST;
        ZebraActivityRouter.INSTANCE.routeSameUrl(website, OpenFromParams.WEB_CALL);
        popupWindow.dismiss();
    }
}
