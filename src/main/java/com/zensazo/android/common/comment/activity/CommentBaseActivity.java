/*
 * Adds business-argument parsing, a themed window background and a page-enter log event on top of
 * the base activity.
 */
package com.zensazo.android.common.comment.activity;

import android.os.Bundle;

import com.zensazo.android.common.base.activity.YtkActivity;
import com.zensazo.android.common.frog.data.ActivityEnterEvent;
import com.zensazo.android.common.frog.data.FrogData;

import java.util.Objects;

import unnamed.ColorResourceIds;
import unnamed.CommentFrogLogger;
import unnamed.StringUtils;

public abstract class CommentBaseActivity extends YtkActivity {
    public static final int DEFAULT_VALUE = 0;
    public String business;
    public String businessId;

    /**
     * Page name used in the enter event; by default the concrete class's simple name.
     */
    public String getFrogPage() {
        return getClass().getSimpleName();
    }

    @Override
    public int getWindowBgResId() {
        return ColorResourceIds.ytkui_bg_window;
    }

    /**
     * Called from onCreate after super.onCreate, so the layout and theme are already set when the
     * event is logged.
     */
    public void logPageEnter() {
        CommentFrogLogger frogLogger = CommentFrogLogger.getInstance();
        FrogData data = new ActivityEnterEvent(getFrogPage());
        Objects.requireNonNull(frogLogger);
        data.log();
    }

    /**
     * Returns true only when both business and business_id extras are non-empty; callers decide
     * what a false result means, such as finishing.
     */
    public boolean parseBusinessArgs() {
        this.business = getIntent().getStringExtra("business");
        this.businessId = getIntent().getStringExtra("business_id");
        return StringUtils.isNotEmpty(this.business) && StringUtils.isNotEmpty(this.businessId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logPageEnter();
    }
}
