/*
 * Binds one book card's data to a BookItemView built in code, under Epoxy's model rules. Each
 * setter records its attribute in assignedAttributes and calls onMutation, and addTo refuses a
 * model whose sectionName was never set. equals and hashCode cover both fields, and the
 * two-argument bind pushes only the values that differ from the previous model. bindView runs
 * last, after the pre- and post-bind checks that the model was not changed since it was added.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.encyclopedia.newhome.view.BookItemView;
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for one book card (BookItemView); sectionName must be set before the model is added
 * to a controller.
 */
public class PediaBookItemModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
    @Nullable
    public NewHomeCard cardInfo = null;

    @NotNull
    public String sectionName;

    /**
     * Bit 0 stands for cardInfo, bit 1 for sectionName.
     */
    public final BitSet assignedAttributes = new BitSet(2);

    /**
     * Null is accepted and still marks bit 0.
     */
    public PediaBookItemModel cardInfo(@Nullable NewHomeCard cardInfo) {
        assignedAttributes.set(0);
        onMutation();
        this.cardInfo = cardInfo;
        return this;
    }

    public PediaBookItemModel sectionName(@NotNull String sectionName) {
        // Kept for Java callers despite @NotNull; it throws before the bit or the field changes.
        if (sectionName == null) {
            throw new IllegalArgumentException("sectionName cannot be null");
        }
        assignedAttributes.set(1);
        onMutation();
        this.sectionName = sectionName;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The sectionName check runs after super.addTo, so the model is already in the controller
        // when the exception is thrown.
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setSectionName");
        }
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // bindView comes after bind's setters have run, so it sees both values.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        ((BookItemView) object).bindView();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PediaBookItemModel)) return false;
        if (!super.equals(o)) return false;
        PediaBookItemModel that = (PediaBookItemModel) o;
        // Null-safe comparison: two null cardInfo values count as equal.
        if (cardInfo != null ? !cardInfo.equals(that.cardInfo) : that.cardInfo != null) {
            return false;
        }
        return sectionName != null ? sectionName.equals(that.sectionName) : that.sectionName == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (cardInfo != null ? cardInfo.hashCode() : 0);
        result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(Object object) {
        BookItemView view = (BookItemView) object;
        view.setSectionName(sectionName);
        view.setCardInfo(cardInfo);
    }

    @Override
    public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
        BookItemView view = (BookItemView) object;
        // A previous model of another type gives nothing to compare against, so every value is
        // set.
        if (!(previousModel instanceof PediaBookItemModel)) {
            bind(object);
            return;
        }
        PediaBookItemModel that = (PediaBookItemModel) previousModel;
        // Only changed values reach the view: the same cardInfo with a new sectionName calls
        // setSectionName alone.
        if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) {
            view.setSectionName(sectionName);
        }
        if (cardInfo != null ? !cardInfo.equals(that.cardInfo) : that.cardInfo != null) {
            view.setCardInfo(cardInfo);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        BookItemView view = new BookItemView(parent.getContext());
        // Fills the parent's width; the height follows the content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view comes from buildView, so there is no layout to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns totalSpanCount, so with 60 spans the card takes all 60, a whole row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String toString() {
        return "PediaBookItemModel_{cardInfo_NewHomeCard=" + cardInfo + ", sectionName_String=" + sectionName + "}" + super.toString();
    }
}
