/*
 * Builds a full-width placeholder card for a template that has no view of its own and binds the
 * stored template id into it. The view is created in code by buildView, so this model has no
 * layout resource. Setting the id calls onMutation first, so Epoxy can catch a change made after
 * the model was added. equals and hashCode include the id, so Epoxy rebinds the card when the id
 * changes. The pre-bind and post-bind hooks check that the model was not changed between being
 * added and being bound, or during the bind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.encyclopedia.newhome.view.UnSupportedItemView;

import org.jetbrains.annotations.Nullable;

/**
 * An Epoxy model for a sale template that has no view of its own: a placeholder card showing the
 * template id.
 */
public class UnsupportedTemplateModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {

    @Nullable
    public String templateId = null;

    /**
     * Called before the field changes, so a change to a model already added is caught before the
     * new value is stored.
     */
    public UnsupportedTemplateModel setTemplateId(@Nullable String templateId) {
        onMutation();
        this.templateId = templateId;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UnsupportedTemplateModel)) return false;
        if (!super.equals(o)) return false;
        UnsupportedTemplateModel that = (UnsupportedTemplateModel) o;
        // Two null ids count as equal, given that super.equals also holds.
        return templateId != null ? templateId.equals(that.templateId) : that.templateId == null;
    }

    @Override
    public int hashCode() {
        // A null id hashes as 0, which agrees with equals.
        return 31 * super.hashCode() + (templateId != null ? templateId.hashCode() : 0);
    }

    @Override
    public View buildView(ViewGroup parent) {
        UnSupportedItemView v = new UnSupportedItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning the whole spanCount gives the card a full row; with a span count of 2 it takes
        // both spans.
        return spanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void bind(Object obj) {
        ((UnSupportedItemView) obj).setTemplateId(templateId);
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object obj, int position) {
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // buildView makes the view, so the layout-resource path is not supported and throws here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public String toString() {
        return "UnsupportedTemplateModel_{templateId=" + templateId + "}" + super.toString();
    }
}
