package com.vallenix.android.encyclopedia.newhome.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.vallenix.android.zebraenglish.sale.data.KingKongInfo;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import unnamed.ViewClickBinder;
import unnamed.t11;

/**
 * Epoxy model for a row of icon-and-label entries. kingKongInfoList must be assigned before the
 * model is added to a controller.
 */
public class KingKongItemModel
    extends d<KingKongItemView>
    implements t11<KingKongItemView> {
  /**
   * Bit 0 records that kingKongInfoList was assigned; e() checks it.
   */
  public final BitSet assignedFields = new BitSet(1);
  @NotNull
  public List<KingKongInfo> kingKongInfoList;

  @Override
  public void a(final KingKongItemView kingKongItemView, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Every slot is hidden first, so slots beyond the current list stay hidden when a shorter list
    // follows a longer one.
    for (ImageView iconView : kingKongItemView.iconViews) {
      ViewUtilsKt.gone(iconView);
    }
    for (TextView nameView : kingKongItemView.nameViews) {
      ViewUtilsKt.gone(nameView);
    }
    // show no more entries than the view has slots for
    int size = kingKongItemView.kingKongInfoList.size();
    int maxCount = kingKongItemView.maxCount;
    if (size > maxCount) {
      size = maxCount;
    }
    Iterable pairs = CollectionsKt.u0(
        CollectionsKt.F0(kingKongItemView.iconViews, kingKongItemView.nameViews), size);
    int index = 0;
    for (Object item : pairs) {
      Pair pair = (Pair) item;
      ImageView iconIv = (ImageView) pair.component1();
      TextView nameTv = (TextView) pair.component2();
      KingKongInfo info = kingKongItemView.kingKongInfoList.get(index);
      ViewUtilsKt.visible(iconIv);
      ViewUtilsKt.visible(nameTv);
      // the last argument marks which parameters take their default values
      ImageLoadUtils.loadUrl(iconIv, info.getIcon());
      String text = info.getText();
      // A null label is shown as empty text while its icon stays visible.
      if (text == null) {
        text = "";
      }
      nameTv.setText(text);
      KingKongItemView$bindView$1$3$onClick$1 onClick =
          new KingKongItemView$bindView$1$3$onClick$1(info, kingKongItemView, index, size);
      ViewClickBinder.bindClick(iconIv, new KingKongItemView$bindView$1$3$1(onClick));
      ViewClickBinder.bindClick(nameTv, new KingKongItemView$bindView$1$3$2(onClick));
      index++;
    }
  }

  @Override
  public void c(e holder,
      final KingKongItemView kingKongItemView, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has been added, so a missing list throws only once the model
    // is already in the controller.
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
    // A change inside the list's contents counts as a change, because the lists are compared with
    // equals().
    if (kingKongInfoList != null ? !kingKongInfoList.equals(that.kingKongInfoList) : that.kingKongInfoList != null) {
      return false;
    }
    return true;
  }

  @Override
  public void g(KingKongItemView kingKongItemView) {
    kingKongItemView.setKingKongInfoList(kingKongInfoList);
  }

  @Override
  public void h(KingKongItemView kingKongItemView, d previousModel) {
    if (!(previousModel instanceof KingKongItemModel)) {
      kingKongItemView.setKingKongInfoList(kingKongInfoList);
      return;
    }
    KingKongItemModel that = (KingKongItemModel) previousModel;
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
  public d n(long id) {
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
  public void u(KingKongItemView kingKongItemView) {
  }
}
