/*
 * Binds three CheckedTextView children of a layout that is inflated straight into a caller's
 * parent instead of under a root of its own. inflate requires a non-null parent, inflates the
 * layout into it, then calls bind on that same parent, so getRoot returns the parent itself. bind
 * checks level_1, level_2 and level_3 in that order and throws naming the first one it cannot
 * find.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

/**
 * A view binding class for the layout file 'res/layout/lesson_view_default_star_level.xml'.
 */
public final class LessonViewDefaultStarLevelBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent, and no cast
   * is applied, so any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView level1;

  @NonNull
  public final CheckedTextView level2;

  @NonNull
  public final CheckedTextView level3;

  private LessonViewDefaultStarLevelBinding(@NonNull View rootView,
      @NonNull CheckedTextView level1, @NonNull CheckedTextView level2,
      @NonNull CheckedTextView level3) {
    this.rootView = rootView;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonViewDefaultStarLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to a non-null parent, so they are
    // already inside parent when bind searches it for the three ids.
    inflater.inflate(LayoutResIds6.lesson_view_default_star_level, parent);
    return bind(parent);
  }

  @NonNull
  public static LessonViewDefaultStarLevelBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = IdResources2.level_1;
      CheckedTextView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      // Reached only when level_1 was found; if both level_2 and level_3 are missing, only level_2
      // is named in the error.
      id = IdResources2.level_2;
      CheckedTextView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = IdResources2.level_3;
      CheckedTextView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      return new LessonViewDefaultStarLevelBinding(rootView, level1, level2, level3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
