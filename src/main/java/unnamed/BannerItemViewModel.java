/*
 * Epoxy model that feeds four values (radiusDP, wrapper, ratio and banners) into a BannerItemView
 * built in code. Each setter marks a bit in assignedFlags0, calls onMutation, stores the value and
 * returns this for chaining. addTo hands the model to the controller and then requires that
 * banners was set. equals and hashCode cover the four values plus the base model's state, and the
 * two-argument bind uses the same comparisons to push only the values that differ from the
 * previous model.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.vallenix.android.encyclopedia.newhome.view.BannerItemView;
import com.vallenix.android.zebraenglish.sale.data.BannerInfo;
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BannerItemViewModel
        extends EpoxyModel<BannerItemView>
        implements com.airbnb.epoxy.GeneratedModel<BannerItemView> {

    /**
     * Bit 0 is wrapper, bit 1 ratio, bit 2 radiusDP and bit 3 banners; only bit 3 is ever read, in
     * addTo.
     */
    public final BitSet assignedFlags0 = new BitSet(4);
    @Nullable
    public TemplateWrapper wrapper$delegate_wrapper;
    public double ratio$delegate_wrapper;
    public int radiusDP$delegate_wrapper;
    public @NotNull
    List<BannerInfo> banners$delegate_wrapper;

    /**
     * ratio keeps its default of 0.0, and banners stays null until banners() is called.
     */
    public BannerItemViewModel() {
        this.wrapper$delegate_wrapper = null;
        this.radiusDP$delegate_wrapper = 0;
    }

    /**
     * Here and in every setter, onMutation is called before the field is written, so Epoxy is
     * notified while the old value is still stored.
     */
    public BannerItemViewModel wrapper(@Nullable TemplateWrapper wrapper) {
        assignedFlags0.set(0);
        onMutation();
        this.wrapper$delegate_wrapper = wrapper;
        return this;
    }

    public BannerItemViewModel ratio(double ratio) {
        assignedFlags0.set(1);
        onMutation();
        this.ratio$delegate_wrapper = ratio;
        return this;
    }

    public BannerItemViewModel radiusDP(int radiusDP) {
        assignedFlags0.set(2);
        onMutation();
        this.radiusDP$delegate_wrapper = radiusDP;
        return this;
    }

    /**
     * Null is rejected at once with IllegalArgumentException, so a later missing value can only
     * mean banners() was never called.
     */
    public BannerItemViewModel banners(@NotNull List<BannerInfo> banners) {
        if (banners == null) {
            throw new IllegalArgumentException("banners cannot be null");
        }
        assignedFlags0.set(3);
        onMutation();
        this.banners$delegate_wrapper = banners;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This check runs after super.addTo and addWithDebugValidation, so a model without banners
        // has already been passed to the controller when the IllegalStateException is thrown.
        if (!assignedFlags0.get(3)) {
            throw new IllegalStateException("A value is required for setBanners");
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BannerItemViewModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        BannerItemViewModel that = (BannerItemViewModel) object;
        Objects.requireNonNull(that);
        {
            // Null-safe comparison: two null wrappers count as equal, while a null and a non-null
            // wrapper do not.
            if (wrapper$delegate_wrapper != null ? !wrapper$delegate_wrapper.equals(that.wrapper$delegate_wrapper) : that.wrapper$delegate_wrapper != null) {
                return false;
            }
        }
        // Unlike ==, Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which
        // matches the doubleToLongBits hash below.
        if (Double.compare(that.ratio$delegate_wrapper, ratio$delegate_wrapper) != 0) {
            return false;
        }
        if (radiusDP$delegate_wrapper != that.radiusDP$delegate_wrapper) {
            return false;
        }
        {
            if (banners$delegate_wrapper != null ? !banners$delegate_wrapper.equals(that.banners$delegate_wrapper) : that.banners$delegate_wrapper != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void bind(BannerItemView view) {
        super.bind(view);
        view.setRadiusDP(radiusDP$delegate_wrapper);
        view.setWrapper(wrapper$delegate_wrapper);
        view.setRatio(ratio$delegate_wrapper);
        view.setBanners(banners$delegate_wrapper);
    }

    @Override
    public void bind(BannerItemView view, EpoxyModel<?> previousModel) {
        // A previous model of another type gives nothing to compare, so all four values are
        // pushed; unlike bind(view), super.bind is not called.
        if (!(previousModel instanceof BannerItemViewModel)) {
            view.setRadiusDP(radiusDP$delegate_wrapper);
            view.setWrapper(wrapper$delegate_wrapper);
            view.setRatio(ratio$delegate_wrapper);
            view.setBanners(banners$delegate_wrapper);
            return;
        }
        BannerItemViewModel that = (BannerItemViewModel) previousModel;

        // A value is pushed only if it differs from the previous model by the same test equals
        // uses, so an unchanged banners list is not set again.
        if (radiusDP$delegate_wrapper != that.radiusDP$delegate_wrapper) {
            view.setRadiusDP(radiusDP$delegate_wrapper);
        }
        {
            if (wrapper$delegate_wrapper != null
                    ? !wrapper$delegate_wrapper.equals(that.wrapper$delegate_wrapper)
                    : that.wrapper$delegate_wrapper
                    != null) {
                view.setWrapper(wrapper$delegate_wrapper);
            }
        }
        if (Double.compare(that.ratio$delegate_wrapper, ratio$delegate_wrapper) != 0) {
            view.setRatio(ratio$delegate_wrapper);
        }
        {
            if (banners$delegate_wrapper != null
                    ? !banners$delegate_wrapper.equals(that.banners$delegate_wrapper)
                    : that.banners$delegate_wrapper
                    != null) {
                view.setBanners(banners$delegate_wrapper);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four unused slots that always hash to 0.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (wrapper$delegate_wrapper != null ? wrapper$delegate_wrapper.hashCode() : 0);
        // Folds the double's 64 bits into 32 by XOR of the high and low halves. For example, ratio
        // 1.0 has bits 0x3FF0000000000000, which gives 0x3FF00000.
        result =
                31
                        * result
                        + (int)
                        (Double.doubleToLongBits(ratio$delegate_wrapper)
                                ^ (Double.doubleToLongBits(ratio$delegate_wrapper) >>> 32));
        result = 31 * result + radiusDP$delegate_wrapper;
        result = 31 * result + (banners$delegate_wrapper != null ? banners$delegate_wrapper.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BannerItemViewModel_{"
                + "wrapper_TemplateWrapper="
                + wrapper$delegate_wrapper
                + ", ratio_Double="
                + ratio$delegate_wrapper
                + ", radiusDP_Int="
                + radiusDP$delegate_wrapper
                + ", banners_List="
                + banners$delegate_wrapper
                + "}"
                + super.toString();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view comes from buildView, so there is no layout to return and every call fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created"
                + " programmatically.");
    }

    @Override
    public void handlePostBind(BannerItemView presenter, int pos) {
        // Paired with handlePreBind, so Epoxy's check that the model has not changed since it was
        // added runs both before and after binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", pos);
    }

    @Override
    public void unbind(BannerItemView presenter) {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder componentView, BannerItemView item, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the banner fill a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view takes the parent's full width and a height that wraps its content.
        BannerItemView view = new BannerItemView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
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
}
