/*
 * Epoxy model for a programmatically built NewCardVideoItemView that holds card info, rank, a
 * recommend flag and a section name. Each setter records its property in setFlags and calls
 * onMutation before changing state, and addTo rejects the model unless sectionName was set. On
 * bind, all four values go to the view, or, when a previous model is given, only the ones that
 * differ; handlePostBind then calls bindView. equals and hashCode cover the same four values plus
 * the base model state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.vallenix.android.encyclopedia.newhome.view.NewCardVideoItemView;
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard;

import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewCardVideoItemViewModel extends EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Starts null until sectionName(...) runs; equals, bind and hashCode all tolerate a null here.
     */
    @NotNull
    public String sectionName;
    /**
     * Bit 0 stands for cardInfo, 1 for rank, 2 for recommend and 3 for sectionName; only bit 3 is
     * checked, in addTo.
     */
    public final BitSet setFlags = new BitSet(4);

    public NewCardVideoItemViewModel cardInfo(@Nullable NewHomeCard cardInfo) {
        setFlags.set(0);
        // Each setter calls onMutation before assigning, so the base model's mutation check runs
        // ahead of the change.
        onMutation();
        this.cardInfo = cardInfo;
        return this;
    }

    public NewCardVideoItemViewModel rank(int rank) {
        setFlags.set(1);
        onMutation();
        this.rank = rank;
        return this;
    }

    public NewCardVideoItemViewModel recommend(boolean recommend) {
        setFlags.set(2);
        onMutation();
        this.recommend = recommend;
        return this;
    }

    public NewCardVideoItemViewModel sectionName(@NotNull String sectionName) {
        // A null is rejected with IllegalArgumentException before the flag is set or onMutation
        // runs, so a failed call leaves the model unchanged.
        if (sectionName == null) {
            throw new IllegalArgumentException("sectionName cannot be null");
        }
        setFlags.set(3);
        onMutation();
        this.sectionName = sectionName;
        return this;
    }
    /**
     * cardInfo, rank and recommend are optional and default to null, 0 and false when their
     * setters never run.
     */
    @Nullable
    public NewHomeCard cardInfo = null;
    public int rank = 0;
    public boolean recommend = false;

    @Override
    public void handlePostBind(Object obj, int position) {
        NewCardVideoItemView view = (NewCardVideoItemView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.bindView();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object obj, int position) {
        // Throws if the model changed after it was added to the controller but before it was
        // bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // The check runs after the model has been added, so a missing section name surfaces while
        // the controller is building its models.
        if (!this.setFlags.get(3)) {
            throw new IllegalStateException("A value is required for setSectionName");
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so each card fills a whole row of a grid.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewCardVideoItemViewModel)) {
            return false;
        }
        // Base model equality is checked before any field of this class.
        if (!super.equals(o)) {
            return false;
        } else {
            NewCardVideoItemViewModel that = (NewCardVideoItemViewModel) o;
            Objects.requireNonNull(that);
            NewHomeCard newHomeCard = this.cardInfo;
            // Null-safe comparison: two null cardInfo values are equal, but one null and one
            // non-null are not.
            if (newHomeCard != null) {
                if (!newHomeCard.equals(that.cardInfo)) {
                    return false;
                }
            } else if (that.cardInfo != null)
                return false;
            if (this.rank != that.rank) {
                return false;
            } else if (this.recommend != that.recommend) {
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
        NewCardVideoItemView view = (NewCardVideoItemView) obj;
        view.setRank(this.rank);
        view.setSectionName(this.sectionName);
        view.setRecommend(this.recommend);
        view.setCardInfo(this.cardInfo);
    }

    /**
     * Diff bind: when the previous model is of this class, only the values that differ are pushed
     * to the view; otherwise all four are set. Example: previous rank 3 with recommend false, and
     * this rank 3 with recommend true, so only setRecommend(true) runs.
     */
    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        NewCardVideoItemView view = (NewCardVideoItemView) obj;
        if (!(epoxyModel instanceof NewCardVideoItemViewModel)) {
            view.setRank(this.rank);
            view.setSectionName(this.sectionName);
            view.setRecommend(this.recommend);
            view.setCardInfo(this.cardInfo);
            return;
        }
        NewCardVideoItemViewModel that = (NewCardVideoItemViewModel) epoxyModel;
        int currentRank = this.rank;
        if (currentRank != that.rank) {
            view.setRank(currentRank);
        }
        String name = this.sectionName;
        // Null-safe check: a change from a name to null, or from null to a name, both trigger
        // setSectionName.
        if (name != null) {
            if (!name.equals(that.sectionName)) {
                view.setSectionName(this.sectionName);
            }
        } else if (that.sectionName != null) {
            view.setSectionName(this.sectionName);
        }
        boolean currentRecommend = this.recommend;
        if (currentRecommend != that.recommend) {
            view.setRecommend(currentRecommend);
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

    /**
     * Four zero terms keep their places in the fold, then cardInfo, rank, recommend and
     * sectionName follow, wrapping on int overflow. Example: base hash h, cardInfo null, rank 2,
     * recommend true and sectionName null give h*31^8 + 1953.
     */
    @Override
    public int hashCode() {
        int hashCode = (((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.cardInfo != null ? this.cardInfo.hashCode() : 0)) * 31) + this.rank;
        return (((hashCode * 31) + (this.recommend ? 1 : 0)) * 31) + (this.sectionName != null ? this.sectionName.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Always throws, because views come from buildView instead of a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        // Returns this so the call can be chained.
        super.id(id);
        return this;
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        NewCardVideoItemView view = new NewCardVideoItemView(viewGroup.getContext());
        // Width fills the parent and height wraps the content; MarginLayoutParams lets the parent
        // apply margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Tells the view it is being recycled when Epoxy unbinds it.
     */
    @Override
    public void unbind(Object obj) {
        ((NewCardVideoItemView) obj).onViewRecycled();
    }

    @Override
    public int getViewType() {
        // Every instance reports view type 0.
        return 0;
    }

    @Override
    public String toString() {
        // Prints the four values and then appends the base model's toString.
        StringBuilder sb = StringBuilderFactory.create("NewCardVideoItemViewModel_{cardInfo_NewHomeCard=");
        sb.append(this.cardInfo);
        sb.append(", rank_Int=");
        sb.append(this.rank);
        sb.append(", recommend_Boolean=");
        sb.append(this.recommend);
        sb.append(", sectionName_String=");
        sb.append(this.sectionName);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
