/*
 * Epoxy model that shows one SaleComboCardInfo in a SaleComboCardItemView built in code. equals
 * and hashCode cover only cardInfo plus the base model state, so Epoxy's diff treats models with
 * equal cardInfo as unchanged. Binding against a previous model pushes cardInfo to the view only
 * when it differs. handlePreBind and handlePostBind check that the model was not changed after it
 * was added, and post-bind then asks the view to bind itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.encyclopedia.newhome.view.SaleComboCardItemView;
import com.vallenix.android.zebraenglish.sale.data.SaleComboCardInfo;

import org.jetbrains.annotations.Nullable;

public class SaleComboCardModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {

    @Nullable
    public SaleComboCardInfo cardInfo = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model state so the later validateStateHasNotChangedSinceAdded calls can
        // detect changes.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SaleComboCardModel)) return false;
        if (!super.equals(o)) return false;
        SaleComboCardModel that = (SaleComboCardModel) o;
        // Null-safe: two null cardInfo values count as equal.
        if (cardInfo != null ? !cardInfo.equals(that.cardInfo) : that.cardInfo != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each of the four zero terms only multiplies the result by 31; cardInfo is the only field
        // that contributes.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (cardInfo != null ? cardInfo.hashCode() : 0);
        return result;
    }

    @Override
    public View buildView(ViewGroup parent) {
        SaleComboCardItemView v = new SaleComboCardItemView(parent.getContext());
        // The view spans the full width and wraps its content height. MarginLayoutParams lets
        // margins be applied.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning spanCount makes the card fill a whole row in a grid.
        return spanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void bind(Object obj) {
        ((SaleComboCardItemView) obj).setCardInfo(cardInfo);
    }

    @Override
    public void bind(Object obj, com.airbnb.epoxy.EpoxyModel previousModel) {
        SaleComboCardItemView view = (SaleComboCardItemView) obj;
        // Without a comparable previous model, the card data is always set.
        if (!(previousModel instanceof SaleComboCardModel)) {
            view.setCardInfo(cardInfo);
            return;
        }

        SaleComboCardModel that = (SaleComboCardModel) previousModel;
        // An unchanged cardInfo leaves the view as it is, which avoids a redundant setCardInfo
        // call.
        if (cardInfo != null ? !cardInfo.equals(that.cardInfo) : that.cardInfo != null) {
            view.setCardInfo(cardInfo);
            return;
        }
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        final SaleComboCardItemView object = (SaleComboCardItemView) obj;
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // bindView runs after the state check on every bind.
        object.bindView();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object obj, int position) {
        final SaleComboCardItemView object = (SaleComboCardItemView) obj;
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(Object obj) {
        final SaleComboCardItemView object = (SaleComboCardItemView) obj;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views come only from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "SaleComboCardItemViewModel_{" +
                "cardInfo_SaleComboCardInfo=" + cardInfo +
                "}" + super.toString();
    }
}
