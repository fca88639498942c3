/*
 * Routes clicks from several unrelated screens through one listener: the kind chosen at
 * construction decides how owner is cast and which action runs. A dialog defers a task until it is
 * resumed, a record button and a loading screen get static handlers with the clicked view, a
 * course header runs its optional callback, and anything else presses back on an offline pack
 * screen.
 */
package com.vallenix.android.zebraenglish.activity.portal;

import android.view.View;

import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog;
import com.vallenix.android.zebraenglish.dialog.FullPicDialog;
import com.vallenix.android.zebraenglish.record.ui.ChineseReadButtonsView;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.ui.demo.activity.ZLoadingViewActivity;
import com.zebra.pedia.course.view.CourseHeaderView;
import com.zebra.pedia.offlineManager.OfflinePackDetailActivity;

import kotlin.jvm.functions.Function0;

import unnamed.DialogTaskDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Shared click listener; kind selects which owner's action runs.
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    /**
     * owner must be the type that the matching case casts to, or the click throws
     * ClassCastException.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                final BaseCommonDialog fullPicDialog = (FullPicDialog) this.owner;
                final int dialogType = FullPicDialog.DEFAULT_TYPE;
                // Throws NullPointerException if owner is null.
                Intrinsics.checkNotNullParameter(fullPicDialog, "this$0");
                // The task runs once the dialog is resumed, not during the click itself.
                fullPicDialog.runWhenResumed(new DialogTaskDispatcher(fullPicDialog, 2));
                return;
            case 3:
                ChineseReadButtonsView.onMyRecordClick((Function0)this.owner, view);
                return;
            case 4:
                ZLoadingViewActivity.onVideoLoadingClick((ZLoadingViewActivity)this.owner, view);
                return;
            case 5:
                final CourseHeaderView courseHeaderView = (CourseHeaderView) this.owner;
                final int headerType = CourseHeaderView.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(courseHeaderView, "this$0");
                // A header with no callback ignores the click.
                Function0<Unit> clickAction = courseHeaderView.clickAction;
                if (clickAction != null) {
                    clickAction.invoke();
                    return;
                } else {
                    return;
                }
            // Kind 2 and every unlisted value land here.
            default:
                final YtkActivity ytkActivity = (OfflinePackDetailActivity) this.owner;
                final int initialCount = OfflinePackDetailActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(ytkActivity, "this$0");
                ytkActivity.onBackPressed();
                return;
        }
    }
}
