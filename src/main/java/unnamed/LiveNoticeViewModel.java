/*
 * Epoxy model that builds the live notice card in code rather than from a layout. A controller
 * sets the template through the chained setter and adds the model; Epoxy diffs models by equals
 * and hashCode, binds the template into the view, and then lets the view apply it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.encyclopedia.newhome.view.LiveNoticeItemView;
import com.vallenix.android.zebraenglish.sale.data.LiveNoticeTemplate;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for the live notice card (LiveNoticeItemView); its only state is the template.
 */
public class LiveNoticeViewModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
    @Nullable
    public LiveNoticeTemplate liveNoticeTemplate = null;

    public LiveNoticeViewModel liveNoticeTemplate(@Nullable LiveNoticeTemplate liveNoticeTemplate) {
        // onMutation runs before the field changes so Epoxy can reject edits to a model already
        // added to a controller.
        onMutation();
        this.liveNoticeTemplate = liveNoticeTemplate;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // Runs after bind, so bindLiveNoticeInfo sees the template already set on the view.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        ((LiveNoticeItemView) object).bindLiveNoticeInfo();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LiveNoticeViewModel)) return false;
        if (!super.equals(o)) return false;
        LiveNoticeViewModel that = (LiveNoticeViewModel) o;
        // Two models match when the superclass fields match and both templates are equal or both
        // null; Epoxy uses this to skip rebinding unchanged cards.
        return liveNoticeTemplate != null ? liveNoticeTemplate.equals(that.liveNoticeTemplate) : that.liveNoticeTemplate == null;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + (liveNoticeTemplate != null ? liveNoticeTemplate.hashCode() : 0);
    }

    @Override
    public void bind(Object object) {
        ((LiveNoticeItemView) object).setLiveNoticeInfo(liveNoticeTemplate);
    }

    @Override
    public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof LiveNoticeViewModel)) {
            bind(object);
            return;
        }
        LiveNoticeViewModel that = (LiveNoticeViewModel) previousModel;
        // Pushes the template only when it differs from the previous model's, so an unchanged card
        // is not set up again; a previous model of another type gets a full bind.
        if (liveNoticeTemplate != null ? !liveNoticeTemplate.equals(that.liveNoticeTemplate) : that.liveNoticeTemplate != null) {
            ((LiveNoticeItemView) object).setLiveNoticeInfo(liveNoticeTemplate);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        LiveNoticeItemView view = new LiveNoticeItemView(parent.getContext());
        // Fills the parent's width and wraps its height, since no layout file supplies these
        // params.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Epoxy uses buildView for this model, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String toString() {
        return "LiveNoticeViewModel_{liveNoticeTemplate=" + liveNoticeTemplate + "}" + super.toString();
    }
}
