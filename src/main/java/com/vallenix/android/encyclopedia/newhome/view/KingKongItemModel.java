/*
 * Carries a required, non-null List<KingKongInfo> to a KingKongItemView in an Epoxy list. The list
 * must be set through the kingKongInfoList setter, which records the assignment in a bit that
 * addTo checks. bind or the diff bind then passes the list to the view's setter, and
 * handlePostBind hands the model's own list to bindView. Equality, hashing and the diff bind
 * compare only the list, with List.equals.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.vallenix.android.zebraenglish.sale.data.KingKongInfo;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;


import org.jetbrains.annotations.NotNull;

import com.airbnb.epoxy.GeneratedModel;

public class KingKongItemModel
    extends EpoxyModel<KingKongItemView>
    implements GeneratedModel<KingKongItemView> {
  /**
   * Bit 0 records that kingKongInfoList was assigned; addTo checks it.
   */
  public final BitSet assignedFields = new BitSet(1);
  /**
   * Public, so it can be assigned directly, but that leaves bit 0 clear and addTo still throws.
   */
  @NotNull
  public List<KingKongInfo> kingKongInfoList;

  public KingKongItemModel kingKongInfoList(@NotNull List<KingKongInfo> kingKongInfoList) {
    // Null is rejected before any state changes, so both the bit and the field keep their previous
    // values.
    if (kingKongInfoList == null) {
      throw new IllegalArgumentException("kingKongInfoList cannot be null");
    }
    assignedFields.set(0);
    // Called before the write so Epoxy can detect a change to a model that is already in a
    // controller.
    onMutation();
    this.kingKongInfoList = kingKongInfoList;
    // Returns this so the call can be chained with id and addTo.
    return this;
  }

  @Override
  public void handlePostBind(final KingKongItemView kingKongItemView, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Passes the model's list rather than the view's copy; after bind both refer to the same list.
    kingKongItemView.bindView(kingKongInfoList);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      final KingKongItemView kingKongItemView, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model has been added, so a missing list throws IllegalStateException out of
    // addTo.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setKingKongInfoList");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KingKongItemModel)) return false;
    if (!super.equals(o)) return false;
    KingKongItemModel that = (KingKongItemModel) o;
    Objects.requireNonNull(that);
    if (kingKongInfoList != null ? !kingKongInfoList.equals(that.kingKongInfoList) : that.kingKongInfoList != null) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(KingKongItemView kingKongItemView) {
    kingKongItemView.setKingKongInfoList(kingKongInfoList);
  }

  @Override
  public void bind(KingKongItemView kingKongItemView, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof KingKongItemModel)) {
      kingKongItemView.setKingKongInfoList(kingKongInfoList);
      return;
    }
    KingKongItemModel that = (KingKongItemModel) previousModel;
    // Element-wise comparison: a new list with equal items in the same order skips the setter,
    // while a reordered list calls it.
    if (kingKongInfoList != null ? !kingKongInfoList.equals(that.kingKongInfoList) : that.kingKongInfoList != null) {
      kingKongItemView.setKingKongInfoList(kingKongInfoList);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The list's hash comes from its elements, so equal lists give equal model hashes.
    result = 31 * result + (kingKongInfoList != null ? kingKongInfoList.hashCode() : 0);
    return result;
  }

  @Override
  public View buildView(ViewGroup parent) {
    KingKongItemView result = new KingKongItemView(parent.getContext());
    result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<KingKongItemView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "KingKongItemViewModel_{"
        + "kingKongInfoList_List=" + kingKongInfoList
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(KingKongItemView kingKongItemView) {
  }
}
