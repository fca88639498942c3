package com.vallenix.android.encyclopedia.newhome.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.bizencyclopedia.databinding.ItemHomeWechatBarBinding;
import com.vallenix.android.zebraenglish.sale.data.WechatTemplate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Home card for the WeChat template: background, IP avatar, title and button images. The template
 * is set from outside; HomeWechatBarModel binds the images and the click.
 */
public final class HomeWechatBarView extends ConstraintLayout {

    @NotNull
    public final ItemHomeWechatBarBinding binding;

    @Nullable
    public WechatTemplate wechatTemplate;

    public HomeWechatBarView(@NotNull Context context) {
        super(context);
        this.binding = ItemHomeWechatBarBinding.inflate(LayoutInflater.from(context), this);
    }

    public final void setWechatTemplate(@Nullable WechatTemplate wechatTemplate) {
        this.wechatTemplate = wechatTemplate;
    }
}
