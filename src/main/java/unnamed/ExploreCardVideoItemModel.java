/*
 * Epoxy model for one video card in a list; it pushes four values onto an
 * ExploreCardVideoItemView. Callers set values through chained setters, and each setter records a
 * bit in setFlags. addTo adds the model to a controller and then rejects it if no section name was
 * set. On bind, all values are pushed, or only the changed ones when a previous model of the same
 * type is given. handlePostBind then calls the view's bindView, and unbind forwards to
 * onViewRecycled.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.vallenix.android.encyclopedia.newhome.view.ExploreCardVideoItemView;
import com.vallenix.android.encyclopedia.newhome.view.NewCardVideoItemView;
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExploreCardVideoItemModel extends EpoxyModel<ExploreCardVideoItemView>
        implements com.airbnb.epoxy.GeneratedModel<ExploreCardVideoItemView> {
    /**
     * Bit 0 records cardInfo, bit 1 rank, bit 2 recommend and bit 3 sectionName; only bit 3 is
     * ever checked, in addTo.
     */
    public final BitSet setFlags = new BitSet(4);

    /**
     * Each setter marks its bit and calls onMutation before storing, so Epoxy can detect a change
     * made after the model was added. Each setter returns this for chaining.
     */
    public ExploreCardVideoItemModel cardInfo(@Nullable NewHomeCard cardInfo) {
        setFlags.set(0);
        onMutation();
        this.cardInfo_NewHomeCard = cardInfo;
        return this;
    }

    public ExploreCardVideoItemModel rank(int rank) {
        setFlags.set(1);
        onMutation();
        this.rank_Int = rank;
        return this;
    }

    public ExploreCardVideoItemModel recommend(boolean recommend) {
        setFlags.set(2);
        onMutation();
        this.recommend_Boolean = recommend;
        return this;
    }

    public ExploreCardVideoItemModel sectionName(@NotNull String sectionName) {
        // Null is rejected at runtime despite the NotNull annotation, and bit 3 stays unset in
        // that case.
        if (sectionName == null) {
            throw new IllegalArgumentException("sectionName cannot be null");
        }
        setFlags.set(3);
        onMutation();
        this.sectionName_String = sectionName;
        return this;
    }
    @Nullable
    public NewHomeCard cardInfo_NewHomeCard = null;
    public int rank_Int = 0;
    public boolean recommend_Boolean = false;
    /**
     * This field has no default, so bind and equals see null until sectionName is called.
     */
    @NotNull
    public String sectionName_String;

    @Override
    public void handlePostBind(ExploreCardVideoItemView ex, int position) {
        // Throws if the model was mutated during the bind, and calls bindView only after every
        // setter has run.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        ex.bindView();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ExploreCardVideoItemView ex, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model is added before the section-name check, so a model without one is already on
        // the controller when the exception is thrown.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!setFlags.get(3)) {
            throw new IllegalStateException("A value is required for setSectionName");
        } else {
            return;
        }
    }

    @Override
    public void bind(ExploreCardVideoItemView ex) {
        // The section name and card info setters are reached through a cast to
        // NewCardVideoItemView, which throws ClassCastException for any other view.
        ex.setRank(rank_Int);
        ((NewCardVideoItemView) ex).setSectionName(sectionName_String);
        ex.setRecommend(recommend_Boolean);
        ((NewCardVideoItemView) ex).setCardInfo(cardInfo_NewHomeCard);
    }

    @Override
    public void bind(ExploreCardVideoItemView ex, EpoxyModel<?> epoxyModel) {
        // Without a previous model of this type there is nothing to diff against, so every value
        // is pushed.
        if (!(epoxyModel instanceof ExploreCardVideoItemModel)) {
            ex.setRank(rank_Int);
            ((NewCardVideoItemView) ex).setSectionName(sectionName_String);
            ex.setRecommend(recommend_Boolean);
            ((NewCardVideoItemView) ex).setCardInfo(cardInfo_NewHomeCard);
            return;
        }

        // Only values that differ from the previous model are pushed. For example, previous rank 2
        // and current rank 3 with all else equal gives a single setRank(3) call.
        ExploreCardVideoItemModel that = (ExploreCardVideoItemModel) epoxyModel;
        if (rank_Int != that.rank_Int) {
            ex.setRank(rank_Int);
        }
        // The comparison is null-safe: a switch between null and non-null, or two unequal strings,
        // triggers the update.
        if ((sectionName_String == null) != (that.sectionName_String == null)
                || (sectionName_String != null && !sectionName_String.equals(that.sectionName_String))) {
            ((NewCardVideoItemView) ex).setSectionName(sectionName_String);
        }
        if (recommend_Boolean != that.recommend_Boolean) {
            ex.setRecommend(recommend_Boolean);
        }
        if ((cardInfo_NewHomeCard == null) != (that.cardInfo_NewHomeCard == null)
                || (cardInfo_NewHomeCard != null && !cardInfo_NewHomeCard.equals(that.cardInfo_NewHomeCard))) {
            ((NewCardVideoItemView) ex).setCardInfo(cardInfo_NewHomeCard);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view is built in code at full width with wrapping height, which is why
        // getDefaultLayout has no layout to return.
        ExploreCardVideoItemView _epoxyVisView = new ExploreCardVideoItemView(parent.getContext());
        _epoxyVisView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return _epoxyVisView;
    }

    @Override
    public EpoxyModel<ExploreCardVideoItemView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object obj5) {
        // Two models are equal only if the base state and all four values match, with a null
        // counting as equal only to a null.
        if (obj5 == this)
            return true;
        if (!(obj5 instanceof ExploreCardVideoItemModel))
            return false;
        if (!super.equals(obj5))
            return false;
        ExploreCardVideoItemModel that = (ExploreCardVideoItemModel) obj5;
        if ((cardInfo_NewHomeCard == null) != (that.cardInfo_NewHomeCard == null)) {
            return false;
        }
        if (cardInfo_NewHomeCard != null ? !cardInfo_NewHomeCard.equals(that.cardInfo_NewHomeCard) : that.cardInfo_NewHomeCard != null) {
            return false;
        }
        if (rank_Int != that.rank_Int) {
            return false;
        }
        if (recommend_Boolean != that.recommend_Boolean) {
            return false;
        }
        if ((sectionName_String == null) != (that.sectionName_String == null)) {
            return false;
        }
        if (sectionName_String != null ? !sectionName_String.equals(that.sectionName_String) : that.sectionName_String != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals checks, so equal models get equal hashes.
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (cardInfo_NewHomeCard != null ? cardInfo_NewHomeCard.hashCode() : 0);
        result = 31 * result + rank_Int;
        result = 31 * result + (recommend_Boolean ? 1 : 0);
        result = 31 * result + (sectionName_String != null ? sectionName_String.hashCode() : 0);
        return result;
    }

    @Override
    public void unbind(ExploreCardVideoItemView unboundView) {
        unboundView.onViewRecycled();
    }

    @Override
    public String toString() {
        return "ExploreCardVideoItemViewModel_{"
                + "cardInfo_NewHomeCard="
                + cardInfo_NewHomeCard
                + ", rank_Int="
                + rank_Int
                + ", recommend_Boolean="
                + recommend_Boolean
                + ", sectionName_String="
                + sectionName_String
                + "}"
                + super.toString();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so the card fills a whole row; in a three-column grid it
        // takes all 3 spans.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
