/*
 * Binds the misc_activity_debug layout to one final typed field per child view. The layout is a
 * LinearLayout tree of text views, switches, edit texts, buttons, a toggle, an image and a BackBar
 * title bar. Both inflate methods build the tree from LayoutIds.misc_activity_debug and end in
 * bind, which can also be called on a view inflated elsewhere. bind resolves the children by their
 * ViewIds constants in a fixed order and builds the object through the private constructor only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first missing
 * id. The binding holds view references and nothing else: no listeners and no mutable state.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class MiscActivityDebugBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts its argument to LinearLayout, so the
   * layout's top element must stay a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup in bind, and bind
   * throws rather than pass null, so code using a binding can read these fields without null
   * checks. Adding a field means adding a matching lookup in bind, a constructor parameter and an
   * argument at the same position in the constructor call.
   */
  @NonNull
  public final EditText aiEditText;

  @NonNull
  public final EditText capsuleEditText;

  @NonNull
  public final TextView changeEnvironmentTv;

  @NonNull
  public final TextView clearMmkv;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView debugAiTalk;

  @NonNull
  public final TextView debugAuthLogin;

  /**
   * debugChinaCode, debugSafeToast, debugWindowContainer and reviewMode are typed as LinearLayout
   * containers. Each is a lookup of its own, and bind does not check how they relate to the Switch
   * fields with similar names.
   */
  @NonNull
  public final LinearLayout debugChinaCode;

  @NonNull
  public final Switch debugChinaCodeSwitch;

  @NonNull
  public final TextView debugComposeUi;

  @NonNull
  public final TextView debugCountryRegion;

  @NonNull
  public final TextView debugFlutter;

  @NonNull
  public final TextView debugLauncher;

  @NonNull
  public final TextView debugNativeUrlTv;

  @NonNull
  public final Switch debugQuizSwitch;

  @NonNull
  public final LinearLayout debugSafeToast;

  @NonNull
  public final Switch debugSafeToastSwitch;

  @NonNull
  public final TextView debugShareText;

  /**
   * Typed as BackBar, so the element with this id in the layout must be a BackBar or a subclass.
   * Changing its class in the layout means changing this type and the matching local in bind.
   */
  @NonNull
  public final BackBar debugTitleBar;

  @NonNull
  public final TextView debugVideo;

  @NonNull
  public final TextView debugWebApp;

  @NonNull
  public final LinearLayout debugWindowContainer;

  @NonNull
  public final TextView debugWindowNameTv;

  @NonNull
  public final Switch debugWindowSwitch;

  @NonNull
  public final TextView debugX5Tv;

  @NonNull
  public final TextView goToMoment;

  @NonNull
  public final TextView instrumentDebug;

  @NonNull
  public final TextView jumpFeaturedCourse;

  @NonNull
  public final TextView jumpGoogleIAP;

  @NonNull
  public final TextView keyExploreDebug;

  @NonNull
  public final ToggleButton landscapeToggle;

  @NonNull
  public final EditText momentIdEditText;

  @NonNull
  public final EditText nativeUrlEditText;

  @NonNull
  public final Switch newFrogInstantVerifySwitch;

  @NonNull
  public final LinearLayout reviewMode;

  @NonNull
  public final Switch reviewModeSwitch;

  @NonNull
  public final TextView seeApkOnAppHub;

  @NonNull
  public final TextView shareTest;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView uiSample;

  @NonNull
  public final ImageView urlClearButton;

  @NonNull
  public final EditText urlEditText;

  @NonNull
  public final TextView videoPlayerConfig;

  @NonNull
  public final TextView viewHdLivePages;

  @NonNull
  public final Button webappButton;

  @NonNull
  public final TextView writingPen;

  /**
   * Private, so bind is the only way to create an instance. Parameters are positional and many
   * share a type, so swapping two TextView arguments in the call from bind still compiles but
   * binds the wrong views to the fields.
   */
  private MiscActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull EditText aiEditText,
      @NonNull EditText capsuleEditText, @NonNull TextView changeEnvironmentTv,
      @NonNull TextView clearMmkv, @NonNull Button confirmButton, @NonNull TextView debugAiTalk,
      @NonNull TextView debugAuthLogin, @NonNull LinearLayout debugChinaCode,
      @NonNull Switch debugChinaCodeSwitch, @NonNull TextView debugComposeUi,
      @NonNull TextView debugCountryRegion, @NonNull TextView debugFlutter,
      @NonNull TextView debugLauncher, @NonNull TextView debugNativeUrlTv,
      @NonNull Switch debugQuizSwitch, @NonNull LinearLayout debugSafeToast,
      @NonNull Switch debugSafeToastSwitch, @NonNull TextView debugShareText,
      @NonNull BackBar debugTitleBar, @NonNull TextView debugVideo, @NonNull TextView debugWebApp,
      @NonNull LinearLayout debugWindowContainer, @NonNull TextView debugWindowNameTv,
      @NonNull Switch debugWindowSwitch, @NonNull TextView debugX5Tv,
      @NonNull TextView goToMoment, @NonNull TextView instrumentDebug,
      @NonNull TextView jumpFeaturedCourse, @NonNull TextView jumpGoogleIAP,
      @NonNull TextView keyExploreDebug, @NonNull ToggleButton landscapeToggle,
      @NonNull EditText momentIdEditText, @NonNull EditText nativeUrlEditText,
      @NonNull Switch newFrogInstantVerifySwitch, @NonNull LinearLayout reviewMode,
      @NonNull Switch reviewModeSwitch, @NonNull TextView seeApkOnAppHub,
      @NonNull TextView shareTest, @NonNull TextView tvDeviceInfo, @NonNull TextView uiSample,
      @NonNull ImageView urlClearButton, @NonNull EditText urlEditText,
      @NonNull TextView videoPlayerConfig, @NonNull TextView viewHdLivePages,
      @NonNull Button webappButton, @NonNull TextView writingPen) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind having
    // tested every view before calling.
    this.rootView = rootView;
    this.aiEditText = aiEditText;
    this.capsuleEditText = capsuleEditText;
    this.changeEnvironmentTv = changeEnvironmentTv;
    this.clearMmkv = clearMmkv;
    this.confirmButton = confirmButton;
    this.debugAiTalk = debugAiTalk;
    this.debugAuthLogin = debugAuthLogin;
    this.debugChinaCode = debugChinaCode;
    this.debugChinaCodeSwitch = debugChinaCodeSwitch;
    this.debugComposeUi = debugComposeUi;
    this.debugCountryRegion = debugCountryRegion;
    this.debugFlutter = debugFlutter;
    this.debugLauncher = debugLauncher;
    this.debugNativeUrlTv = debugNativeUrlTv;
    this.debugQuizSwitch = debugQuizSwitch;
    this.debugSafeToast = debugSafeToast;
    this.debugSafeToastSwitch = debugSafeToastSwitch;
    this.debugShareText = debugShareText;
    this.debugTitleBar = debugTitleBar;
    this.debugVideo = debugVideo;
    this.debugWebApp = debugWebApp;
    this.debugWindowContainer = debugWindowContainer;
    this.debugWindowNameTv = debugWindowNameTv;
    this.debugWindowSwitch = debugWindowSwitch;
    this.debugX5Tv = debugX5Tv;
    this.goToMoment = goToMoment;
    this.instrumentDebug = instrumentDebug;
    this.jumpFeaturedCourse = jumpFeaturedCourse;
    this.jumpGoogleIAP = jumpGoogleIAP;
    this.keyExploreDebug = keyExploreDebug;
    this.landscapeToggle = landscapeToggle;
    this.momentIdEditText = momentIdEditText;
    this.nativeUrlEditText = nativeUrlEditText;
    this.newFrogInstantVerifySwitch = newFrogInstantVerifySwitch;
    this.reviewMode = reviewMode;
    this.reviewModeSwitch = reviewModeSwitch;
    this.seeApkOnAppHub = seeApkOnAppHub;
    this.shareTest = shareTest;
    this.tvDeviceInfo = tvDeviceInfo;
    this.uiSample = uiSample;
    this.urlClearButton = urlClearButton;
    this.urlEditText = urlEditText;
    this.videoPlayerConfig = videoPlayerConfig;
    this.viewHdLivePages = viewHdLivePages;
    this.webappButton = webappButton;
    this.writingPen = writingPen;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; the return type narrows ViewBinding's
   * View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * parent; use the three-argument form when a container is known.
   */
  @NonNull
  public static MiscActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it. With
   * false, parent may be null or serve only to supply layout params.
   */
  @NonNull
  public static MiscActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the layout's own top view, because inflate with true would
    // return parent instead, and bind needs the inflated LinearLayout.
    View root = inflater.inflate(LayoutIds.misc_activity_debug, parent, false);
    // Attaching is done by hand after inflation so the returned binding still points at the
    // inflated tree. For example, with a non-null parent and true, root is added as parent's last
    // child and then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts either a view from inflate or one inflated elsewhere, as long as it is the top of a
   * misc_activity_debug tree. Lookups run in the same order as the fields, and that order decides
   * which id is reported when several are missing: if both aiEditText and writingPen are absent,
   * aiEditText is reported.
   */
  @NonNull
  public static MiscActivityDebugBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the id that failed. Reaching the end of the block means all views were found.
    missingId: {
      id = ViewIds.aiEditText;
      // findChildViewById is generic, so the result is cast to the declared local type. A view
      // that exists under this id but has another class throws ClassCastException here instead of
      // reaching the missing-view error.
      EditText aiEditText = ViewBindings.findChildViewById(rootView, id);
      if (aiEditText == null) {
        break missingId;
      }

      id = ViewIds.capsuleEditText;
      EditText capsuleEditText = ViewBindings.findChildViewById(rootView, id);
      if (capsuleEditText == null) {
        break missingId;
      }

      id = ViewIds.changeEnvironmentTv;
      TextView changeEnvironmentTv = ViewBindings.findChildViewById(rootView, id);
      if (changeEnvironmentTv == null) {
        break missingId;
      }

      id = ViewIds.clearMmkv;
      TextView clearMmkv = ViewBindings.findChildViewById(rootView, id);
      if (clearMmkv == null) {
        break missingId;
      }

      id = ViewIds.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.debugAiTalk;
      TextView debugAiTalk = ViewBindings.findChildViewById(rootView, id);
      if (debugAiTalk == null) {
        break missingId;
      }

      id = ViewIds.debugAuthLogin;
      TextView debugAuthLogin = ViewBindings.findChildViewById(rootView, id);
      if (debugAuthLogin == null) {
        break missingId;
      }

      id = ViewIds.debugChinaCode;
      LinearLayout debugChinaCode = ViewBindings.findChildViewById(rootView, id);
      if (debugChinaCode == null) {
        break missingId;
      }

      id = ViewIds.debugChinaCodeSwitch;
      Switch debugChinaCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugChinaCodeSwitch == null) {
        break missingId;
      }

      id = ViewIds.debugComposeUi;
      TextView debugComposeUi = ViewBindings.findChildViewById(rootView, id);
      if (debugComposeUi == null) {
        break missingId;
      }

      id = ViewIds.debugCountryRegion;
      TextView debugCountryRegion = ViewBindings.findChildViewById(rootView, id);
      if (debugCountryRegion == null) {
        break missingId;
      }

      id = ViewIds.debugFlutter;
      TextView debugFlutter = ViewBindings.findChildViewById(rootView, id);
      if (debugFlutter == null) {
        break missingId;
      }

      id = ViewIds.debugLauncher;
      TextView debugLauncher = ViewBindings.findChildViewById(rootView, id);
      if (debugLauncher == null) {
        break missingId;
      }

      id = ViewIds.debugNativeUrlTv;
      TextView debugNativeUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (debugNativeUrlTv == null) {
        break missingId;
      }

      id = ViewIds.debugQuizSwitch;
      Switch debugQuizSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugQuizSwitch == null) {
        break missingId;
      }

      id = ViewIds.debugSafeToast;
      LinearLayout debugSafeToast = ViewBindings.findChildViewById(rootView, id);
      if (debugSafeToast == null) {
        break missingId;
      }

      id = ViewIds.debugSafeToastSwitch;
      Switch debugSafeToastSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugSafeToastSwitch == null) {
        break missingId;
      }

      id = ViewIds.debugShareText;
      TextView debugShareText = ViewBindings.findChildViewById(rootView, id);
      if (debugShareText == null) {
        break missingId;
      }

      id = ViewIds.debugTitleBar;
      BackBar debugTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (debugTitleBar == null) {
        break missingId;
      }

      id = ViewIds.debugVideo;
      TextView debugVideo = ViewBindings.findChildViewById(rootView, id);
      if (debugVideo == null) {
        break missingId;
      }

      id = ViewIds.debugWebApp;
      TextView debugWebApp = ViewBindings.findChildViewById(rootView, id);
      if (debugWebApp == null) {
        break missingId;
      }

      id = ViewIds.debugWindowContainer;
      LinearLayout debugWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugWindowContainer == null) {
        break missingId;
      }

      id = ViewIds.debugWindowNameTv;
      TextView debugWindowNameTv = ViewBindings.findChildViewById(rootView, id);
      if (debugWindowNameTv == null) {
        break missingId;
      }

      id = ViewIds.debugWindowSwitch;
      Switch debugWindowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugWindowSwitch == null) {
        break missingId;
      }

      id = ViewIds.debugX5Tv;
      TextView debugX5Tv = ViewBindings.findChildViewById(rootView, id);
      if (debugX5Tv == null) {
        break missingId;
      }

      id = ViewIds.goToMoment;
      TextView goToMoment = ViewBindings.findChildViewById(rootView, id);
      if (goToMoment == null) {
        break missingId;
      }

      id = ViewIds.instrumentDebug;
      TextView instrumentDebug = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDebug == null) {
        break missingId;
      }

      id = ViewIds.jumpFeaturedCourse;
      TextView jumpFeaturedCourse = ViewBindings.findChildViewById(rootView, id);
      if (jumpFeaturedCourse == null) {
        break missingId;
      }

      id = ViewIds.jumpGoogleIAP;
      TextView jumpGoogleIAP = ViewBindings.findChildViewById(rootView, id);
      if (jumpGoogleIAP == null) {
        break missingId;
      }

      id = ViewIds.keyExploreDebug;
      TextView keyExploreDebug = ViewBindings.findChildViewById(rootView, id);
      if (keyExploreDebug == null) {
        break missingId;
      }

      // landscapeToggle must be a ToggleButton; a Switch under this id would fail the cast, since
      // Switch is not a ToggleButton subclass.
      id = ViewIds.landscapeToggle;
      ToggleButton landscapeToggle = ViewBindings.findChildViewById(rootView, id);
      if (landscapeToggle == null) {
        break missingId;
      }

      id = ViewIds.momentIdEditText;
      EditText momentIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (momentIdEditText == null) {
        break missingId;
      }

      id = ViewIds.nativeUrlEditText;
      EditText nativeUrlEditText = ViewBindings.findChildViewById(rootView, id);
      if (nativeUrlEditText == null) {
        break missingId;
      }

      id = ViewIds.newFrogInstantVerifySwitch;
      Switch newFrogInstantVerifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (newFrogInstantVerifySwitch == null) {
        break missingId;
      }

      id = ViewIds.reviewMode;
      LinearLayout reviewMode = ViewBindings.findChildViewById(rootView, id);
      if (reviewMode == null) {
        break missingId;
      }

      id = ViewIds.reviewModeSwitch;
      Switch reviewModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reviewModeSwitch == null) {
        break missingId;
      }

      id = ViewIds.seeApkOnAppHub;
      TextView seeApkOnAppHub = ViewBindings.findChildViewById(rootView, id);
      if (seeApkOnAppHub == null) {
        break missingId;
      }

      id = ViewIds.shareTest;
      TextView shareTest = ViewBindings.findChildViewById(rootView, id);
      if (shareTest == null) {
        break missingId;
      }

      id = ViewIds.tvDeviceInfo;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = ViewIds.uiSample;
      TextView uiSample = ViewBindings.findChildViewById(rootView, id);
      if (uiSample == null) {
        break missingId;
      }

      id = ViewIds.urlClearButton;
      ImageView urlClearButton = ViewBindings.findChildViewById(rootView, id);
      if (urlClearButton == null) {
        break missingId;
      }

      id = ViewIds.urlEditText;
      EditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      id = ViewIds.videoPlayerConfig;
      TextView videoPlayerConfig = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerConfig == null) {
        break missingId;
      }

      // The resource id is view_hd_live_pages while the field is viewHdLivePages, so renaming or
      // searching for this view in the layout needs the snake-case name.
      id = ViewIds.view_hd_live_pages;
      TextView viewHdLivePages = ViewBindings.findChildViewById(rootView, id);
      if (viewHdLivePages == null) {
        break missingId;
      }

      id = ViewIds.webappButton;
      Button webappButton = ViewBindings.findChildViewById(rootView, id);
      if (webappButton == null) {
        break missingId;
      }

      // Last lookup; once writingPen is found, every view the constructor needs exists and control
      // falls through to the return.
      id = ViewIds.writingPen;
      TextView writingPen = ViewBindings.findChildViewById(rootView, id);
      if (writingPen == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast to LinearLayout is the one
      // check made on rootView itself.
      return new MiscActivityDebugBinding((LinearLayout) rootView, aiEditText, capsuleEditText,
          changeEnvironmentTv, clearMmkv, confirmButton, debugAiTalk, debugAuthLogin, debugChinaCode,
          debugChinaCodeSwitch, debugComposeUi, debugCountryRegion, debugFlutter, debugLauncher,
          debugNativeUrlTv, debugQuizSwitch, debugSafeToast, debugSafeToastSwitch, debugShareText,
          debugTitleBar, debugVideo, debugWebApp, debugWindowContainer, debugWindowNameTv,
          debugWindowSwitch, debugX5Tv, goToMoment, instrumentDebug, jumpFeaturedCourse,
          jumpGoogleIAP, keyExploreDebug, landscapeToggle, momentIdEditText, nativeUrlEditText,
          newFrogInstantVerifySwitch, reviewMode, reviewModeSwitch, seeApkOnAppHub, shareTest,
          tvDeviceInfo, uiSample, urlClearButton, urlEditText, videoPlayerConfig, viewHdLivePages,
          webappButton, writingPen);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry resource name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, thrown from bind so that
    // inflate propagates it instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
