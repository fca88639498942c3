/*
 * Builds the footer shown by pull-to-refresh lists by inflating its layout into this
 * ConstraintLayout and keeping the generated binding for callers and subclasses. Each of the three
 * constructors matches one of the standard view constructor forms (code, XML, XML with a default
 * style attribute) and repeats the same inflate-and-bind steps. This means the binding is set
 * before any constructor returns. Inflating with attachToRoot true adds the layout's views as
 * children of this view and returns this view, so bind finds the children under it.
 */
package com.zebra.android.ui.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.zebraui.databinding.DefaultPullToRefreshFooterBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutResIds6;

public class DefaultPullToRefreshFooter extends ConstraintLayout {

    /**
     * Assigned exactly once in every constructor and never replaced. Subclasses such as
     * ZebraSmartRefreshFooter reach the inflated child views, like its Lottie view, through
     * getBinding().
     */
    @NotNull
    public final DefaultPullToRefreshFooterBinding binding;

    @NotNull
    public final DefaultPullToRefreshFooterBinding getBinding() {
        return this.binding;
    }

    public DefaultPullToRefreshFooter(@NotNull Context context) {
        super(context);
        // The null check runs after super, which must come first, so a null context already fails
        // inside the view's own setup before this named check is reached.
        Intrinsics.checkNotNullParameter(context, "context");

        DefaultPullToRefreshFooterBinding binding = DefaultPullToRefreshFooterBinding.bind(LayoutInflater.from(this.getContext()).inflate(LayoutResIds6.default_pull_to_refresh_footer, this, true));
        // Throws if bind returned null. The string is only the expression text reported in that
        // exception.
        Intrinsics.checkNotNullExpressionValue(binding, "bind(LayoutInflater.from\u2026resh_footer, this, true))");
        this.binding = binding;
    }

    /**
     * Used when the view is declared in XML. The attribute set goes to super first, so XML
     * attributes are applied before the layout's children are inflated.
     */
    public DefaultPullToRefreshFooter(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        DefaultPullToRefreshFooterBinding binding = DefaultPullToRefreshFooterBinding.bind(LayoutInflater.from(this.getContext()).inflate(LayoutResIds6.default_pull_to_refresh_footer, this, true));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(LayoutInflater.from\u2026resh_footer, this, true))");
        this.binding = binding;
    }

    /**
     * The style attribute is only passed on to super. The inflated layout itself is the same as in
     * the other constructors.
     */
    public DefaultPullToRefreshFooter(@NotNull Context context, @NotNull AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        DefaultPullToRefreshFooterBinding binding = DefaultPullToRefreshFooterBinding.bind(LayoutInflater.from(this.getContext()).inflate(LayoutResIds6.default_pull_to_refresh_footer, this, true));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(LayoutInflater.from\u2026resh_footer, this, true))");
        this.binding = binding;
    }
}
