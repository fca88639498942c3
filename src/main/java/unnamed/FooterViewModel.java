/*
 * Epoxy model for a FooterView created in code, with no attributes of its own. Binding and
 * unbinding do nothing, the footer spans every column, and equality and hashing come down to the
 * base EpoxyModel state. The pre- and post-bind hooks run Epoxy's check that the model was not
 * modified after being added to a controller.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.vallenix.android.encyclopedia.newhome.view.FooterView;

public class FooterViewModel extends EpoxyModel<FooterView> implements GeneratedModel<FooterView> {

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, FooterView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(FooterView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(FooterView view) {
    }

    @Override
    public void bind(FooterView view, EpoxyModel<?> previousModel) {
        if (previousModel instanceof FooterViewModel) {
            FooterViewModel that = (FooterViewModel) previousModel;
        }
    }

    @Override
    public void unbind(FooterView view) {
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full count makes the footer fill its row; in a 3-span grid it takes all 3
        // spans.
        return totalSpanCount;
    }

    // The view is built in code, so there is no layout resource.
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Registers with the controller before the debug validation.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view fills the parent's width and wraps its content's height.
        FooterView v = new FooterView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getViewType() {
        // A constant 0 gives every FooterViewModel the same view type.
        return 0;
    }

    @Override
    public FooterViewModel id(long id) {
        // Returns this, typed as FooterViewModel, so builder calls can chain without casts.
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder("FooterViewModel_{}").append(super.toString()).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FooterViewModel)) return false;
        // With no fields of its own, equality is decided entirely by the type check and the base
        // model's equals.
        if (!super.equals(o)) return false;
        FooterViewModel that = (FooterViewModel) o;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step adds 0, so the result is the base hash times 31 to the fourth power, wrapping
        // on overflow; a base hash of 1 gives 923521.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }
}
