/*
 * Reacts to course download states for the offline download dialog, one state per emit call. A
 * failed state logs the course id, error code and message, then shows the message as a toast. It
 * hides the download count label if that label reads "0", and calls the dialog's trackLimitToast
 * when the code is 1002. Any other state goes to the dialog's suspending showPostDownloadTip for
 * this course, and emit forwards that call's suspension result.
 */
package com.zebra.pedia.course.view;

import android.widget.TextView;

import com.vallenix.android.bizencyclopedia.databinding.DialogCoursePackOfflineDownloadBinding;
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.android.ui.ZToast;
import com.zebra.pedia.course.data.OfflineDownloadableCourse;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.BizTagProvider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger4;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public final class CoursePackDownloadStateCollector implements FlowCollector<CourseDownloadState> {
    public final OfflineDownloadableCourse $course;
    public final CoursePackOfflineDownDialog this$0;

    public CoursePackDownloadStateCollector(CoursePackOfflineDownDialog coursePackOfflineDownDialog, OfflineDownloadableCourse offlineDownloadableCourse) {
        this.this$0 = coursePackOfflineDownDialog;
        this.$course = offlineDownloadableCourse;
    }

    @Override
    public Object emit(CourseDownloadState value, Continuation<? super Unit> continuation) {
        CourseDownloadState courseDownloadState = value;
        if (courseDownloadState instanceof CourseDownloadState.Failed) {
            Logger4.TagLogger logger = BizTagProvider.TagBuilder.buildTag(this.this$0);
            StringBuilder builder = StringBuilderFactory.create("executeDownload: failed courseId=");
            builder.append(this.$course.getCourseId());
            builder.append(" code=");
            CourseDownloadState.Failed failed = (CourseDownloadState.Failed) courseDownloadState;
            builder.append(failed.getError().getCode());
            builder.append(" msg=");
            builder.append(failed.getError().getMessage());
            logger.log(builder.toString());
            DialogCoursePackOfflineDownloadBinding binding = this.this$0.binding;
            // The label is hidden only when its text is exactly "0", so a non-zero count stays
            // visible after a failure.
            if (Intrinsics.areEqual(binding.tvDownloadNum.getText(), "0")) {
                TextView textView = this.this$0.binding.tvDownloadNum;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDownloadNum");
                ViewUtilsKt.gone(textView);
            }
            ZToast.INSTANCE.showMessage(failed.getError().getMessage());
            // The failure branch returns right after this check, so a failed state never reaches
            // showPostDownloadTip.
            if (failed.getError().getCode() == 1002) {
                this.this$0.trackLimitToast();
            }
            return Unit.INSTANCE;
        }
        Object showPostDownloadTip = this.this$0.showPostDownloadTip(this.$course.getCourseId(), false, ExecuteDownloadToastActionKt.getExecuteDownloadToastAction(), continuation);
        // Returning COROUTINE_SUSPENDED tells the flow machinery that this emit has suspended and
        // will resume later. Any other result means the call finished at once, so Unit is
        // returned.
        return showPostDownloadTip == CoroutineSingletons.COROUTINE_SUSPENDED ? showPostDownloadTip : Unit.INSTANCE;
    }
}
