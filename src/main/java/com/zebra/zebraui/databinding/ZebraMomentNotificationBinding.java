/*
 * Wraps the zebra_moment_notification layout. inflate builds the view tree from the layout
 * resource, and bind resolves its title, content, image and wrapper views by id into final fields.
 * The root ConstraintLayout is held both as the private root returned by getRoot and as the public
 * container field. bind checks the four children one at a time and stops at the first absent id,
 * so a binding is only built when all four are present.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ZebraMomentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final RelativeLayout notificationWrap;

  private ZebraMomentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView notificationContent,
      @NonNull ImageView notificationImg, @NonNull TextView notificationTitle,
      @NonNull RelativeLayout notificationWrap) {
    this.rootView = rootView;
    this.container = container;
    this.notificationContent = notificationContent;
    this.notificationImg = notificationImg;
    this.notificationTitle = notificationTitle;
    this.notificationWrap = notificationWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZebraMomentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZebraMomentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to the addView call. When
    // attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(LayoutResIds6.zebra_moment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZebraMomentNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup. After a break, it holds exactly the id whose view was
    // missing, and the code after the block reports it.
    missingId: {
      // The root itself serves as container. It is cast first, so a root of another type throws
      // ClassCastException before any id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in a fixed order: content, image, title, wrap. If both notification_img and
      // notification_title are absent, the image check breaks first, and the error names only
      // notification_img.
      id = IdResources2.notification_content;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = IdResources2.notification_img;
      ImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
        break missingId;
      }

      id = IdResources2.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = IdResources2.notification_wrap;
      RelativeLayout notificationWrap = ViewBindings.findChildViewById(rootView, id);
      if (notificationWrap == null) {
        break missingId;
      }

      return new ZebraMomentNotificationBinding((ConstraintLayout) rootView, container,
          notificationContent, notificationImg, notificationTitle, notificationWrap);
    }
    // The readable name comes from the root's resources. The NullPointerException then carries
    // that name after the fixed prefix text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
