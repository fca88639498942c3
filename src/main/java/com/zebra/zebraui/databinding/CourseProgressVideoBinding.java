/*
 * Binds the course_progress_video layout to typed fields for a progress bar, its LinearLayout
 * container and a message text. inflate attaches the inflated views to a required parent and
 * passes that parent to bind, so the caller's parent becomes the root. bind searches it for the
 * three children and throws when one is missing.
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

public final class CourseProgressVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressMessageText;

  private CourseProgressVideoBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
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
  public static CourseProgressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are attached to this parent, so it is required; null fails here with the message
    // parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a parent given, the two-argument inflate attaches the views to it; the parent, not an
    // inflated root, is then handed to bind.
    inflater.inflate(LayoutResIds6.course_progress_video, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseProgressVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run progress_bar, progress_container, progress_message_text; the first null leaves
    // the block with id set to that view, whose resource name goes into the exception. There is no
    // cast, so any View is accepted as the root.
    missingId: {
      id = IdResources2.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdResources2.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = IdResources2.progress_message_text;
      TextView progressMessageText = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageText == null) {
        break missingId;
      }

      return new CourseProgressVideoBinding(rootView, progressBar, progressContainer,
          progressMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
