/*
 * Web activity at route /web/ZebraChannelWebAppActivity that keeps the share-page behaviour and
 * replaces the loading indicator and the share logging. The indicator is the nested LoadingDialog,
 * shown and dismissed by class through the base dialog helpers, and shown only while the initial
 * URL loads. Share clicks and share targets are logged as Frog events whose paths are built from
 * shareInfo's page name.
 */
package com.vallenix.android.zebraenglish.web;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.zensazo.android.common.frog.data.FrogData;
import com.zebra.android.service.web.WebConfigManager;

import unnamed.BackKeyDismissListener;
import unnamed.FrogEventHandlers;
import unnamed.LayoutResIds2;
import unnamed.ViewIds;

@Route(path = "/web/ZebraChannelWebAppActivity")
public class ZebraChannelWebAppActivity extends GeneralShareWebAppActivity {
    public static final int ZERO_VALUE = 0;

    @Override
    public boolean shouldShowLoading(String url) {
        // Only the page at getUrl() shows the dialog; a link followed from it loads without one,
        // while dismissLoading still runs for every finished page.
        return url.equals(getUrl());
    }

    @Override
    public void showLoading() {
        showLoadingDialog(LoadingDialog.class);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog(LoadingDialog.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void logShareClick() {
        // The path is "/click/" plus the page name plus "/share"; a page named "home" gives
        // "/click/home/share".
        FrogUtilsKt.addFrogSimple("/click/" + shareInfo.getFrogPageName() + "/share", FrogEventHandlers.alternateInstance);
    }

    @Override
    public void logShareToChannel(String type, String endPrefix) {
        // type and endPrefix are not used; each of these two methods logs one fixed path suffix
        // whatever channel is passed.
        FrogUtilsKt.fillFrogData(new FrogData(FrogUtilsKt.splitFrogPath("/click/" + shareInfo.getFrogPageName() + "/Share/wechat")));
    }

    @Override
    public void logShareToMoments(String type, String endPrefix) {
        FrogUtilsKt.fillFrogData(new FrogData(FrogUtilsKt.splitFrogPath("/click/" + shareInfo.getFrogPageName() + "/Share/moments")));
    }

    /**
     * Progress dialog that stays open on outside touches, hands key events to
     * BackKeyDismissListener, and sits centered with a vertical offset.
     */
    public static class LoadingDialog extends ProgressDialog {
        public static final int ZERO_FLAG = 0;

        @Override
        @NonNull
        public Dialog innerCreateDialog(Bundle savedInstanceState) {

            Dialog dialog = new Dialog(getActivity(), getDialogStyle());
            dialog.setContentView(createContentView());
            dialog.setCancelable(isCancelable());
            dialog.setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
            dialog.setOnKeyListener(new BackKeyDismissListener(this));
            Window window = dialog.getWindow();
            //设置Dialog的位置
            final WindowManager.LayoutParams attr = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // With centre gravity, y is a pixel offset from the centre, so the dialog is placed
            // 200 pixels off centre toward the top.
            attr.y = -200;
            window.setAttributes(attr);

            return dialog;
        }


        @Override
        public View createContentView() {
            View view = LayoutInflater.from(getActivity()).inflate(LayoutResIds2.zebra_channel_loading_dialog, null);
            ImageView imageView = view.findViewById(ViewIds.img);
            int channelGifRes = WebConfigManager.INSTANCE.getConfig().getChannelGifRes();
            // Zero is never a valid resource id, so a zero config leaves the image as the layout
            // defines it; any other value is played as a GIF through Glide.
            if (channelGifRes != ZERO_FLAG) {
                Glide.with(getActivity()).asGif().load(channelGifRes).into(imageView);
            }
            return view;
        }
    }
}
