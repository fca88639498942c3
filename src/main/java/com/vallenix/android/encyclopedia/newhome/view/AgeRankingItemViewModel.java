/*
 * Epoxy model that creates an AgeRankingItemView in code and feeds it cardInfo, rank, age and
 * sectionName. Each setter marks its bit in setFlags and calls onMutation before storing, and
 * addTo throws for a model whose sectionName setter never ran. A fresh bind pushes all four values
 * to the view's setters; a bind against a previous model of this type pushes only the ones that
 * differ. handlePostBind then calls view.bindView. equals and hashCode cover the same four fields,
 * so Epoxy rebinds only when one of them changes.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard;

import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringBuilderFactory;

public class AgeRankingItemViewModel extends EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Has no initializer, so it stays null until sectionName(...) runs; addTo throws in that case.
     */
    @NotNull
    public String sectionName;
    /**
     * One bit per settable property. Only bit 3, sectionName, is enforced, in e().
     */
    public final BitSet setFlags = new BitSet(4);

    /**
     * Calling onMutation before the assignment lets Epoxy notice a change made after the model was
     * added to a controller; a null cardInfo is passed on to the view as null.
     */
    public AgeRankingItemViewModel cardInfo(@Nullable NewHomeCard cardInfo) {
        setFlags.set(0);
        onMutation();
        this.cardInfo = cardInfo;
        return this;
    }

    /**
     * There is no range check: any int, including the default 0, reaches view.setRank unchanged.
     */
    public AgeRankingItemViewModel rank(int rank) {
        setFlags.set(1);
        onMutation();
        this.rank = rank;
        return this;
    }

    public AgeRankingItemViewModel age(@Nullable String age) {
        setFlags.set(2);
        onMutation();
        this.age = age;
        return this;
    }

    /**
     * The null check runs before the flag and the field change, so a rejected call leaves bit 3
     * and the old name untouched.
     */
    public AgeRankingItemViewModel sectionName(@NotNull String sectionName) {
        if (sectionName == null) {
            throw new IllegalArgumentException("sectionName cannot be null");
        }
        setFlags.set(3);
        onMutation();
        this.sectionName = sectionName;
        return this;
    }
    /**
     * These defaults (null, 0, null) are what bind passes to the view for any setter that was not
     * called.
     */
    @Nullable
    public NewHomeCard cardInfo = null;
    public int rank = 0;
    @Nullable
    public String age = null;

    @Override
    public void handlePostBind(Object obj, int position) {
        // Runs after bind, so bindView sees rank, sectionName, age and cardInfo already applied to
        // the view.
        AgeRankingItemView view = (AgeRankingItemView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.bindView();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The model is added to the controller before the check, so a missing section name throws only
     * after registration.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.setFlags.get(3)) {
            throw new IllegalStateException("A value is required for setSectionName");
        }
    }

    /**
     * Compares cardInfo, rank, age and sectionName plus the superclass state. hashCode must
     * use the same fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AgeRankingItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        } else {
            AgeRankingItemViewModel that = (AgeRankingItemViewModel) o;
            Objects.requireNonNull(that);
            // The comparison is null-safe: two null cardInfo values match, a null and a non-null
            // one do not, and otherwise NewHomeCard.equals decides.
            NewHomeCard newHomeCard = this.cardInfo;
            if (newHomeCard != null) {
                if (!newHomeCard.equals(that.cardInfo)) {
                    return false;
                }
            } else if (that.cardInfo != null)
                return false;
            if (this.rank != that.rank) {
                return false;
            } else if (this.age != null ? !this.age.equals(that.age) : that.age != null) {
                return false;
            } else {
                String name = this.sectionName;
                if (name != null) {
                    return name.equals(that.sectionName);
                } else if (that.sectionName != null) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public void bind(Object obj) {
        AgeRankingItemView view = (AgeRankingItemView) obj;
        // A full bind pushes every field, nulls included, so values left on a recycled view from
        // another item are overwritten by this model's values.
        view.setRank(this.rank);
        view.setSectionName(this.sectionName);
        view.setAge(this.age);
        view.setCardInfo(this.cardInfo);
    }

    /**
     * When the previous model has this type, only fields that differ are pushed to the view. Any
     * other model gets all four setters.
     */
    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        AgeRankingItemView view = (AgeRankingItemView) obj;
        if (!(epoxyModel instanceof AgeRankingItemViewModel)) {
            view.setRank(this.rank);
            view.setSectionName(this.sectionName);
            view.setAge(this.age);
            view.setCardInfo(this.cardInfo);
            return;
        }
        AgeRankingItemViewModel that = (AgeRankingItemViewModel) epoxyModel;
        // Example: with a previous rank of 2 and this rank 2, setRank is skipped; with a previous
        // rank of 3, setRank(2) runs.
        int currentRank = this.rank;
        if (currentRank != that.rank) {
            view.setRank(currentRank);
        }
        String name = this.sectionName;
        if (name != null) {
            if (!name.equals(that.sectionName)) {
                view.setSectionName(this.sectionName);
            }
        } else if (that.sectionName != null) {
            view.setSectionName(this.sectionName);
        }
        String currentAge = this.age;
        // If both ages are null, nothing is called. If only this one is null, setAge(null) clears
        // the previous value from the view.
        if (currentAge != null ? !currentAge.equals(that.age) : that.age != null) {
            view.setAge(currentAge);
        }
        NewHomeCard newHomeCard = this.cardInfo;
        if (newHomeCard != null) {
            if (!newHomeCard.equals(that.cardInfo)) {
                view.setCardInfo(this.cardInfo);
            }
        } else if (that.cardInfo != null) {
            view.setCardInfo(this.cardInfo);
        }
    }

    @Override
    public int hashCode() {
        // The four zero terms fold constant slots into the 31-multiplier chain. The variable part
        // covers the same four fields as equals, so equal models hash alike.
        int hashCode = (((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.cardInfo != null ? this.cardInfo.hashCode() : 0)) * 31) + this.rank;
        // Expanded, the result is h·31^8 + c·31^3 + rank·31^2 + a·31 + s. Here h is
        // super.hashCode(), and c, a and s are the field hashes (0 for null). Int overflow wraps.
        return (((hashCode * 31) + (this.age != null ? this.age.hashCode() : 0)) * 31) + (this.sectionName != null ? this.sectionName.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views come from buildView, so asking for a layout resource always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // The view is built in code with full width and content height; MarginLayoutParams lets
        // the parent apply margins to it.
        AgeRankingItemView view = new AgeRankingItemView(viewGroup.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Called when Epoxy recycles the view, so onViewRecycled runs before the view is reused for
     * another model.
     */
    @Override
    public void unbind(Object obj) {
        ((AgeRankingItemView) obj).onViewRecycled();
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String toString() {
        // The superclass string is appended right after the closing brace, with no separator.
        StringBuilder sb = StringBuilderFactory.create("AgeRankingItemViewModel_{cardInfo_NewHomeCard=");
        sb.append(this.cardInfo);
        sb.append(", rank_Int=");
        sb.append(this.rank);
        sb.append(", age_String=");
        sb.append(this.age);
        sb.append(", sectionName_String=");
        sb.append(this.sectionName);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
