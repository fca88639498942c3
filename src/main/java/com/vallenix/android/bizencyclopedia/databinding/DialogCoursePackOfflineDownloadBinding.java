/*
 * Exposes typed references to the eleven required child views of an offline-download dialog layout
 * whose root is a ConstraintLayout. These include a container, a close image, three LinearLayouts,
 * a RecyclerView and five text views. Callers get an instance from inflate, which inflates the
 * layout and delegates to bind, or they call bind directly on a view tree they already have. bind
 * checks the ids one by one in a fixed order and either constructs the binding or throws, naming
 * the first absent view. No listeners, adapters or text are set here; all of that is left to the
 * code holding the binding.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class DialogCoursePackOfflineDownloadBinding implements ViewBinding {
  /**
   * Separate from clContainer: this is the layout's root as passed to bind, while clContainer is a
   * child found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDownManager;

  @NonNull
  public final LinearLayout llDownManagerContainer;

  @NonNull
  public final LinearLayout llDownloadConfig;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager, so the caller must
   * supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvDownManager;

  @NonNull
  public final TextView tvDownSize;

  @NonNull
  public final TextView tvDownloadNum;

  @NonNull
  public final TextView tvTitle;

  private DialogCoursePackOfflineDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDownManager, @NonNull LinearLayout llDownManagerContainer,
      @NonNull LinearLayout llDownloadConfig, @NonNull RecyclerView rvCourses,
      @NonNull TextView tvConfig, @NonNull TextView tvDownManager, @NonNull TextView tvDownSize,
      @NonNull TextView tvDownloadNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.llDownManager = llDownManager;
    this.llDownManagerContainer = llDownManagerContainer;
    this.llDownloadConfig = llDownloadConfig;
    this.rvCourses = rvCourses;
    this.tvConfig = tvConfig;
    this.tvDownManager = tvDownManager;
    this.tvDownSize = tvDownSize;
    this.tvDownloadNum = tvDownloadNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoursePackOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated without a parent and not attached, so the caller
    // places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoursePackOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching. The explicit addView then attaches when asked, and it needs parent to be
    // non-null.
    View root = inflater.inflate(LayoutIds.dialog_course_pack_offline_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoursePackOfflineDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Eleven sequential checks share the label. The first null breaks out with id left at that
    // value, and the lookups after it never run. For example, if the first five views exist but
    // rvCourses does not, the message names rvCourses.
    missingId: {
      id = ViewIds.clContainer;
      // The generic return type makes this assignment a checked cast. A view carrying this id but
      // of another class throws ClassCastException rather than being reported as missing.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llDownManager;
      LinearLayout llDownManager = ViewBindings.findChildViewById(rootView, id);
      if (llDownManager == null) {
        break missingId;
      }

      id = ViewIds.llDownManagerContainer;
      LinearLayout llDownManagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDownManagerContainer == null) {
        break missingId;
      }

      id = ViewIds.llDownloadConfig;
      LinearLayout llDownloadConfig = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadConfig == null) {
        break missingId;
      }

      id = ViewIds.rvCourses;
      RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCourses == null) {
        break missingId;
      }

      id = ViewIds.tvConfig;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = ViewIds.tvDownManager;
      TextView tvDownManager = ViewBindings.findChildViewById(rootView, id);
      if (tvDownManager == null) {
        break missingId;
      }

      id = ViewIds.tvDownSize;
      TextView tvDownSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownSize == null) {
        break missingId;
      }

      id = ViewIds.tvDownloadNum;
      TextView tvDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNum == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the root itself to be a ConstraintLayout; otherwise it throws
      // ClassCastException after every child lookup has passed.
      return new DialogCoursePackOfflineDownloadBinding((ConstraintLayout) rootView, clContainer,
          ivClose, llDownManager, llDownManagerContainer, llDownloadConfig, rvCourses, tvConfig,
          tvDownManager, tvDownSize, tvDownloadNum, tvTitle);
    }
    // The resource name of the failing id goes into the NullPointerException message, so a layout
    // and binding that have drifted apart point straight at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
