/*
 * Binds one NewHomeCard entry to a NewCardItemView inside an Epoxy list. Each fluent setter marks
 * its bit in assignedAttributes and calls onMutation before storing the value, and addTo rejects
 * the model unless sectionName was set. Binding pushes rank, sectionName, recommend and cardInfo
 * into the view; when the previous model is of this type, only the fields that differ are pushed.
 * equals and hashCode cover the same four fields plus the base model's state, so list diffing sees
 * a change whenever any of them changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.encyclopedia.newhome.view.NewCardItemView;
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewCardItemModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
    @Nullable
    public NewHomeCard cardInfo = null;
    public int rank = 0;
    public boolean recommend = false;

    @NotNull
    public String sectionName;
    /**
     * Bits 0 to 3 record which of cardInfo, rank, recommend and sectionName were set through their
     * setters; only bit 3 is checked, in addTo.
     */
    public final BitSet assignedAttributes = new BitSet(4);

    public NewCardItemModel cardInfo(@Nullable NewHomeCard cardInfo) {
        assignedAttributes.set(0);
        // onMutation comes before the assignment so Epoxy's mutation check runs before any field
        // changes.
        onMutation();
        this.cardInfo = cardInfo;
        return this;
    }

    public NewCardItemModel rank(int rank) {
        assignedAttributes.set(1);
        onMutation();
        this.rank = rank;
        return this;
    }

    public NewCardItemModel recommend(boolean recommend) {
        assignedAttributes.set(2);
        onMutation();
        this.recommend = recommend;
        return this;
    }

    public NewCardItemModel sectionName(@NotNull String sectionName) {
        // A null name throws IllegalArgumentException and leaves bit 3 clear.
        if (sectionName == null) {
            throw new IllegalArgumentException("sectionName cannot be null");
        }
        assignedAttributes.set(3);
        onMutation();
        this.sectionName = sectionName;
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        NewCardItemView newCardItemView = (NewCardItemView) object;
        // Fails if the model changed while binding, then calls bindView so the view can act on the
        // values set in bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        newCardItemView.bindView();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        NewCardItemView newCardItemView = (NewCardItemView) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // The check runs after the model has already been handed to the controller, so a missing
        // sectionName throws IllegalStateException during the controller's build.
        if (!this.assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setSectionName");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NewCardItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NewCardItemModel newCardItemModel = (NewCardItemModel) obj;
        NewHomeCard newHomeCard = this.cardInfo;
        // Two null cardInfo values count as equal, while a null and a non-null value do not.
        if (newHomeCard == null ? newCardItemModel.cardInfo != null : !newHomeCard.equals(newCardItemModel.cardInfo)) {
            return false;
        }
        if (this.rank != newCardItemModel.rank) {
            return false;
        }
        if (this.recommend != newCardItemModel.recommend) {
            return false;
        }
        String name = this.sectionName;
        String otherName = newCardItemModel.sectionName;
        return name == null ? otherName == null : name.equals(otherName);
    }

    @Override
    public void bind(Object object) {
        NewCardItemView newCardItemView = (NewCardItemView) object;
        newCardItemView.setRank(this.rank);
        newCardItemView.setSectionName(this.sectionName);
        newCardItemView.setRecommend(this.recommend);
        newCardItemView.setCardInfo(this.cardInfo);
    }

    @Override
    public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
        NewCardItemView newCardItemView = (NewCardItemView) object;
        // A null or different-type previous model gets a full bind through all four setters.
        if (!(previousModel instanceof NewCardItemModel)) {
            newCardItemView.setRank(this.rank);
            newCardItemView.setSectionName(this.sectionName);
            newCardItemView.setRecommend(this.recommend);
            newCardItemView.setCardInfo(this.cardInfo);
            return;
        }
        NewCardItemModel newCardItemModel = (NewCardItemModel) previousModel;
        int currentRank = this.rank;
        // Only changed values are pushed: rank 3 after rank 3 skips setRank, while rank 4 after
        // rank 3 calls it.
        if (currentRank != newCardItemModel.rank) {
            newCardItemView.setRank(currentRank);
        }
        String name = this.sectionName;
        String otherName = newCardItemModel.sectionName;
        if (name != null ? !name.equals(otherName) : otherName != null) {
            newCardItemView.setSectionName(this.sectionName);
        }
        boolean currentRecommend = this.recommend;
        if (currentRecommend != newCardItemModel.recommend) {
            newCardItemView.setRecommend(currentRecommend);
        }
        NewHomeCard newHomeCard = this.cardInfo;
        NewHomeCard newHomeCard2 = newCardItemModel.cardInfo;
        if (newHomeCard != null ? !newHomeCard.equals(newHomeCard2) : newHomeCard2 != null) {
            newCardItemView.setCardInfo(this.cardInfo);
        }
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // The four zero terms only scale the base hash, giving super.hashCode() times 31 to the
        // fourth power, with int overflow wrapping.
        int hashCode2 = ((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31 + 0;
        NewHomeCard newHomeCard = this.cardInfo;
        // Each field then folds in with factor 31; recommend adds 1 for true and 0 for false.
        int hashCode3 = (((((hashCode2 * 31) + (newHomeCard != null ? newHomeCard.hashCode() : 0)) * 31) + this.rank) * 31) + (this.recommend ? 1 : 0);
        String name = this.sectionName;
        return (hashCode3 * 31) + (name != null ? name.hashCode() : 0);
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        NewCardItemView newCardItemView = new NewCardItemView(viewGroup.getContext());
        // The view fills the parent's width, wraps its content height and accepts margins.
        newCardItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return newCardItemView;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view comes from buildView in code, so there is no layout resource and asking for one
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("NewCardItemViewModel_{cardInfo_NewHomeCard=");
        builder.append(this.cardInfo);
        builder.append(", rank_Int=");
        builder.append(this.rank);
        builder.append(", recommend_Boolean=");
        builder.append(this.recommend);
        builder.append(", sectionName_String=");
        builder.append(this.sectionName);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public void unbind(Object object) {
        // Nothing is released on unbind.
        NewCardItemView newCardItemView = (NewCardItemView) object;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes each card take a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // All instances share view type 0.
        return 0;
    }
}
