/*
 * Describes one trial-zone entry card for an Epoxy list. Chained setters record six attributes,
 * each with its own bit, and addTo insists that the section name was set. buildView creates the
 * card in code at full width with wrapped height. When a previous model of the same class exists,
 * only the attributes that differ reach the view; otherwise all six are set. The card-expired
 * callback counts only by whether it is null, both in equals and in the diff, and unbind clears it
 * from the view.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.encyclopedia.newhome.view.TrialZoneEntryCardView;
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard;
import com.vallenix.android.zebraenglish.sale.data.TrialMemberZoneExt;

import java.util.BitSet;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for TrialZoneEntryCardView; equals, hashCode and the diff bind must cover
 * the same attributes in step.
 */
public class TrialZoneEntryCardViewModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
    /**
     * One bit per attribute; addTo checks only bit 5, the section name.
     */
    public final BitSet assignedAttrs = new BitSet(6);
    /**
     * Stays unset until sectionName is called; addTo rejects the model if that never happens.
     */
    @NotNull
    public String sectionName_String;

    @Nullable
    public TrialMemberZoneExt trialZoneExt_TrialMemberZoneExt = null;

    /**
     * Compared only by nullness, so swapping one non-null callback for another changes neither
     * equals nor the view on a diff bind.
     */
    @Nullable
    public Function0<Unit> onCardExpired_OnCardExpired = null;

    @Nullable
    public NewHomeCard cardInfo_NewHomeCard = null;
    public int rank_Int = 0;
    public boolean recommend_Boolean = false;

    /**
     * Each setter marks its bit, calls onMutation, writes the field and returns this for chaining.
     * onMutation runs first so Epoxy's immutability check can reject the change before the field
     * is touched. The bits follow the setter order: trialZoneExt, onCardExpired, cardInfo, rank,
     * recommend, sectionName.
     */
    public TrialZoneEntryCardViewModel trialZoneExt(@Nullable TrialMemberZoneExt trialZoneExt) {
        assignedAttrs.set(0);
        onMutation();
        this.trialZoneExt_TrialMemberZoneExt = trialZoneExt;
        return this;
    }

    public TrialZoneEntryCardViewModel onCardExpired(@Nullable Function0<Unit> onCardExpired) {
        assignedAttrs.set(1);
        onMutation();
        this.onCardExpired_OnCardExpired = onCardExpired;
        return this;
    }

    public TrialZoneEntryCardViewModel cardInfo(@Nullable NewHomeCard cardInfo) {
        assignedAttrs.set(2);
        onMutation();
        this.cardInfo_NewHomeCard = cardInfo;
        return this;
    }

    public TrialZoneEntryCardViewModel rank(int rank) {
        assignedAttrs.set(3);
        onMutation();
        this.rank_Int = rank;
        return this;
    }

    public TrialZoneEntryCardViewModel recommend(boolean recommend) {
        assignedAttrs.set(4);
        onMutation();
        this.recommend_Boolean = recommend;
        return this;
    }

    public TrialZoneEntryCardViewModel sectionName(@NotNull String sectionName) {
        // Null is refused explicitly because the @NotNull annotation alone does not stop a null at
        // runtime.
        if (sectionName == null) {
            throw new IllegalArgumentException("sectionName cannot be null");
        }
        assignedAttrs.set(5);
        onMutation();
        this.sectionName_String = sectionName;
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views come from buildView instead, so asking for a layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returns the total span count it is given, so the card fills a whole row of a grid.
        return i;
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        TrialZoneEntryCardView trialZoneEntryCardView = new TrialZoneEntryCardView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width, with height sized to the
        // content.
        trialZoneEntryCardView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return trialZoneEntryCardView;
    }

    @Override
    public void handlePostBind(Object o, int i) {
        TrialZoneEntryCardView trialZoneEntryCardView = (TrialZoneEntryCardView) o;
        // Checks that the model still matches its state when it was added; a setter called during
        // bind trips this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        trialZoneEntryCardView.onBindFinished();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object o, int i) {
        TrialZoneEntryCardView trialZoneEntryCardView = (TrialZoneEntryCardView) o;
        // Runs the same check before binding, catching changes made after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The section-name check runs after super.addTo, so a rejected model has already been
        // handed to the controller when the exception is thrown.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttrs.get(5)) {
            throw new IllegalStateException("A value is required for setSectionName");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TrialZoneEntryCardViewModel)) {
            return false;
        }
        // Base-model state is compared through super.equals before any attribute.
        if (!super.equals(o)) {
            return false;
        }
        TrialZoneEntryCardViewModel that = (TrialZoneEntryCardViewModel) o;
        TrialMemberZoneExt trialZoneExt = this.trialZoneExt_TrialMemberZoneExt;
        // Null-safe: two nulls match, and a single null does not.
        if (trialZoneExt != null ? !trialZoneExt.equals(that.trialZoneExt_TrialMemberZoneExt) : that.trialZoneExt_TrialMemberZoneExt != null) {
            return false;
        }
        if ((this.onCardExpired_OnCardExpired == null) != (that.onCardExpired_OnCardExpired == null)) {
            return false;
        }
        NewHomeCard cardInfo = this.cardInfo_NewHomeCard;
        if (cardInfo != null ? !cardInfo.equals(that.cardInfo_NewHomeCard) : that.cardInfo_NewHomeCard != null) {
            return false;
        }
        if (this.rank_Int != that.rank_Int) {
            return false;
        }
        if (this.recommend_Boolean != that.recommend_Boolean) {
            return false;
        }
        String str = this.sectionName_String;
        String str2 = that.sectionName_String;
        if (str != null ? !str.equals(str2) : str2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(Object o) {
        bind((TrialZoneEntryCardView) o);
    }

    @Override
    public void bind(Object o, com.airbnb.epoxy.EpoxyModel previousModel) {
        TrialZoneEntryCardView trialZoneEntryCardView = (TrialZoneEntryCardView) o;
        // A previous model of another type offers no baseline to diff against, so every attribute
        // is set.
        if (!(previousModel instanceof TrialZoneEntryCardViewModel)) {
            bind(trialZoneEntryCardView);
        } else {
            TrialZoneEntryCardViewModel previous = (TrialZoneEntryCardViewModel) previousModel;
            // Each attribute is set only when it differs from the previous model. For example,
            // rank going from 2 to 3 calls setRank(3), while an unchanged section name leaves
            // setSectionName uncalled.
            int rank = this.rank_Int;
            if (rank != previous.rank_Int) {
                trialZoneEntryCardView.setRank(rank);
            }
            String str = this.sectionName_String;
            if (str != null ? !str.equals(previous.sectionName_String) : previous.sectionName_String != null) {
                trialZoneEntryCardView.setSectionName(this.sectionName_String);
            }
            Function0<Unit> onCardExpired = this.onCardExpired_OnCardExpired;
            // Only a change between null and non-null reaches the view, matching how equals treats
            // this field.
            if ((onCardExpired == null) != (previous.onCardExpired_OnCardExpired == null)) {
                trialZoneEntryCardView.setOnCardExpired(onCardExpired);
            }
            TrialMemberZoneExt trialZoneExt = this.trialZoneExt_TrialMemberZoneExt;
            if (trialZoneExt != null ? !trialZoneExt.equals(previous.trialZoneExt_TrialMemberZoneExt) : previous.trialZoneExt_TrialMemberZoneExt != null) {
                trialZoneEntryCardView.setTrialZoneExt(this.trialZoneExt_TrialMemberZoneExt);
            }
            boolean recommend = this.recommend_Boolean;
            if (recommend != previous.recommend_Boolean) {
                trialZoneEntryCardView.setRecommend(recommend);
            }
            NewHomeCard cardInfo = this.cardInfo_NewHomeCard;
            NewHomeCard previousCardInfo = previous.cardInfo_NewHomeCard;
            if (cardInfo != null ? !cardInfo.equals(previousCardInfo) : previousCardInfo != null) {
                trialZoneEntryCardView.setCardInfo(this.cardInfo_NewHomeCard);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields as equals, with a multiplier of 31, so equal models hash
        // alike. The four literal zeros fill slots with no field, and the callback adds only 1 or
        // 0. Epoxy's change checks compare this value, so any attribute left out of it would slip
        // past them.
        int result = super.hashCode() * 31;
        TrialMemberZoneExt trialZoneExt = this.trialZoneExt_TrialMemberZoneExt;
        int result1 = ((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (trialZoneExt != null ? trialZoneExt.hashCode() : 0)) * 31
                + (this.onCardExpired_OnCardExpired != null ? 1 : 0)) * 31;
        NewHomeCard cardInfo = this.cardInfo_NewHomeCard;
        int result2 = (((result1 + (cardInfo != null ? cardInfo.hashCode() : 0)) * 31 + this.rank_Int) * 31 + (this.recommend_Boolean ? 1 : 0)) * 31;
        String str = this.sectionName_String;
        return result2 + (str != null ? str.hashCode() : 0);
    }

    /**
     * Clears the callback so a recycled view does not keep or call the old model's lambda; the
     * other attributes stay until the next bind.
     */
    @Override
    public void unbind(Object o) {
        ((TrialZoneEntryCardView) o).setOnCardExpired(null);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public String toString() {
        // The callback is left out of the text, and base-model details follow the closing brace.
        return StringBuilderFactory.create("TrialZoneEntryCardViewModel_{trialZoneExt_TrialMemberZoneExt=").append(this.trialZoneExt_TrialMemberZoneExt)
                .append(", cardInfo_NewHomeCard=").append(this.cardInfo_NewHomeCard).append(", rank_Int=").append(this.rank_Int)
                .append(", recommend_Boolean=").append(this.recommend_Boolean).append(", sectionName_String=").append(this.sectionName_String).append("}")
                .append(super.toString()).toString();
    }

    /**
     * Full bind: every attribute is set, in the same order the diff bind uses for changed ones.
     */
    public void bind(TrialZoneEntryCardView trialZoneEntryCardView) {
        trialZoneEntryCardView.setRank(this.rank_Int);
        trialZoneEntryCardView.setSectionName(this.sectionName_String);
        trialZoneEntryCardView.setOnCardExpired(this.onCardExpired_OnCardExpired);
        trialZoneEntryCardView.setTrialZoneExt(this.trialZoneExt_TrialMemberZoneExt);
        trialZoneEntryCardView.setRecommend(this.recommend_Boolean);
        trialZoneEntryCardView.setCardInfo(this.cardInfo_NewHomeCard);
    }
}
