/*
 * Binds the activity_course_list layout to typed view references. Some views are required, and
 * others may be absent depending on which layout variant is inflated. inflate creates the tree and
 * passes its root to bind. bind looks up each view by ID in field order and stops with a
 * NullPointerException at the first missing required view. Optional views are allowed to stay
 * null. The result holds the root as a plain View, plus one public final field per view, each set
 * once in the private constructor.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.PediaZCollapsingToolbarLayout;
import com.zebra.android.ui.PediaHuaWeiBackView;
import com.zebra.android.ui.loading.ZebraLoadingView;
import com.zebra.pedia.course.view.CourseHeaderView;
import com.zebra.pedia.course.view.CourseToolsView;
import com.zebra.pedia.course.view.ThemeMedalView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ActivityCourseListBinding implements ViewBinding {
  /**
   * Typed as View and never cast, so bind accepts whatever root class the inflated variant uses.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final AppBarLayout appBarLayout;

  @Nullable
  public final ImageView background;

  @NonNull
  public final ConstraintLayout clOfflineDownload;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final AppCompatImageView collapseBtnBack;

  @NonNull
  public final ConstraintLayout collapseMainBar;

  @NonNull
  public final ConstraintLayout collapsePart;

  @NonNull
  public final FrameLayout collapseStatusBar;

  @Nullable
  public final TextView collapseTitleTv;

  @Nullable
  public final PediaZCollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final CourseHeaderView courseCard;

  @NonNull
  public final CourseToolsView courseToolsView;

  @Nullable
  public final AppCompatImageView expandBtnBack;

  @Nullable
  public final ConstraintLayout expandTitleBar;

  @NonNull
  public final ConstraintLayout flTMedalHall;

  @NonNull
  public final PediaHuaWeiBackView huaweiBackView;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivGiftAnim;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final AppCompatImageView ivOfflineDownload;

  @NonNull
  public final AppCompatImageView ivOfflineDownloadNew;

  @NonNull
  public final ImageView ivSentenceGuide;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivWechat;

  @Nullable
  public final ConstraintLayout leftPart;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ZebraLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final LinearLayout rightPart;

  @NonNull
  public final ThemeMedalView themeMedalView;

  @NonNull
  public final SafeLottieAnimationView themeModelLottieView;

  @Nullable
  public final Toolbar toolBar;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final ConstraintLayout topBackgroundWrap;

  @NonNull
  public final ConstraintLayout viewSentenceWrap;

  @NonNull
  public final FrameLayout webappContainer;

  /**
   * Many parameters share a type, such as the ConstraintLayout and AppCompatImageView ones.
   * Swapping two of them would still compile, so the argument order in bind must match this
   * parameter list exactly.
   */
  private ActivityCourseListBinding(@NonNull View rootView, @Nullable AppBarLayout appBarLayout,
      @Nullable ImageView background, @NonNull ConstraintLayout clOfflineDownload,
      @NonNull ConstraintLayout clTopContainer, @NonNull AppCompatImageView collapseBtnBack,
      @NonNull ConstraintLayout collapseMainBar, @NonNull ConstraintLayout collapsePart,
      @NonNull FrameLayout collapseStatusBar, @Nullable TextView collapseTitleTv,
      @Nullable PediaZCollapsingToolbarLayout collapsingToolBar,
      @NonNull CourseHeaderView courseCard, @NonNull CourseToolsView courseToolsView,
      @Nullable AppCompatImageView expandBtnBack, @Nullable ConstraintLayout expandTitleBar,
      @NonNull ConstraintLayout flTMedalHall, @NonNull PediaHuaWeiBackView huaweiBackView,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivGiftAnim,
      @NonNull ImageView ivMedal, @NonNull AppCompatImageView ivOfflineDownload,
      @NonNull AppCompatImageView ivOfflineDownloadNew, @NonNull ImageView ivSentenceGuide,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivWechat,
      @Nullable ConstraintLayout leftPart, @NonNull LinearLayout listContainer,
      @NonNull ZebraLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @Nullable LinearLayout rightPart, @NonNull ThemeMedalView themeMedalView,
      @NonNull SafeLottieAnimationView themeModelLottieView, @Nullable Toolbar toolBar,
      @NonNull ImageView topBackground, @NonNull ConstraintLayout topBackgroundWrap,
      @NonNull ConstraintLayout viewSentenceWrap, @NonNull FrameLayout webappContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.clOfflineDownload = clOfflineDownload;
    this.clTopContainer = clTopContainer;
    this.collapseBtnBack = collapseBtnBack;
    this.collapseMainBar = collapseMainBar;
    this.collapsePart = collapsePart;
    this.collapseStatusBar = collapseStatusBar;
    this.collapseTitleTv = collapseTitleTv;
    this.collapsingToolBar = collapsingToolBar;
    this.courseCard = courseCard;
    this.courseToolsView = courseToolsView;
    this.expandBtnBack = expandBtnBack;
    this.expandTitleBar = expandTitleBar;
    this.flTMedalHall = flTMedalHall;
    this.huaweiBackView = huaweiBackView;
    this.ivGift = ivGift;
    this.ivGiftAnim = ivGiftAnim;
    this.ivMedal = ivMedal;
    this.ivOfflineDownload = ivOfflineDownload;
    this.ivOfflineDownloadNew = ivOfflineDownloadNew;
    this.ivSentenceGuide = ivSentenceGuide;
    this.ivShare = ivShare;
    this.ivWechat = ivWechat;
    this.leftPart = leftPart;
    this.listContainer = listContainer;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rightPart = rightPart;
    this.themeMedalView = themeMedalView;
    this.themeModelLottieView = themeModelLottieView;
    this.toolBar = toolBar;
    this.topBackground = topBackground;
    this.topBackgroundWrap = topBackgroundWrap;
    this.viewSentenceWrap = viewSentenceWrap;
    this.webappContainer = webappContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same View that was passed to bind, which after inflate is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root rather than the parent.
    // Attaching happens afterwards through addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    // Views marked @Nullable exist only in some layout variants and are not required.
    int id;
    // id is assigned only before required lookups. So when a break leaves this block, it holds the
    // ID of the missing required view, never an optional one.
    missingId: {
      // Optional lookups skip both the id update and the null check. A null result simply flows
      // into the nullable field.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, ViewIds.appBarLayout);

      ImageView background = ViewBindings.findChildViewById(rootView, ViewIds.background);

      // Each required lookup records the ID, looks it up and breaks on null. The first absent view
      // ends the search. For example, if both clOfflineDownload and ivGift are absent, only
      // clOfflineDownload is reported.
      id = ViewIds.clOfflineDownload;
      ConstraintLayout clOfflineDownload = ViewBindings.findChildViewById(rootView, id);
      if (clOfflineDownload == null) {
        break missingId;
      }

      id = ViewIds.clTopContainer;
      ConstraintLayout clTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTopContainer == null) {
        break missingId;
      }

      id = ViewIds.collapseBtnBack;
      AppCompatImageView collapseBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (collapseBtnBack == null) {
        break missingId;
      }

      id = ViewIds.collapseMainBar;
      ConstraintLayout collapseMainBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseMainBar == null) {
        break missingId;
      }

      id = ViewIds.collapsePart;
      ConstraintLayout collapsePart = ViewBindings.findChildViewById(rootView, id);
      if (collapsePart == null) {
        break missingId;
      }

      id = ViewIds.collapseStatusBar;
      FrameLayout collapseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseStatusBar == null) {
        break missingId;
      }

      // The title text and the collapsing toolbar are optional. Their absence does not stop the
      // required checks that follow.
      TextView collapseTitleTv = ViewBindings.findChildViewById(rootView, ViewIds.collapseTitleTv);

      PediaZCollapsingToolbarLayout collapsingToolBar = ViewBindings.findChildViewById(rootView,
          ViewIds.collapsingToolBar);

      id = ViewIds.courseCard;
      CourseHeaderView courseCard = ViewBindings.findChildViewById(rootView, id);
      if (courseCard == null) {
        break missingId;
      }

      id = ViewIds.courseToolsView;
      CourseToolsView courseToolsView = ViewBindings.findChildViewById(rootView, id);
      if (courseToolsView == null) {
        break missingId;
      }

      // The expanded-state back button and title bar are optional like the collapse title, while
      // collapseBtnBack above is required.
      AppCompatImageView expandBtnBack = ViewBindings.findChildViewById(rootView,
          ViewIds.expandBtnBack);

      ConstraintLayout expandTitleBar = ViewBindings.findChildViewById(rootView,
          ViewIds.expandTitleBar);

      id = ViewIds.flTMedalHall;
      ConstraintLayout flTMedalHall = ViewBindings.findChildViewById(rootView, id);
      if (flTMedalHall == null) {
        break missingId;
      }

      id = ViewIds.huaweiBackView;
      PediaHuaWeiBackView huaweiBackView = ViewBindings.findChildViewById(rootView, id);
      if (huaweiBackView == null) {
        break missingId;
      }

      id = ViewIds.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = ViewIds.ivGiftAnim;
      AppCompatImageView ivGiftAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftAnim == null) {
        break missingId;
      }

      id = ViewIds.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = ViewIds.ivOfflineDownload;
      AppCompatImageView ivOfflineDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivOfflineDownload == null) {
        break missingId;
      }

      id = ViewIds.ivOfflineDownloadNew;
      AppCompatImageView ivOfflineDownloadNew = ViewBindings.findChildViewById(rootView, id);
      if (ivOfflineDownloadNew == null) {
        break missingId;
      }

      // The ID constant here is iv_sentence_guide, not the field's camel-case name.
      // view_sentence_wrap below follows the same pattern, so a search for the field name alone
      // will not find the ID reference.
      id = ViewIds.iv_sentence_guide;
      ImageView ivSentenceGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSentenceGuide == null) {
        break missingId;
      }

      id = ViewIds.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = ViewIds.ivWechat;
      AppCompatImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      // leftPart and rightPart are each looked up separately and both are optional. A variant may
      // contain either one, both or neither.
      ConstraintLayout leftPart = ViewBindings.findChildViewById(rootView, ViewIds.leftPart);

      id = ViewIds.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      ZebraLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayout rightPart = ViewBindings.findChildViewById(rootView, ViewIds.rightPart);

      id = ViewIds.themeMedalView;
      ThemeMedalView themeMedalView = ViewBindings.findChildViewById(rootView, id);
      if (themeMedalView == null) {
        break missingId;
      }

      id = ViewIds.themeModelLottieView;
      SafeLottieAnimationView themeModelLottieView = ViewBindings.findChildViewById(rootView, id);
      if (themeModelLottieView == null) {
        break missingId;
      }

      // toolBar is the last optional lookup. Every view bound after it is required.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, ViewIds.toolBar);

      id = ViewIds.topBackground;
      ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = ViewIds.topBackgroundWrap;
      ConstraintLayout topBackgroundWrap = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundWrap == null) {
        break missingId;
      }

      id = ViewIds.view_sentence_wrap;
      ConstraintLayout viewSentenceWrap = ViewBindings.findChildViewById(rootView, id);
      if (viewSentenceWrap == null) {
        break missingId;
      }

      id = ViewIds.webappContainer;
      FrameLayout webappContainer = ViewBindings.findChildViewById(rootView, id);
      if (webappContainer == null) {
        break missingId;
      }

      // Reached only when every required lookup has succeeded. Optional views are passed through
      // as found, whether null or not.
      return new ActivityCourseListBinding(rootView, appBarLayout, background, clOfflineDownload,
          clTopContainer, collapseBtnBack, collapseMainBar, collapsePart, collapseStatusBar,
          collapseTitleTv, collapsingToolBar, courseCard, courseToolsView, expandBtnBack,
          expandTitleBar, flTMedalHall, huaweiBackView, ivGift, ivGiftAnim, ivMedal,
          ivOfflineDownload, ivOfflineDownloadNew, ivSentenceGuide, ivShare, ivWechat, leftPart,
          listContainer, loadingView, recyclerView, rightPart, themeMedalView, themeModelLottieView,
          toolBar, topBackground, topBackgroundWrap, viewSentenceWrap, webappContainer);
    }
    // getResourceName resolves the recorded ID into its package:type/entry name. The message
    // therefore identifies the first missing required view, and the exception propagates out of
    // bind, and out of inflate when bind is reached through it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
