/*
 * Builds the header shown above pull-to-refresh content by inflating its layout into this
 * ConstraintLayout and keeping the generated binding for callers and subclasses. The three
 * constructors follow the standard view constructor forms and each repeats the same
 * inflate-and-bind steps, so the binding is set before construction ends. Inflating with
 * attachToRoot true makes the layout's views children of this view, and bind looks them up under
 * it.
 */
package com.zebra.android.ui.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.zebraui.databinding.DefaultPullToRefreshHeaderBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutResIds6;

public class DefaultPullToRefreshHeader extends ConstraintLayout {

    /**
     * Set exactly once in every constructor and never reassigned, so getBinding never returns a
     * partly built binding once the view exists.
     */
    @NotNull
    public final DefaultPullToRefreshHeaderBinding binding;

    @NotNull
    public final DefaultPullToRefreshHeaderBinding getBinding() {
        return this.binding;
    }

    public DefaultPullToRefreshHeader(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        DefaultPullToRefreshHeaderBinding binding = DefaultPullToRefreshHeaderBinding.bind(LayoutInflater.from(this.getContext()).inflate(LayoutResIds6.default_pull_to_refresh_header, this, true));
        // Throws if bind returned null. The string only names the checked expression in the
        // exception message.
        Intrinsics.checkNotNullExpressionValue(binding, "bind(LayoutInflater.from\u2026resh_header, this, true))");
        this.binding = binding;
    }

    /**
     * XML constructor: the attribute set reaches super before inflation, and the non-null checks
     * run only after super has used it.
     */
    public DefaultPullToRefreshHeader(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        DefaultPullToRefreshHeaderBinding binding = DefaultPullToRefreshHeaderBinding.bind(LayoutInflater.from(this.getContext()).inflate(LayoutResIds6.default_pull_to_refresh_header, this, true));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(LayoutInflater.from\u2026resh_header, this, true))");
        this.binding = binding;
    }

    public DefaultPullToRefreshHeader(@NotNull Context context, @NotNull AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        DefaultPullToRefreshHeaderBinding binding = DefaultPullToRefreshHeaderBinding.bind(LayoutInflater.from(this.getContext()).inflate(LayoutResIds6.default_pull_to_refresh_header, this, true));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(LayoutInflater.from\u2026resh_header, this, true))");
        this.binding = binding;
    }
}
