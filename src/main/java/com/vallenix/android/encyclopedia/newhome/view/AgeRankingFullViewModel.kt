/*
 * Epoxy model that builds an AgeRankingFullView in code, copies age and fullRankListJumpUrl onto
 * it, and then has the view bind itself from those values. Equality, hashing and partial rebinds
 * all use the same two fields on top of Epoxy's base state. The model always fills the whole row
 * of the grid.
 */
package com.vallenix.android.encyclopedia.newhome.view

import androidx.annotation.LayoutRes

/**
 * Epoxy model for the age ranking's "full list" entry. age and fullRankListJumpUrl drive equality,
 * hashing and binding.
 */
open class AgeRankingFullViewModel : com.airbnb.epoxy.EpoxyModel<AgeRankingFullView>(), com.airbnb.epoxy.GeneratedModel<AgeRankingFullView> {

    var age: String? = null

    var fullRankListJumpUrl: String? = null

    /**
     * This runs after bind has copied the fields, so bindView sees the new age and URL; the check
     * fails if the model's state changed since it was added to the controller.
     */
    override fun handlePostBind(data: AgeRankingFullView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        data.bindView()
    }

    /**
     * This check catches a model that was changed after being added to the controller but before
     * the adapter bound it.
     */
    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, data: AgeRankingFullView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    public override fun addTo(controller: com.airbnb.epoxy.EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is AgeRankingFullViewModel || !super.equals(other)) {
            return false
        }
        // The two fields compared here must stay the same ones that hashCode and the partial bind
        // use; otherwise Epoxy's diffing and rebinds disagree.
        return age == other.age && fullRankListJumpUrl == other.fullRankListJumpUrl
    }

    override fun bind(holder: AgeRankingFullView) {
        holder.age = age
        holder.fullRankListJumpUrl = fullRankListJumpUrl
    }

    /**
     * On a partial rebind, only the fields that differ from the previous model are written; a
     * previous model of another class gets a full bind.
     */
    override fun bind(holder: AgeRankingFullView, previousModel: com.airbnb.epoxy.EpoxyModel<*>) {
        if (previousModel !is AgeRankingFullViewModel) {
            bind(holder)
            return
        }
        if (age != previousModel.age) {
            holder.age = age
        }
        if (fullRankListJumpUrl != previousModel.fullRankListJumpUrl) {
            holder.fullRankListJumpUrl = fullRankListJumpUrl
        }
    }

    public override fun hashCode(): Int {
        // Each field is folded in with a factor of 31 starting from the base hash, and a null
        // field counts as 0.
        var result = super.hashCode()
        result = 31 * result + (age?.hashCode() ?: 0)
        result = 31 * result + (fullRankListJumpUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * The view is created in code with full width and content height, so there is no layout
     * resource and getDefaultLayout throws.
     */
    public override fun buildView(parent: android.view.ViewGroup): android.view.View {
        val view = AgeRankingFullView(parent.context)
        view.layoutParams = android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    @LayoutRes
    public override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    public override fun toString(): String {
        return "AgeRankingFullViewModel_{age_String=" + age +
            ", fullRankListJumpUrl_String=" + fullRankListJumpUrl +
            "}" + super.toString()
    }

    /**
     * Returns the whole span count, so the entry takes 6 of 6 spans in a 6-span grid and 60 of 60
     * in a 60-span grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    public override fun getViewType(): Int {
        return 0
    }
}
