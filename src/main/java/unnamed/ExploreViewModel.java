/*
 * Epoxy list model that shows one ZebraExploreTemplate in a full-width ExploreView built in code,
 * together with a display ratio. setData must be called before addTo, which checks the flag and
 * throws otherwise. Equality and hashing cover ratio and data, so bind with a previous model
 * pushes only the values that changed. The pre- and post-bind hooks check that the model was not
 * changed after it was added to the controller.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.encyclopedia.newhome.view.ExploreView;
import com.vallenix.android.zebraenglish.sale.data.ZebraExploreTemplate;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class ExploreViewModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {

	// bit 2 records that setData was called
	public final BitSet requiredFlags = new BitSet(3);
	/**
	 * Compared with Double.compare in equals and bind, so NaN equals NaN, while 0.0 and -0.0 count
	 * as different and trigger setRatio.
	 */
	public double ratio = 0.0;
	@NotNull
	public ZebraExploreTemplate data;

	public ExploreViewModel setData(@NotNull ZebraExploreTemplate data) {
		// The explicit check is needed because @NotNull is only an annotation here; a null
		// argument fails before the flag is set, so addTo still rejects the model.
		if (data == null) {
			throw new IllegalArgumentException("data cannot be null");
		}
		// The flag is set and onMutation() runs before data is assigned, so it still sees the old value.
		requiredFlags.set(2);
		onMutation();
		this.data = data;
		return this;
	}

	@Override
	public void handlePostBind(Object object, int position) {
		ExploreView ExploreView = (ExploreView) object;
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
		ExploreView ExploreView = (ExploreView) object;
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void addTo(EpoxyController epoxyController) {
		super.addTo(epoxyController);
		addWithDebugValidation(epoxyController);
		// The flag is never cleared, so one setData call satisfies every later addTo of this
		// model.
		if (!requiredFlags.get(2)) {
			throw new IllegalStateException("A value is required for setData");
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ExploreViewModel)) return false;
		if (!super.equals(o)) return false;

		ExploreViewModel that = (ExploreViewModel) o;

		if (Double.compare(that.ratio, ratio) != 0) {
			return false;
		}
		// Null-safe, because data stays null until setData is first called even though setData
		// itself rejects null.
		return (data != null ? data.equals(that.data) : that.data == null);
	}

	@Override
	public void bind(Object object) {
		ExploreView ExploreView = (ExploreView) object;
		ExploreView.setData(data);
		ExploreView.setWrapper(null);
		ExploreView.setRatio(ratio);
	}

	@Override
	public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
		ExploreView ExploreView = (ExploreView) object;
		// A previous model of another type gives nothing to compare against, so every property is
		// pushed, including clearing the wrapper.
		if (!(previousModel instanceof ExploreViewModel)) {
			ExploreView.setData(data);
			ExploreView.setWrapper(null);
			ExploreView.setRatio(ratio);
			return;
		}
		ExploreViewModel that = (ExploreViewModel) previousModel;
		// Otherwise only changed fields are pushed: with equal data and ratio going from 1.0 to
		// 1.5, only setRatio runs, and setWrapper is not called on this path.
		if ((data != null ? !data.equals(that.data) : that.data != null)) {
			ExploreView.setData(data);
		}
		if (Double.compare(that.ratio, ratio) != 0) {
			ExploreView.setRatio(ratio);
		}
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// The five zero terms only multiply the running value by 31 each time; the hash stays
		// consistent with equals, which beyond super compares only ratio and data.
		result = 31 * result + (0);
		result = 31 * result + (0);
		result = 31 * result + (0);
		result = 31 * result + (0);
		result = 31 * result + (0);
		long temp;
		temp = Double.doubleToLongBits(ratio);
		// Folds the 64 bits of ratio into 32 by xoring the high and low halves, the same result as
		// Double.hashCode.
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (data != null ? data.hashCode() : 0);
		return result;
	}

	@Override
	public View buildView(ViewGroup viewGroup) {
		// The view is created in code with match-parent width and wrap-content height, which is
		// why getDefaultLayout refuses to return a layout.
		ExploreView ExploreView = new ExploreView(viewGroup.getContext());
		ExploreView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return ExploreView;
	}

	@Override
	@LayoutRes
	public int getDefaultLayout() {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Claims every span, so in a grid this item fills a whole row.
		return totalSpanCount;
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public com.airbnb.epoxy.EpoxyModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public String toString() {
		return "ExploreViewModel_{" +
				"wrapper_TemplateWrapper=" + null +
				", ratio_Double=" + ratio +
				", data_ZebraExploreTemplate=" + data +
				"}" +
				super.toString();
	}

	@Override
	public void unbind(Object object) {
		ExploreView ExploreView = (ExploreView) object;
	}
}
