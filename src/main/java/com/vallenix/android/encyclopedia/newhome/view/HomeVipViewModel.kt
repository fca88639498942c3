/*
 * Describes one full-width Epoxy row that passes a single VipTemplate to a HomeVipView. equals and
 * hashCode cover the template so Epoxy can diff rows and the debug checks can catch a model
 * changed after addTo. handlePostBind validates the hash and then runs bindView through
 * Dispatchers.Main.immediate.
 */
package com.vallenix.android.encyclopedia.newhome.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import androidx.annotation.LayoutRes
import com.vallenix.android.zebraenglish.sale.data.VipTemplate

open class HomeVipViewModel: com.airbnb.epoxy.EpoxyModel<HomeVipView>(), com.airbnb.epoxy.GeneratedModel<HomeVipView> {

    /**
     * Setting this after addTo changes hashCode and trips the validate calls.
     */
    private var vipTemplate_VipTemplate: VipTemplate? = null

    var vipTemplate: VipTemplate?
    	get() = vipTemplate_VipTemplate
    	set(vipTemplate_VipTemplate) {
    	    this.vipTemplate_VipTemplate = vipTemplate_VipTemplate
    	}

    override fun handlePostBind(data: HomeVipView, position: Int) {
        // Fails if bind changed the model, comparing against the hash stored in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // Dispatchers.Main.immediate runs bindView at once when already on the main thread,
        // otherwise it posts it to the main thread; the template is already set either way.
        MainScope().launch(Dispatchers.Main.immediate) { data.bindView() }
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, data: HomeVipView, position: Int) {
        // Raises an error if the template was changed between add and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    public override fun addTo(controller: com.airbnb.epoxy.EpoxyController) {
        super.addTo(controller)
        // Records the hash used by both validate calls once the model is in the controller.
        addWithDebugValidation(controller)
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is HomeVipViewModel) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        // Relies on VipTemplate's equals to decide whether the row changed.
        if (vipTemplate_VipTemplate != other.vipTemplate_VipTemplate) {
            return false
        }

        return true
    }

    override fun bind(holder: HomeVipView) {
        holder.vipTemplate = vipTemplate_VipTemplate
    }

    override fun bind(holder: HomeVipView, previousModel: com.airbnb.epoxy.EpoxyModel<*>) {
        // Another model type gives nothing to compare, so the template is always assigned.
        if (previousModel !is HomeVipViewModel) {
            holder.vipTemplate = vipTemplate_VipTemplate
            return
        }

        // Reassigns the template only when it differs by equals from the previous one.
        if (vipTemplate_VipTemplate != previousModel.vipTemplate_VipTemplate) {
            holder.vipTemplate = vipTemplate_VipTemplate
        }
    }

    public override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        // Base hash, four 0 slots, then the template's hash (0 when null), each step multiplied by
        // 31.
        result = 31 * result + (if (vipTemplate_VipTemplate != null) vipTemplate_VipTemplate.hashCode() else 0)
        return result
    }

    public override fun buildView(parent: android.view.ViewGroup): android.view.View {
        val view = HomeVipView(parent.context)
        // Full width and wrapping height; MarginLayoutParams lets the parent apply margins.
        view.layoutParams = android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    @LayoutRes
    public override fun getDefaultLayout(): Int {
        // The view is built in code, so there is no layout resource.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun id(id: Long): com.airbnb.epoxy.EpoxyModel<HomeVipView> {
        super.id(id)
        return this
    }

    public override fun toString(): String {
        return "HomeVipViewModel_{" +
            "vipTemplate_VipTemplate=" + vipTemplate_VipTemplate +
            "}" + super.toString()
    }

    /**
     * Nothing to release; the next bind sets the template again.
     */
    override fun unbind(view: HomeVipView) {
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Takes every column of the grid.
        return totalSpanCount
    }

    public override fun getViewType(): Int {
        return 0
    }

}
