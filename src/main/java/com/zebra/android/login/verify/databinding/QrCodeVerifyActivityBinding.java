/*
 * Binds the qr_code_verify_activity layout: a ConstraintLayout root with a title bar (back button
 * and title), a QR code image over a background view, description and tips texts, and a
 * ZebraLoadingView. inflate builds the tree and passes it to bind. bind checks eight required ids
 * in a fixed order and either returns a fully set binding or throws, naming the first id not
 * found. It has the most fields of these bindings, so its lookup order matters most when reading
 * an error.
 */
package com.zebra.android.login.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.loading.ZebraLoadingView;

import unnamed.R;

public final class QrCodeVerifyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ZebraLoadingView failedView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final View qrCodeBg;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Private, so an instance only exists after bind has found all eight views.
   */
  private QrCodeVerifyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull TextView desc,
      @NonNull ZebraLoadingView failedView, @NonNull ImageView qrCode, @NonNull View qrCodeBg,
      @NonNull TextView tips, @NonNull TextView title, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.desc = desc;
    this.failedView = failedView;
    this.qrCode = qrCode;
    this.qrCodeBg = qrCodeBg;
    this.tips = tips;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and uses the parent only for layout params; attaching is done below,
    // only when asked.
    View root = inflater.inflate(R.layout.qr_code_verify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeVerifyActivityBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Checks run from back through titleContainer; the first null breaks out of this labeled block
    // and skips every later check.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.failedView;
      ZebraLoadingView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeBg;
      View qrCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBg == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new QrCodeVerifyActivityBinding((ConstraintLayout) rootView, back, desc, failedView,
          qrCode, qrCodeBg, tips, title, titleContainer);
    }
    // Example: if qrCodeBg and tips are both missing, back, desc, failedView and qrCode pass, id
    // stops at R.id.qrCodeBg, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
