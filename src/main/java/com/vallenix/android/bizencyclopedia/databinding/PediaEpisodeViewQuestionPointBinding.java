/*
 * Holds the one ImageView of the pedia_episode_view_question_point layout and exposes the
 * container it sits in as the root. inflate adds the layout's views straight into a caller's
 * parent and then binds that parent, so the binding's root is the parent itself. bind can also
 * wrap any view that already holds questionIv somewhere below it.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class PediaEpisodeViewQuestionPointBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView questionIv;

  private PediaEpisodeViewQuestionPointBinding(@NonNull View rootView,
      @NonNull ImageView questionIv) {
    this.rootView = rootView;
    this.questionIv = questionIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PediaEpisodeViewQuestionPointBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = IdRes4.questionIv;
      ImageView questionIv = ViewBindings.findChildViewById(rootView, id);
      if (questionIv == null) {
        break missingId;
      }

      return new PediaEpisodeViewQuestionPointBinding((View) rootView, questionIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PediaEpisodeViewQuestionPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, because the
    // views have nowhere else to go and bind needs a container to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.pedia_episode_view_question_point, parent);
    return bind(parent);
  }
}
