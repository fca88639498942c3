/*
 * Binds the chinese_read_buttons layout, whose root is a RelativeLayout, to typed fields for the
 * hand image, my-record button, speaker and record button. Both inflate overloads end in bind,
 * which finds each child by ID in a fixed order and either returns the binding or throws an
 * exception naming the first ID it could not find.
 */
package com.vallenix.android.zebraenglish.recognize.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.record.ui.ChineseMyRecordButtonView;
import com.vallenix.android.zebraenglish.record.ui.ChineseRecordButtonView;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioView;

import unnamed.ViewIds;
import unnamed.LayoutIds8;

public final class ChineseReadButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHand;

  @NonNull
  public final ChineseMyRecordButtonView imageMyRecord;

  @NonNull
  public final PlayAudioView imageSpeaker;

  @NonNull
  public final ChineseRecordButtonView recordButton;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout viewContainer;

  private ChineseReadButtonsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageHand,
      @NonNull ChineseMyRecordButtonView imageMyRecord, @NonNull PlayAudioView imageSpeaker,
      @NonNull ChineseRecordButtonView recordButton, @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.imageHand = imageHand;
    this.imageMyRecord = imageMyRecord;
    this.imageSpeaker = imageSpeaker;
    this.recordButton = recordButton;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChineseReadButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChineseReadButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds8.chinese_read_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChineseReadButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hand, my-record, speaker, record button; if, say, the speaker and the record
    // button are both absent, the message names image_speaker because the block exits at the first
    // failure.
    missingId: {
      id = ViewIds.image_hand;
      ImageView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      id = ViewIds.image_my_record;
      // The found child is assigned to the declared custom view type, so a layout holding a
      // different class at this ID fails with a ClassCastException rather than the missing-view
      // exception.
      ChineseMyRecordButtonView imageMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageMyRecord == null) {
        break missingId;
      }

      id = ViewIds.image_speaker;
      PlayAudioView imageSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imageSpeaker == null) {
        break missingId;
      }

      id = ViewIds.record_button;
      ChineseRecordButtonView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      RelativeLayout viewContainer = (RelativeLayout) rootView;

      return new ChineseReadButtonsBinding((RelativeLayout) rootView, imageHand, imageMyRecord,
          imageSpeaker, recordButton, viewContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
