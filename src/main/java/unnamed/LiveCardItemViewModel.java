/*
 * An Epoxy model that creates a LiveCardItemView in code and passes it one nullable
 * LiveCardTemplate. addTo registers the model with the controller and runs debug validation.
 * buildView creates the view. handlePreBind checks that the model has not changed since it was
 * added. bind then copies liveCardInfo into the view, either always or only when it differs from
 * the previous model's. handlePostBind checks again and calls bindLiveCardInfo. equals and
 * hashCode both include liveCardInfo, so two models with different templates are never equal.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.encyclopedia.newhome.view.LiveCardItemView;
import com.vallenix.android.zebraenglish.sale.data.LiveCardTemplate;

import org.jetbrains.annotations.Nullable;

public class LiveCardItemViewModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {

    @Nullable
    public LiveCardTemplate liveCardInfo = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @SuppressWarnings({
            "unchecked", "MismatchedReadAndWriteOfArray"
    })
    @Override
    public void bind(Object dataBindingModel, com.airbnb.epoxy.EpoxyModel previousModel) {
        LiveCardItemView view = (LiveCardItemView) dataBindingModel;
        // With no previous model of this class there is nothing to compare, so the template is
        // always set.
        if (!(previousModel instanceof LiveCardItemViewModel)) {
            view.setLiveCardInfo(liveCardInfo);
            return;
        }
        LiveCardItemViewModel that = (LiveCardItemViewModel) previousModel;
        // This is a null-aware comparison. When both templates are null nothing is set. When this
        // one is null and the old one is not, null is pushed to the view. Otherwise the view is
        // set only if equals reports a difference.
        if (this.liveCardInfo != null ? !this.liveCardInfo.equals(that.liveCardInfo) : that.liveCardInfo != null)  {
            view.setLiveCardInfo(liveCardInfo);
        }
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view comes only from buildView, so any caller asking for a layout id gets an
        // exception.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int viewWidth, int parentWidth, int maxRowWidth) {
        // Returns the first argument unchanged; for example, 4 gives 4.
        return viewWidth;
    }

    @Override
    public int getViewType() {
        // Every instance reports view type 0.
        return 0;
    }

    @Override
    public void handlePostBind(Object dataBindingModel, int position) {
        LiveCardItemView view = (LiveCardItemView) dataBindingModel;
        int viewPosition = position;
        // This check runs before bindLiveCardInfo, so that step is reached only when the check
        // passes.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", viewPosition);
        view.bindLiveCardInfo();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object dataBindingModel, int position) {
        LiveCardItemView view = (LiveCardItemView) dataBindingModel;
        int viewPosition = position;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", viewPosition);
    }

    @Override
    public View buildView(ViewGroup parent) {
        LiveCardItemView view = new LiveCardItemView(parent.getContext());
        // The view fills the parent's width and wraps its content in height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveCardItemViewModel)) return false;
        // Equality also requires the base-class equality to hold.
        if (!super.equals(o)) return false;
        LiveCardItemViewModel that = (LiveCardItemViewModel) o;
        if (this.liveCardInfo != null ? !this.liveCardInfo.equals(that.liveCardInfo) : that.liveCardInfo != null) return false;
        return true;
    }

    @Override
    public void unbind(Object dataBindingModel) {
        LiveCardItemView view = (LiveCardItemView) dataBindingModel;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null template contributes 0, the same as each fixed slot above.
        result = 31 * result + (liveCardInfo != null ? liveCardInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LiveCardItemViewModel_{" +
                "liveCardInfo_LiveCardTemplate=" + liveCardInfo +
                "}" + super.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(Object dataBindingModel) {
        LiveCardItemView view = (LiveCardItemView) dataBindingModel;
        // Unlike the diffing overload, this one always sets the template.
        view.setLiveCardInfo(liveCardInfo);
    }
}
