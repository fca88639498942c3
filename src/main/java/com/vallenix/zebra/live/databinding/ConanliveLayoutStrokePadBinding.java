/*
 * Binds the stroke pad layout, a ConstraintLayout root holding a handwriting pad and a text pad,
 * to typed fields. inflate creates the view tree, and bind resolves both pads by ID and throws if
 * either is absent, so a constructed binding always has both.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.module.stroke.widget.strokepad.HandwritingStrokePadView;
import com.vallenix.zebra.live.module.stroke.widget.strokepad.TextboxStrokePadView;

public final class ConanliveLayoutStrokePadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HandwritingStrokePadView liveHandwritingStrokePad;

  @NonNull
  public final TextboxStrokePadView liveTextStrokePad;

  private ConanliveLayoutStrokePadBinding(@NonNull ConstraintLayout rootView,
      @NonNull HandwritingStrokePadView liveHandwritingStrokePad,
      @NonNull TextboxStrokePadView liveTextStrokePad) {
    this.rootView = rootView;
    this.liveHandwritingStrokePad = liveHandwritingStrokePad;
    this.liveTextStrokePad = liveTextStrokePad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveLayoutStrokePadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveLayoutStrokePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's own root, which is what bind
    // and its ConstraintLayout cast expect.
    View root = inflater.inflate(R.layout.conanlive_layout_stroke_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveLayoutStrokePadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.live_handwriting_stroke_pad;
      // The generic result is cast to the assigned variable's type. If the view with this ID is of
      // another class, this line throws ClassCastException rather than taking the missing-view
      // path.
      HandwritingStrokePadView liveHandwritingStrokePad = ViewBindings.findChildViewById(rootView, id);
      if (liveHandwritingStrokePad == null) {
        break missingId;
      }

      id = R.id.live_text_stroke_pad;
      TextboxStrokePadView liveTextStrokePad = ViewBindings.findChildViewById(rootView, id);
      if (liveTextStrokePad == null) {
        break missingId;
      }

      // Reached only when both pads were found. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ConanliveLayoutStrokePadBinding((ConstraintLayout) rootView,
          liveHandwritingStrokePad, liveTextStrokePad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
