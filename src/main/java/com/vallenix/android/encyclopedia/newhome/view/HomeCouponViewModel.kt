/*
 * Describes one full-width Epoxy row that hands a single CouponTemplate to a HomeCouponView. The
 * template takes part in equals and hashCode, so whether a row counts as changed depends on how
 * CouponTemplate compares. bind sets the template, then handlePostBind validates the hash and
 * calls bindView synchronously.
 */
package com.vallenix.android.encyclopedia.newhome.view

import androidx.annotation.LayoutRes
import com.vallenix.android.zebraenglish.sale.data.CouponTemplate

open class HomeCouponViewModel: com.airbnb.epoxy.EpoxyModel<HomeCouponView>(), com.airbnb.epoxy.GeneratedModel<HomeCouponView> {

    /**
     * Changing this after addTo changes hashCode and fails the validate calls.
     */
    private var couponTemplate_CouponTemplate: CouponTemplate? = null

    var couponTemplate: CouponTemplate?
    	get() = couponTemplate_CouponTemplate
    	set(couponTemplate_CouponTemplate) {
    	    this.couponTemplate_CouponTemplate = couponTemplate_CouponTemplate
    	}

    override fun handlePostBind(data: HomeCouponView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // Runs right after bind on the same thread, so bindView sees the template just assigned.
        data.bindView()
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, data: HomeCouponView, position: Int) {
        // Errors if the template was replaced after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    public override fun addTo(controller: com.airbnb.epoxy.EpoxyController) {
        super.addTo(controller)
        // The hash recorded here is the one both validate calls compare against.
        addWithDebugValidation(controller)
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is HomeCouponViewModel) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        // Uses CouponTemplate's equals, so a changed coupon is noticed only as far as that
        // comparison tells.
        if (couponTemplate_CouponTemplate != other.couponTemplate_CouponTemplate) {
            return false
        }

        return true
    }

    override fun bind(holder: HomeCouponView) {
        holder.couponTemplate = couponTemplate_CouponTemplate
    }

    override fun bind(holder: HomeCouponView, previousModel: com.airbnb.epoxy.EpoxyModel<*>) {
        // A previous model of another type has no template to compare with, so it is always
        // assigned.
        if (previousModel !is HomeCouponViewModel) {
            holder.couponTemplate = couponTemplate_CouponTemplate
            return
        }

        // The same template (by equals) is not reassigned, so the view's setter does not run
        // again.
        if (couponTemplate_CouponTemplate != previousModel.couponTemplate_CouponTemplate) {
            holder.couponTemplate = couponTemplate_CouponTemplate
        }
    }

    public override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        // A null template adds 0 after the base hash and four 0 slots, each step multiplying by
        // 31.
        result = 31 * result + (if (couponTemplate_CouponTemplate != null) couponTemplate_CouponTemplate.hashCode() else 0)
        return result
    }

    public override fun buildView(parent: android.view.ViewGroup): android.view.View {
        val view = HomeCouponView(parent.context)
        // Full width and wrapping height; MarginLayoutParams lets the parent apply margins.
        view.layoutParams = android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    @LayoutRes
    public override fun getDefaultLayout(): Int {
        // buildView creates the view, so no layout resource exists.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun id(id: Long): com.airbnb.epoxy.EpoxyModel<HomeCouponView> {
        super.id(id)
        return this
    }

    public override fun toString(): String {
        return "HomeCouponViewModel_{" +
            "couponTemplate_CouponTemplate=" + couponTemplate_CouponTemplate +
            "}" + super.toString()
    }

    /**
     * Nothing is cleared; the next bind sets the template again.
     */
    override fun unbind(view: HomeCouponView) {
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Fills the whole grid width.
        return totalSpanCount
    }

    public override fun getViewType(): Int {
        return 0
    }

}
