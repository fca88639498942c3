/*
 * Binds a share-image layout holding three ImageViews: a capture, a QR code and a slogan image.
 * inflate adds the layout's views to the given parent and then binds that parent, so the binding's
 * root is the caller's container. bind builds the binding only after every lookup succeeds;
 * otherwise it throws NullPointerException with the resource name of the missing id.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ShareViewCaptureWithQrcodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView captureIv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final ImageView slogonIv;

  private ShareViewCaptureWithQrcodeBinding(@NonNull View rootView, @NonNull ImageView captureIv,
      @NonNull ImageView qrCodeIv, @NonNull ImageView slogonIv) {
    this.rootView = rootView;
    this.captureIv = captureIv;
    this.qrCodeIv = qrCodeIv;
    this.slogonIv = slogonIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareViewCaptureWithQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // The order captureIv, qrCodeIv, slogonIv decides which id is reported when several are
    // missing. The label's break jumps past the return to the throw below.
    missingId: {
      ImageView captureIv = ViewBindings.findChildViewById(rootView, IdResources2.captureIv);
      if (captureIv == null) {
        id = IdResources2.captureIv;
        break missingId;
      }
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, IdResources2.qrCodeIv);
      if (qrCodeIv == null) {
        id = IdResources2.qrCodeIv;
        break missingId;
      }
      ImageView slogonIv = ViewBindings.findChildViewById(rootView, IdResources2.slogonIv);
      if (slogonIv == null) {
        id = IdResources2.slogonIv;
        break missingId;
      }
      return new ShareViewCaptureWithQrcodeBinding(rootView, captureIv, qrCodeIv, slogonIv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ShareViewCaptureWithQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.share_view_capture_with_qrcode, parent);
    return bind(parent);
  }
}
