/*
 * An Epoxy model written in the shape of generated ones. Chained setters record each attribute in
 * the bitset and call onMutation, and addTo checks the required ones. The bind methods push values
 * into an HDRecommendView built in code. When rebinding against a previous model of this class,
 * only changed values are pushed. equals and hashCode cover the same fields, so Epoxy's diffing
 * decides when a rebind happens.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.encyclopedia.newhome.view.HDRecommendView;
import com.vallenix.android.zebraenglish.sale.data.BannerInfo;
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for the HD recommend zone (HDRecommendView): a banner over up to six cards. The
 * cards and the banners must be set before the model is added.
 */
public class HDRecommendEpoxyModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Bit 0 stands for the cards, bit 1 for the banners.
     */
    public final BitSet assignedAttributes = new BitSet(4);
    @NotNull
    public List<NewHomeCard> data;
    @NotNull
    public List<BannerInfo> dataWrapper;
    /**
     * ratio has no required check in addTo, so it stays 0.0 when never set.
     */
    public double ratio = 0.0;

    /**
     * Compared by nullness only, as generated models compare callbacks.
     */
    @Nullable
    public Function0<Unit> onTrialCardExpired = null;

    public HDRecommendEpoxyModel data(@NotNull List<NewHomeCard> data) {
        // The annotation alone does not stop a Java caller passing null, so it is rejected here.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        assignedAttributes.set(0);
        // onMutation runs before the field changes, so Epoxy can validate that the model may still
        // be changed.
        onMutation();
        this.data = data;
        return this;
    }

    public HDRecommendEpoxyModel dataWrapper(@NotNull List<BannerInfo> dataWrapper) {
        if (dataWrapper == null) {
            throw new IllegalArgumentException("dataWrapper cannot be null");
        }
        assignedAttributes.set(1);
        onMutation();
        this.dataWrapper = dataWrapper;
        return this;
    }

    public HDRecommendEpoxyModel ratio(double ratio) {
        // Bits 2 and 3 are recorded like the others, but addTo checks only bits 0 and 1, so ratio
        // and onTrialCardExpired are optional.
        assignedAttributes.set(2);
        onMutation();
        this.ratio = ratio;
        return this;
    }

    public HDRecommendEpoxyModel onTrialCardExpired(@Nullable Function0<Unit> onTrialCardExpired) {
        assignedAttributes.set(3);
        onMutation();
        this.onTrialCardExpired = onTrialCardExpired;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The required checks run after the model is added. A missing cards or banners value
        // therefore fails this addTo call with IllegalStateException.
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setDataWrapper");
        }
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // Both bind hooks check that no setter ran since the model was added. After the values are
        // bound, postBind then calls the view's bindView.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        ((HDRecommendView) object).bindView();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HDRecommendEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        HDRecommendEpoxyModel that = (HDRecommendEpoxyModel) o;
        // Lists are compared with equals, element by element, and a null list equals only null.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        if (dataWrapper != null ? !dataWrapper.equals(that.dataWrapper) : that.dataWrapper != null) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(that.ratio, ratio) != 0) {
            return false;
        }
        return (onTrialCardExpired == null) == (that.onTrialCardExpired == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (dataWrapper != null ? dataWrapper.hashCode() : 0);
        // The double is folded into an int by xoring its high and low 32 bits, as Double.hashCode
        // does.
        long bits = Double.doubleToLongBits(ratio);
        result = 31 * result + (int) (bits ^ (bits >>> 32));
        // The callback adds only 1 or 0, matching equals, which compares nullness alone.
        result = 31 * result + (onTrialCardExpired != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(Object object) {
        HDRecommendView view = (HDRecommendView) object;
        view.setCardList(data);
        view.setBannerList(dataWrapper);
        view.setRatio(ratio);
        view.setOnTrialCardExpired(onTrialCardExpired);
    }

    @Override
    public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so every value is
        // bound.
        if (!(previousModel instanceof HDRecommendEpoxyModel)) {
            bind(object);
            return;
        }
        HDRecommendView view = (HDRecommendView) object;
        HDRecommendEpoxyModel that = (HDRecommendEpoxyModel) previousModel;
        if (data != null ? !data.equals(that.data) : that.data != null) {
            view.setCardList(data);
        }
        if (dataWrapper != null ? !dataWrapper.equals(that.dataWrapper) : that.dataWrapper != null) {
            view.setBannerList(dataWrapper);
        }
        if (Double.compare(that.ratio, ratio) != 0) {
            view.setRatio(ratio);
        }
        // A new callback is pushed only when its nullness differs from the previous one. A
        // non-null callback replaced by another non-null one is not set on the view.
        if ((onTrialCardExpired == null) != (that.onTrialCardExpired == null)) {
            view.setOnTrialCardExpired(onTrialCardExpired);
        }
    }

    @Override
    public void unbind(Object object) {
        ((HDRecommendView) object).onViewRecycled();
    }

    @Override
    public View buildView(ViewGroup parent) {
        HDRecommendView view = new HDRecommendView(parent.getContext());
        // The view is made in code: it fills the parent's width and wraps its content's height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views come from buildView, so asking for a layout id always fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The zone takes every column of the grid, whatever the position.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String toString() {
        // onTrialCardExpired is left out of the text.
        return "HDRecommendEpoxyModel_{data=" + data + ", dataWrapper=" + dataWrapper + ", ratio=" + ratio + "}" + super.toString();
    }
}
