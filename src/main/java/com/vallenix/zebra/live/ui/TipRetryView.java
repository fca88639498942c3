/*
 * Shows a panel with a tip message plus either a retry button or a secondary description line.
 * Content comes from a TipRetryBundle, built with chained setters and applied by setBundle. The
 * bundle's mode picks which of the button and the description is visible. The view inflates its
 * layout in the constructor and starts hidden. Clicking retry hides the button and calls the
 * bundle's delegate.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.common.util.ViewAccessor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.StringResources11;

public class TipRetryView extends RelativeLayout implements View.OnClickListener {

    /**
     * MODE_TIP_RETRY shows the retry button, while MODE_TIP_ONLY hides it and shows the
     * description instead.
     */
    public static final int MODE_TIP_RETRY = 0;
    public static final int MODE_TIP_ONLY = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TipRetryMode {
    }

    public TipRetryBundle bundle;
    public TextView tipView;
    public TextView retryView;

    public TipRetryView(Context context) {
        this(context, null);
    }

    public TipRetryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipRetryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Needs a non-null bundle and the inflated views; it is reached only from setBundle, after the
     * bundle is stored.
     */
    private void setup() {
        tipView.setText(bundle.tip);
        retryView.setVisibility(bundle.mode == MODE_TIP_ONLY ? GONE : VISIBLE);
        ViewAccessor accessor = ViewAccessor.create(this);
        int viewId = R.id.live_tip_desc;
        // The description is visible only in tip-only mode, the inverse of the retry button.
        accessor.setText(viewId, bundle.tipDesc).setVisibility(viewId, bundle.mode == MODE_TIP_ONLY ? VISIBLE : GONE);
    }

    /**
     * The returned layout must contain live_tip and live_retry, which initView looks up right
     * after inflating.
     */
    public int getLayoutResId() {
        return R.layout.conanlive_view_tip_retry;
    }

    public static class TipRetryBundle {
        public int mode = MODE_TIP_RETRY;
        public String tip;
        public String tipDesc;
        public TipRetryDelegate delegate;

        /**
         * The constructor is private, so instances come from create() and are filled by the
         * chained setters.
         */
        private TipRetryBundle() {
        }

        public static TipRetryBundle create() {
            return new TipRetryBundle();
        }

        public TipRetryBundle delegate(TipRetryDelegate delegate) {
            this.delegate = delegate;
            return this;
        }

        public TipRetryBundle tip(String tip) {
            this.tip = tip;
            return this;
        }

        public TipRetryBundle tipDesc(String tipDesc) {
            this.tipDesc = tipDesc;
            return this;
        }

        public TipRetryBundle mode(int mode) {
            this.mode = mode;
            return this;
        }
    }

    public interface TipRetryDelegate {
        void onRetry();
    }

    public TextView getRetryView() {
        return retryView;
    }

    public TextView getTipView() {
        return tipView;
    }

    public void hideRetry() {
        // INVISIBLE keeps the button's space, so the surrounding layout does not shift.
        retryView.setVisibility(INVISIBLE);
    }

    public void initView() {
        inflate(getContext(), getLayoutResId(), this);
        tipView = (TextView) findViewById(R.id.live_tip);
        retryView = (TextView) findViewById(R.id.live_retry);
        retryView.setOnClickListener(this);
        setBackgroundColor(StringResources11.getColor(R.color.conanlive_background_white));
        // This call goes through the override below, which needs retryView. That is why the views
        // are looked up first; with no bundle yet, the button is made visible.
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.live_retry) {
            onRetryClicked();
        }
    }

    public void onRetryClicked() {
        // Without a bundle or delegate, the click does nothing and the button stays shown.
        if (bundle != null && bundle.delegate != null) {
            hideRetry();
            bundle.delegate.onRetry();
        }
    }

    public void setBundle(TipRetryBundle bundle) {
        // A null bundle is ignored and the previous content stays.
        if (bundle != null) {
            this.bundle = bundle;
            setup();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Every visibility change re-applies the mode to the retry button and undoes an earlier
        // hideRetry. For example, hiding and reshowing the view in retry mode brings the button
        // back.
        retryView.setVisibility(bundle != null && bundle.mode == MODE_TIP_ONLY ? GONE : VISIBLE);
        super.setVisibility(visibility);
    }
}
