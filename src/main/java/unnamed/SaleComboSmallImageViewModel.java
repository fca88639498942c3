/*
 * Epoxy model that builds a SaleComboSmallImageView in code and pushes its one cardInfo field into
 * the view on bind. Epoxy's checks catch mutations between add and bind, or during bind. equals
 * and hashCode include cardInfo, so Epoxy's diffing sees a change, and the two-argument bind skips
 * setCardInfo when the value matches the previous model. It always spans the full grid width.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.vallenix.android.encyclopedia.newhome.view.SaleComboSmallImageView;
import com.vallenix.android.zebraenglish.sale.data.SaleComboCardInfo;

import org.jetbrains.annotations.Nullable;

public class SaleComboSmallImageViewModel extends EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
  /**
   * May be null: equals treats two nulls as equal, and hashCode adds 0 for null.
   */
  @Nullable
  public SaleComboCardInfo cardInfo_SaleComboCardInfo = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    // Runs after bind, so bindCardInfo sees the card info already set on the view.
    SaleComboSmallImageView view = (SaleComboSmallImageView) object;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view.bindCardInfo();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Nothing is cleared on unbind, so the view keeps its last card info until rebound.
   */
  @Override
  public void unbind(Object object) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SaleComboSmallImageViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SaleComboSmallImageViewModel that = (SaleComboSmallImageViewModel) o;
    // Null-safe: both null counts as equal, and only one null counts as different.
    if ((cardInfo_SaleComboCardInfo != null ? !cardInfo_SaleComboCardInfo.equals(that.cardInfo_SaleComboCardInfo) : that.cardInfo_SaleComboCardInfo != null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(Object object) {
    ((SaleComboSmallImageView) object).setCardInfo(cardInfo_SaleComboCardInfo);
  }

  @Override
  public void bind(Object object,
      EpoxyModel previousModel) {
    SaleComboSmallImageView view = (SaleComboSmallImageView) object;
    // A previous model of another type has no comparable state, so the value is always pushed.
    if (!(previousModel instanceof SaleComboSmallImageViewModel)) {
      view.setCardInfo(cardInfo_SaleComboCardInfo);
      return;
    }
    SaleComboSmallImageViewModel that = (SaleComboSmallImageViewModel) previousModel;
    // If the card info is unchanged, setCardInfo is skipped and the view is not rebound.
    if((cardInfo_SaleComboCardInfo != null ? !cardInfo_SaleComboCardInfo.equals(that.cardInfo_SaleComboCardInfo) : that.cardInfo_SaleComboCardInfo != null)) {
      view.setCardInfo(cardInfo_SaleComboCardInfo);
    }
  }

  @Override
  public int hashCode() {
    // The four zero terms stand for the model's unset listener slots
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    // For a super hash h and a card hash c, the result is h*31^5 (28629151) + c, wrapping on int
    // overflow.
    return result + (cardInfo_SaleComboCardInfo != null ? cardInfo_SaleComboCardInfo.hashCode() : 0);
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The view is created from the parent's context, with no layout inflation.
    ViewGroup view = new SaleComboSmallImageView(parent.getContext());
    // Full parent width, with the height taken from the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // buildView is the only way to create the view, so asking for a layout always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public String toString() {
    return "SaleComboSmallImageViewModel_{"
        + "cardInfo_SaleComboCardInfo=" + cardInfo_SaleComboCardInfo
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every column, so with 4 spans the result is 4.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Every instance reports view type 0.
    return 0;
  }
}
