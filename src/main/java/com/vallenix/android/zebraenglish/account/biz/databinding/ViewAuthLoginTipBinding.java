/*
 * Binds the bubble tip layout, whose LinearLayout root is itself the bubble container and holds a
 * triangle image and a hint text. The root is kept as both rootView and hintContainer, so both
 * refer to the same object. bind looks up the triangle and then the text and throws, naming the
 * first missing one, if either is absent.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.AppLayoutIds;
import unnamed.AppViewIds;

/**
 * 气泡提示线性布局.
 * <p>布局文件: {@link unnamed.AppLayoutIds#view_auth_login_tip} </p>
 */
public final class ViewAuthLoginTipBinding implements ViewBinding {

    /**
     * 根布局.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 气泡容器{@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout hintContainer;

    /**
     * 气泡三角{@link ImageView}.
     */
    @NonNull
    public final ImageView hintTriangle;

    /**
     * 气泡提示文案{@link TextView}.
     */
    @NonNull
    public final TextView hintTv;

    /**
     * Private; bind passes the same root for rootView and hintContainer.
     */
    private ViewAuthLoginTipBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout hintContainer,
            @NonNull ImageView hintTriangle,
            @NonNull TextView hintTv) {
        this.rootView = rootView;
        this.hintContainer = hintContainer;
        this.hintTriangle = hintTriangle;
        this.hintTv = hintTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAuthLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAuthLoginTipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attaching is done separately with addView so that
        // the bubble root reaches bind.
        View root = inflater.inflate(AppLayoutIds.view_auth_login_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAuthLoginTipBinding bind(@NonNull View rootView) {
        // 依次查找子视图, 缺失时抛出带资源名的异常.
        int id;
        missingId: {
            // hintContainer is the root cast to LinearLayout, not a child lookup, so a root of
            // another type fails here with ClassCastException before either ID is checked.
            LinearLayout hintContainer = (LinearLayout) rootView;

            // The triangle is checked before the text, so if both are missing the message names
            // hint_triangle.
            id = AppViewIds.hint_triangle;
            ImageView hintTriangle = ViewBindings.findChildViewById(rootView, id);
            if (hintTriangle == null) {
                break missingId;
            }

            id = AppViewIds.hintTv;
            TextView hintTv = ViewBindings.findChildViewById(rootView, id);
            if (hintTv == null) {
                break missingId;
            }

            return new ViewAuthLoginTipBinding((LinearLayout) rootView, hintContainer,
                    hintTriangle, hintTv);
        }
        // Reached only by a break; id holds the missing ID, whose resource name ends the message
        // of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
