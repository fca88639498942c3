/*
 * Binds the views of layout Layouts.sms_code_verify_activity to twelve typed public fields, with
 * the root exposed through getRoot. bind is the single path for filling a binding, and both
 * inflate overloads end in it. It looks up each id in a fixed order under the given root, ending
 * at the first one not found. A missing id throws a NullPointerException that names it. A view
 * found under an id but with a different class fails with ClassCastException. Otherwise bind
 * returns one binding whose fields all hold the looked-up views. Several fields use the library's
 * own view types: ZButton, ZebraLoadingView and BackBar.
 */
package com.zebra.android.login.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;
import com.zebra.android.ui.button.ZButton;
import com.zebra.android.ui.loading.ZebraLoadingView;

import unnamed.Layouts;
import unnamed.ViewIds;

public final class SmsCodeVerifyActivityBinding implements ViewBinding {
  /**
   * The inflated root itself, cast to ConstraintLayout in bind; not publicly exposed except
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView editSmsContent;

  @NonNull
  public final TextView editSmsHint;

  @NonNull
  public final ConstraintLayout editSmsWrap;

  @NonNull
  public final ZebraLoadingView loadingView;

  @NonNull
  public final ZButton sendSmsButton;

  @NonNull
  public final TextView sendSmsDest;

  @NonNull
  public final TextView sendSmsHint;

  @NonNull
  public final ConstraintLayout sendSmsWrap;

  @NonNull
  public final TextView smsVerifyDesc;

  @NonNull
  public final TextView smsVerifyTitle;

  @NonNull
  public final BackBar titleBar;

  /**
   * Private; instances exist only through bind, which passes views in the same order as the
   * parameters.
   */
  private SmsCodeVerifyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView editSmsContent,
      @NonNull TextView editSmsHint, @NonNull ConstraintLayout editSmsWrap,
      @NonNull ZebraLoadingView loadingView, @NonNull ZButton sendSmsButton,
      @NonNull TextView sendSmsDest, @NonNull TextView sendSmsHint,
      @NonNull ConstraintLayout sendSmsWrap, @NonNull TextView smsVerifyDesc,
      @NonNull TextView smsVerifyTitle, @NonNull BackBar titleBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.editSmsContent = editSmsContent;
    this.editSmsHint = editSmsHint;
    this.editSmsWrap = editSmsWrap;
    this.loadingView = loadingView;
    this.sendSmsButton = sendSmsButton;
    this.sendSmsDest = sendSmsDest;
    this.sendSmsHint = sendSmsHint;
    this.sendSmsWrap = sendSmsWrap;
    this.smsVerifyDesc = smsVerifyDesc;
    this.smsVerifyTitle = smsVerifyTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCodeVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a hierarchy, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsCodeVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens in
    // the next step, so a null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(Layouts.sms_code_verify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsCodeVerifyActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block; any null lookup breaks to the error path, leaving id pointing at that view.
    // Example: if both sendSmsHint and titleBar are absent, the break happens at sendSmsHint and
    // titleBar is never looked up.
    missingId: {
      id = ViewIds.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.editSmsContent;
      TextView editSmsContent = ViewBindings.findChildViewById(rootView, id);
      if (editSmsContent == null) {
        break missingId;
      }

      id = ViewIds.editSmsHint;
      TextView editSmsHint = ViewBindings.findChildViewById(rootView, id);
      if (editSmsHint == null) {
        break missingId;
      }

      id = ViewIds.editSmsWrap;
      ConstraintLayout editSmsWrap = ViewBindings.findChildViewById(rootView, id);
      if (editSmsWrap == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      // findChildViewById is generic, so this assignment casts to ZebraLoadingView; a view with
      // this id but another class throws ClassCastException instead of being reported as missing.
      ZebraLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.sendSmsButton;
      // Same cast rule as above applies for ZButton; the type must match what the layout declares
      // under this id.
      ZButton sendSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsButton == null) {
        break missingId;
      }

      id = ViewIds.sendSmsDest;
      TextView sendSmsDest = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsDest == null) {
        break missingId;
      }

      id = ViewIds.sendSmsHint;
      TextView sendSmsHint = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsHint == null) {
        break missingId;
      }

      id = ViewIds.sendSmsWrap;
      ConstraintLayout sendSmsWrap = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsWrap == null) {
        break missingId;
      }

      id = ViewIds.smsVerifyDesc;
      TextView smsVerifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (smsVerifyDesc == null) {
        break missingId;
      }

      id = ViewIds.smsVerifyTitle;
      TextView smsVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (smsVerifyTitle == null) {
        break missingId;
      }

      id = ViewIds.titleBar;
      // Last lookup; if it succeeds, all twelve fields are known non-null.
      BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout can throw ClassCastException if bind is handed a root of
      // another class.
      return new SmsCodeVerifyActivityBinding((ConstraintLayout) rootView, confirmButton,
          editSmsContent, editSmsHint, editSmsWrap, loadingView, sendSmsButton, sendSmsDest,
          sendSmsHint, sendSmsWrap, smsVerifyDesc, smsVerifyTitle, titleBar);
    }
    // Reached only through a break. The message uses the resource name, such as package:id/entry,
    // rather than the raw integer, so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
