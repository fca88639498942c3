/*
 * Binds the view_progress_video layout, which carries the same three ids as view_progress:
 * progress_container, progress_bar and progress_message_text. inflate attaches that layout to a
 * required parent and binds the parent. bind throws NullPointerException naming the first id it
 * cannot find, so a binding never holds a null field.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ViewProgressVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found by the same progress_bar id that ViewProgressBinding uses; the two classes differ only
   * in which layout inflate loads.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressMessageText;

  private ViewProgressVideoBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressContainer, @NonNull TextView progressMessageText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressMessageText = progressMessageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressVideoBinding bind(@NonNull View rootView) {
    int id;
    // The first null among progress_bar, progress_container and progress_message_text sets id and
    // breaks out, so one missing view stops the later lookups.
    missingId: {
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, IdResources2.progress_bar);
      if (progressBar == null) {
        id = IdResources2.progress_bar;
        break missingId;
      }
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, IdResources2.progress_container);
      if (progressContainer == null) {
        id = IdResources2.progress_container;
        break missingId;
      }
      TextView progressMessageText = ViewBindings.findChildViewById(rootView, IdResources2.progress_message_text);
      if (progressMessageText == null) {
        id = IdResources2.progress_message_text;
        break missingId;
      }
      return new ViewProgressVideoBinding(rootView, progressBar, progressContainer,
          progressMessageText);
    }
    // Turns id into its package:type/name resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ViewProgressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.view_progress_video, parent);
    return bind(parent);
  }
}
