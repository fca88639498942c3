/*
 * Forwards a tap on a downloadable course row to the adapter's course-action callback. It passes
 * the course, the download state captured when the listener was made, and the row's image view.
 * The captured state never changes, so the listener reports the state from when it was created.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;
import android.widget.ImageView;

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState;
import com.zebra.pedia.course.data.OfflineDownloadableCourse;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineCourseClickListener implements View.OnClickListener {
  public final CourseDownloadAdapter adapter;
  public final OfflineDownloadableCourse course;
  public final CourseDownloadState state;
  public final CourseDownloadAdapter.CourseViewHolder holder;

  public OfflineCourseClickListener(CourseDownloadAdapter courseDownloadAdapter, OfflineDownloadableCourse offlineDownloadableCourse, CourseDownloadState courseDownloadState, CourseDownloadAdapter.CourseViewHolder courseViewHolder) {
    this.adapter = courseDownloadAdapter;
    this.course = offlineDownloadableCourse;
    this.state = courseDownloadState;
    this.holder = courseViewHolder;
  }

  @Override
  public final void onClick(View view) {
    CourseDownloadAdapter courseDownloadAdapter = this.adapter;
    OfflineDownloadableCourse offlineDownloadableCourse = this.course;
    CourseDownloadState courseDownloadState = this.state;
    CourseDownloadAdapter.CourseViewHolder courseViewHolder = this.holder;
    // Each captured value is null-checked first, so a missing one throws before the callback is
    // looked up.
    Intrinsics.checkNotNullParameter(courseDownloadAdapter, "this$0");
    Intrinsics.checkNotNullParameter(offlineDownloadableCourse, "$course");
    Intrinsics.checkNotNullParameter(courseDownloadState, "$state");
    Intrinsics.checkNotNullParameter(courseViewHolder, "this$1");
    // onCourseAction is not null-checked, so a missing callback throws on click.
    Function3<OfflineDownloadableCourse, CourseDownloadState, View, Unit> onCourseClick = courseDownloadAdapter.onCourseAction;
    // The row's image view is passed instead of the view argument, so the callback always gets
    // that image view whichever view was tapped.
    ImageView ivImage = courseViewHolder.binding.ivImage;
    Intrinsics.checkNotNullExpressionValue(ivImage, "binding.ivImage");
    onCourseClick.invoke(offlineDownloadableCourse, courseDownloadState, ivImage);
  }
}
