/*
 * Describes one full-width Epoxy row for a TrialMemberZoneView, carrying a template and a view-all
 * URL. Both values drive equals and hashCode, so Epoxy can diff rows and the debug checks can
 * catch a model changed after addTo. bind sets them, handlePostBind validates the hash and calls
 * bindView synchronously, and unbind tells the view to cancel its countdown before the view can be
 * reused.
 */
package com.vallenix.android.encyclopedia.newhome.view

import androidx.annotation.LayoutRes
import com.vallenix.android.zebraenglish.sale.data.TrialMemberZoneTemplate

open class TrialMemberZoneViewModel: com.airbnb.epoxy.EpoxyModel<TrialMemberZoneView>(), com.airbnb.epoxy.GeneratedModel<TrialMemberZoneView> {

    /**
     * Each property writes straight to its backing field; a change after addTo breaks the
     * validated hash.
     */
    private var template_TrialMemberZoneTemplate: TrialMemberZoneTemplate? = null

    var template: TrialMemberZoneTemplate?
    	get() = template_TrialMemberZoneTemplate
    	set(template_TrialMemberZoneTemplate) {
    	    this.template_TrialMemberZoneTemplate = template_TrialMemberZoneTemplate
    	}

    private var viewAllJumpUrl_String: String? = null

    var viewAllJumpUrl: String?
    	get() = viewAllJumpUrl_String
    	set(viewAllJumpUrl_String) {
    	    this.viewAllJumpUrl_String = viewAllJumpUrl_String
    	}

    override fun handlePostBind(data: TrialMemberZoneView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // Runs right after bind on the calling thread, so both properties are set when bindView
        // starts.
        data.bindView()
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, data: TrialMemberZoneView, position: Int) {
        // Errors if either value changed between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    public override fun addTo(controller: com.airbnb.epoxy.EpoxyController) {
        super.addTo(controller)
        // Stores the hash that both validate calls check, when debug validation is enabled.
        addWithDebugValidation(controller)
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is TrialMemberZoneViewModel) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        // Template equality rests on TrialMemberZoneTemplate's equals; the URL is compared as a
        // string.
        if (template_TrialMemberZoneTemplate != other.template_TrialMemberZoneTemplate) {
            return false
        }

        if (viewAllJumpUrl_String != other.viewAllJumpUrl_String) {
            return false
        }

        return true
    }

    override fun bind(holder: TrialMemberZoneView) {
        // Assigns the URL before the template, and the other bind paths keep this order.
        holder.viewAllJumpUrl = viewAllJumpUrl_String
        holder.template = template_TrialMemberZoneTemplate
    }

    override fun bind(holder: TrialMemberZoneView, previousModel: com.airbnb.epoxy.EpoxyModel<*>) {
        // A previous model of another type cannot be compared, so both values are set.
        if (previousModel !is TrialMemberZoneViewModel) {
            holder.viewAllJumpUrl = viewAllJumpUrl_String
            holder.template = template_TrialMemberZoneTemplate
            return
        }

        // Each value is reassigned only when it differs from the previous model's.
        if (viewAllJumpUrl_String != previousModel.viewAllJumpUrl_String) {
            holder.viewAllJumpUrl = viewAllJumpUrl_String
        }
        if (template_TrialMemberZoneTemplate != previousModel.template_TrialMemberZoneTemplate) {
            holder.template = template_TrialMemberZoneTemplate
        }
    }

    public override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + (if (template_TrialMemberZoneTemplate != null) template_TrialMemberZoneTemplate.hashCode() else 0)
        // Base hash, four 0 slots, the template's hash, then the URL's, with null adding 0 and
        // each step multiplied by 31.
        result = 31 * result + (if (viewAllJumpUrl_String != null) viewAllJumpUrl_String.hashCode() else 0)
        return result
    }

    public override fun buildView(parent: android.view.ViewGroup): android.view.View {
        val view = TrialMemberZoneView(parent.context)
        // Full width and wrapping height; MarginLayoutParams lets the parent apply margins.
        view.layoutParams = android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    @LayoutRes
    public override fun getDefaultLayout(): Int {
        // buildView provides the view, so no layout resource exists.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun id(id: Long): com.airbnb.epoxy.EpoxyModel<TrialMemberZoneView> {
        super.id(id)
        return this
    }

    public override fun toString(): String {
        return "TrialMemberZoneViewModel_{" +
            "template_TrialMemberZoneTemplate=" + template_TrialMemberZoneTemplate +
            ", viewAllJumpUrl_String=" + viewAllJumpUrl_String +
            "}" + super.toString()
    }

    override fun unbind(view: TrialMemberZoneView) {
        // Called each time Epoxy unbinds the view from this model, so cancelCountdown runs before
        // the view can be reused for another row.
        view.cancelCountdown()
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Fills the full width of a grid.
        return totalSpanCount
    }

    public override fun getViewType(): Int {
        // 0 leaves Epoxy to give this model class its own view type.
        return 0
    }

}
