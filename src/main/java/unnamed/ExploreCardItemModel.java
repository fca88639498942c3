/*
 * Epoxy model that builds and binds an ExploreCardItemView with four properties: card data, rank,
 * a recommend flag and a section name. Each fluent setter marks its property in assignedFlags and
 * calls onMutation before changing the field, and addTo rejects the model if the section name was
 * never set. The view is created in code by buildView and fills a whole grid row. On rebinding,
 * the view receives only the properties that differ from the previous model. equals and hashCode
 * cover the same properties plus the base model's, which Epoxy uses for diffing and for checking
 * that the model did not change after being added.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.vallenix.android.encyclopedia.newhome.view.ExploreCardItemView;
import com.vallenix.android.encyclopedia.newhome.view.NewCardItemView;
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard;

import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExploreCardItemModel extends EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Bit i is set once setter i has run: 0 cardInfo, 1 rank, 2 recommend, 3 sectionName; only bit
     * 3 is checked, in addTo.
     */
    public final BitSet assignedFlags = new BitSet(4);

    /**
     * Setters return this so calls can chain; onMutation runs before the assignment, so Epoxy can
     * check the change before the field is updated.
     */
    public ExploreCardItemModel cardInfo(@Nullable NewHomeCard cardInfo) {
        assignedFlags.set(0);
        onMutation();
        this.cardInfo = cardInfo;
        return this;
    }

    public ExploreCardItemModel rank(int rank) {
        assignedFlags.set(1);
        onMutation();
        this.rank = rank;
        return this;
    }

    public ExploreCardItemModel recommend(boolean recommend) {
        assignedFlags.set(2);
        onMutation();
        this.recommend = recommend;
        return this;
    }

    public ExploreCardItemModel sectionName(@NotNull String sectionName) {
        // The @NotNull annotation is not enforced at run time, so null is rejected explicitly with
        // IllegalArgumentException.
        if (sectionName == null) {
            throw new IllegalArgumentException("sectionName cannot be null");
        }
        assignedFlags.set(3);
        onMutation();
        this.sectionName = sectionName;
        return this;
    }

    @Nullable
    public NewHomeCard cardInfo = null;
    public int rank = 0;
    public boolean recommend = false;
    /**
     * Has no initializer, so it stays null until sectionName(...) is called; addTo requires that
     * call.
     */
    @NotNull
    public String sectionName;

    @Override
    public void handlePostBind(Object v, int p) {
        ExploreCardItemView view = (ExploreCardItemView) v;
        // Throws if the model's state differs from its state when added, which catches changes
        // made inside bind; bindView then runs after all properties are on the view.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", p);
        view.bindView();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder h, Object v, int p) {
        ExploreCardItemView view = (ExploreCardItemView) v;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", p);
    }

    /**
     * Adds the model first and only then checks bit 3, so a missing sectionName throws
     * IllegalStateException after super.addTo and addWithDebugValidation have run.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for setSectionName");
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Checks the type and base-model equality first, then cardInfo, rank, recommend and
     * sectionName, using null-safe comparisons for the two reference fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ExploreCardItemModel)) {
            return false;
        } else if (!super.equals(obj)) {
            return false;
        } else {
            ExploreCardItemModel that = ((ExploreCardItemModel) obj);
            Objects.requireNonNull(that);
            if ((this.cardInfo != null) ? !(this.cardInfo.equals(that.cardInfo)) : that.cardInfo != null) {
                return false;
            } else if (this.rank != that.rank) {
                return false;
            } else if (this.recommend != that.recommend) {
                return false;
            } else {
                String name = this.sectionName;
                String otherName = that.sectionName;
                return (name != null) ? name.equals(otherName) : otherName == null;
            }
        }
    }

    @Override
    public void bind(Object view) {
        NewCardItemView cardView = (ExploreCardItemView) view;
        cardView.setRank(rank);
        cardView.setSectionName(sectionName);
        cardView.setRecommend(recommend);
        cardView.setCardInfo(cardInfo);
    }

    /**
     * With a previous ExploreCardItemModel, only changed properties are pushed: the same rank and
     * section but recommend going from true to false calls only setRecommend. Any other previous
     * model gets the full set, in the order rank, section name, recommend, card info.
     */
    @Override
    public void bind(Object v, EpoxyModel previousModel) {
        ExploreCardItemView view = (ExploreCardItemView) v;
        if (!(previousModel instanceof ExploreCardItemModel)) {
            view.setRank(rank);
            view.setSectionName(sectionName);
            view.setRecommend(recommend);
            view.setCardInfo(cardInfo);
        } else {
            ExploreCardItemModel that = (ExploreCardItemModel) previousModel;
            int newRank = rank;
            if (newRank != that.rank) {
                view.setRank(newRank);
            }
            String name = sectionName;
            if ((name != null) ? !name.equals(that.sectionName) : that.sectionName != null) {
                view.setSectionName(sectionName);
            }
            boolean newRecommend = recommend;
            if (newRecommend != that.recommend) {
                view.setRecommend(newRecommend);
            }
            NewHomeCard card = this.cardInfo;
            NewHomeCard otherCard = that.cardInfo;
            if ((card != null) ? !card.equals(otherCard) : otherCard != null) {
                view.setCardInfo(cardInfo);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + ((this.cardInfo != null) ? this.cardInfo.hashCode() : 0);
        result = result * 31 + rank;
        result = result * 31 + (recommend ? 1 : 0);
        result = result * 31 + (sectionName != null ? this.sectionName.hashCode() : 0);
        return result;
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        ViewGroup view = new ExploreCardItemView(viewGroup.getContext());
        // The view takes the full width and its own content height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        // Views come only from buildView, so asking for a layout resource throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // The base model's toString is appended after the property list.
        return "ExploreCardItemViewModel_{" + "cardInfo_NewHomeCard=" + this.cardInfo + ", rank_Int=" + this.rank + ", recommend_Boolean=" + this.recommend + ", sectionName_String=" + this.sectionName + "}" + super.toString();
    }

    @Override
    public void unbind(Object object) {
        ExploreCardItemView view = (ExploreCardItemView) object;
    }
}
