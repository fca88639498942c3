package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.encyclopedia.newhome.view.FooterView;

public class FooterViewModel extends com.airbnb.epoxy.d implements EpoxyModelCallbacks {

    @Override
    public void handlePreBind(com.airbnb.epoxy.e viewHolder, Object object, int position) {
        FooterView view = (FooterView) object;
        // Position and message are passed on so a model changed after being added can be reported.
        v("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        FooterView view = (FooterView) object;
        // Same check after binding, to catch a model changed while it was being bound.
        v("The model was changed during the bind call.", position);
    }

    @Override
    public void g(Object object) {
        FooterView view = (FooterView) object;
    }

    @Override
    public void h(Object object, com.airbnb.epoxy.d previousModel) {
        FooterView view = (FooterView) object;
        if (previousModel instanceof FooterViewModel) {
            FooterViewModel that = (FooterViewModel) previousModel;
        }
    }

    @Override
    public void u(Object object) {
        FooterView view = (FooterView) object;
    }

    @Override
    public int l(int totalSpanCount, int position, int itemCount) {
        // The footer always takes the full span count, so it fills its own row in a grid.
        return totalSpanCount;
    }

    // The view is built in code, so there is no layout resource.
    @Override
    @LayoutRes
    public int k() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void e(EpoxyController controller) {
        // Registers with the controller before handing off to f.
        controller.addInternal(this);
        f(controller);
    }

    @Override
    public View j(ViewGroup parent) {
        // The view is made in code with full width and content height.
        FooterView v = new FooterView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int m() {
        return 0;
    }

    @Override
    public com.airbnb.epoxy.d n(long id) {
        super.n(id);
        return this;
    }

    @Override
    public String toString() {
        return StringBuilderUtils.newBuilder("FooterViewModel_{}").append(super.toString()).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FooterViewModel)) return false;
        if (!super.equals(o)) return false;
        // There are no fields of its own, so equality rests on super.equals.
        FooterViewModel that = (FooterViewModel) o;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds zero, so the result is super.hashCode() times 31 to the fourth power,
        // which stays consistent with equals.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }
}
