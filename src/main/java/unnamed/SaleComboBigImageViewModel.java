/*
 * An Epoxy model that builds a SaleComboBigImageView in code and feeds it one SaleComboCardInfo.
 * The view is created full width with wrap-content height and spans every grid column. On bind it
 * sets the card info, and skips that call when a previous model of this type had equal info. After
 * every bind it calls bindCardInfo on the view. Equality and the hash include the card info, so
 * Epoxy's diffing rebinds the row when the info changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.encyclopedia.newhome.view.SaleComboBigImageView;
import com.vallenix.android.zebraenglish.sale.data.SaleComboCardInfo;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class SaleComboBigImageViewModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
    @Nullable
    public SaleComboCardInfo cardInfo = null;

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long j) {
        // Returns this model so calls can chain; Epoxy matches models across builds by this id.
        super.id(j);
        return this;
    }

    @Override 
    @LayoutRes
    public int getDefaultLayout() {
        // No layout resource exists, so views come only from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override 
    public int getViewType() {
        return 0;
    }

    @Override 
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the card fill a whole row in a grid.
        return totalSpanCount;
    }

    @Override 
    public View buildView(ViewGroup viewGroup) {
        SaleComboBigImageView saleComboBigImageView = new SaleComboBigImageView(viewGroup.getContext());
        saleComboBigImageView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return saleComboBigImageView;
    }

    @Override 
    public void bind(Object obj) {
        ((SaleComboBigImageView) obj).setCardInfo(this.cardInfo);
    }

    @Override 
    public void bind(Object obj, com.airbnb.epoxy.EpoxyModel previousModel) {
        SaleComboBigImageView saleComboBigImageView = (SaleComboBigImageView) obj;
        if (!(previousModel instanceof SaleComboBigImageViewModel)) {
            saleComboBigImageView.setCardInfo(this.cardInfo);
            return;
        }
        SaleComboBigImageViewModel saleComboBigImageViewModel = (SaleComboBigImageViewModel) previousModel;
        SaleComboCardInfo saleComboCardInfo = this.cardInfo;
        SaleComboCardInfo saleComboCardInfo2 = saleComboBigImageViewModel.cardInfo;
        // The setter runs when exactly one side is null or the two infos differ by equals; for
        // example, null after null skips it.
        if (saleComboCardInfo != null ? !saleComboCardInfo.equals(saleComboCardInfo2) : saleComboCardInfo2 != null) {
            saleComboBigImageView.setCardInfo(this.cardInfo);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SaleComboBigImageViewModel)) {
            return false;
        }
        // The base Epoxy state must match before the card info is compared.
        if (!super.equals(obj)) {
            return false;
        }
        SaleComboBigImageViewModel saleComboBigImageViewModel = (SaleComboBigImageViewModel) obj;
        Objects.requireNonNull(saleComboBigImageViewModel);
        SaleComboCardInfo saleComboCardInfo = this.cardInfo;
        SaleComboCardInfo saleComboCardInfo2 = saleComboBigImageViewModel.cardInfo;
        if (saleComboCardInfo != null) {
            if (!saleComboCardInfo.equals(saleComboCardInfo2)) {
                return false;
            }
        } else if (saleComboCardInfo2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The zero terms add nothing beyond the repeated multiplication by 31; the card info hash,
        // or 0 when it is null, is added last.
        int result = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        SaleComboCardInfo saleComboCardInfo = this.cardInfo;
        return result + (saleComboCardInfo != null ? saleComboCardInfo.hashCode() : 0);
    }

    @Override 
    public String toString() {
        StringBuilder sb = new StringBuilder("SaleComboBigImageViewModel_{cardInfo_SaleComboCardInfo=");
        sb.append(this.cardInfo);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override 
    public void unbind(Object obj) {
        // Only checks the view type; nothing else happens on this event.
        SaleComboBigImageView saleComboBigImageView = (SaleComboBigImageView) obj;
    }

    @Override 
    public void handlePostBind(Object obj, int position) {
        SaleComboBigImageView saleComboBigImageView = (SaleComboBigImageView) obj;
        // Throws if the model changed during binding, because Epoxy models must not change once
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after setCardInfo, so the view works from the info just set.
        saleComboBigImageView.bindCardInfo();
    }

    @Override 
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object obj, int position) {
        SaleComboBigImageView saleComboBigImageView = (SaleComboBigImageView) obj;
        // Throws if the model changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override 
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Debug validation records the model's state when it is added, so the pre-bind and
        // post-bind checks have something to compare against.
        addWithDebugValidation(epoxyController);
    }
}
