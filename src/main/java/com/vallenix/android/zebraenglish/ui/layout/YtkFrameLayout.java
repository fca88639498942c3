/*
 * FrameLayout base whose constructors all route through init into the overridable initView hook,
 * handing it a LayoutInflater so subclasses can inflate and bind their content.
 */
package com.vallenix.android.zebraenglish.ui.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zensazo.android.common.injector.IViewHolder;

/**
 * 带注册的FrameLayout，可以作为子类复写initView定义布局和绑定
 *
 */
public class YtkFrameLayout extends FrameLayout implements IViewHolder {
    @SuppressLint("NewApi")
    public YtkFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public YtkFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public YtkFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public void init(Context context, @Nullable AttributeSet attrs) {
        initView(context, LayoutInflater.from(context), attrs);
    }

    /**
     * Runs inside the constructor, before subclass field initializers, so subclass fields set here
     * must not have initializers of their own; attrs is null for the one-argument constructor.
     */
    public void initView(Context context, LayoutInflater inflater, @Nullable AttributeSet attrs) {

    }
}
