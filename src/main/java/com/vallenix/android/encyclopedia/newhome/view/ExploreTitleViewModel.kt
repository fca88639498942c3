/*
 * Describes one full-width Epoxy row backed by an ExploreTitleView, holding four nullable strings.
 * The strings are compared in equals and hashCode, which lets Epoxy diff rows and lets the debug
 * checks catch a model changed after it was added. bind copies them onto the view, then
 * handlePostBind validates the hash and calls bindView directly on the calling thread.
 */
package com.vallenix.android.encyclopedia.newhome.view

import androidx.annotation.LayoutRes

open class ExploreTitleViewModel: com.airbnb.epoxy.EpoxyModel<ExploreTitleView>(), com.airbnb.epoxy.GeneratedModel<ExploreTitleView> {

    /**
     * Each property stores straight into its backing field; setting it after addTo changes the
     * hash that the validate calls compare.
     */
    private var name_String: String? = null

    var name: String?
    	get() = name_String
    	set(name_String) {
    	    this.name_String = name_String
    	}

    private var columnProgress_String: String? = null

    var columnProgress: String?
    	get() = columnProgress_String
    	set(columnProgress_String) {
    	    this.columnProgress_String = columnProgress_String
    	}

    private var columnColor_String: String? = null

    var columnColor: String?
    	get() = columnColor_String
    	set(columnColor_String) {
    	    this.columnColor_String = columnColor_String
    	}

    private var columnIconUrl_String: String? = null

    var columnIconUrl: String?
    	get() = columnIconUrl_String
    	set(columnIconUrl_String) {
    	    this.columnIconUrl_String = columnIconUrl_String
    	}

    override fun handlePostBind(data: ExploreTitleView, position: Int) {
        // Checks that bind did not change any field, since the hash must still match the value
        // recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // Runs synchronously, after bind has set all four properties, so the view renders with a
        // complete set of values.
        data.bindView()
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, data: ExploreTitleView, position: Int) {
        // Raises an error if a setter ran between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    public override fun addTo(controller: com.airbnb.epoxy.EpoxyController) {
        // The model joins the controller before addWithDebugValidation records its hash, when
        // debug validation is enabled.
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is ExploreTitleViewModel) {
            return false
        }

        // Base-class state such as the id must match before the strings are compared.
        if (!super.equals(other)) {
            return false
        }

        if (name_String != other.name_String) {
            return false
        }

        if (columnProgress_String != other.columnProgress_String) {
            return false
        }

        if (columnColor_String != other.columnColor_String) {
            return false
        }

        if (columnIconUrl_String != other.columnIconUrl_String) {
            return false
        }

        return true
    }

    override fun bind(holder: ExploreTitleView) {
        // A full bind sets all four view properties, so the view keeps no value from an earlier
        // row.
        holder.name = name_String
        holder.columnIconUrl = columnIconUrl_String
        holder.columnProgress = columnProgress_String
        holder.columnColor = columnColor_String
    }

    override fun bind(holder: ExploreTitleView, previousModel: com.airbnb.epoxy.EpoxyModel<*>) {
        // A previous model of another type cannot be compared, so every property is assigned, in
        // the same order as the full bind.
        if (previousModel !is ExploreTitleViewModel) {
            holder.name = name_String
            holder.columnIconUrl = columnIconUrl_String
            holder.columnProgress = columnProgress_String
            holder.columnColor = columnColor_String
            return
        }

        // Each property is assigned only when its string differs from the previous model; equal
        // strings, including two nulls, leave the view as it is.
        if (name_String != previousModel.name_String) {
            holder.name = name_String
        }
        if (columnIconUrl_String != previousModel.columnIconUrl_String) {
            holder.columnIconUrl = columnIconUrl_String
        }
        if (columnProgress_String != previousModel.columnProgress_String) {
            holder.columnProgress = columnProgress_String
        }
        if (columnColor_String != previousModel.columnColor_String) {
            holder.columnColor = columnColor_String
        }
    }

    public override fun hashCode(): Int {
        // Starts from the base hash, mixes in four constant 0 slots and then each string (0 when
        // null), multiplying by 31 each time; it must stay in step with equals.
        var result = super.hashCode()
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + (if (name_String != null) name_String.hashCode() else 0)
        result = 31 * result + (if (columnProgress_String != null) columnProgress_String.hashCode() else 0)
        result = 31 * result + (if (columnColor_String != null) columnColor_String.hashCode() else 0)
        result = 31 * result + (if (columnIconUrl_String != null) columnIconUrl_String.hashCode() else 0)
        return result
    }

    public override fun buildView(parent: android.view.ViewGroup): android.view.View {
        val view = ExploreTitleView(parent.context)
        // Full width and wrapping height; MarginLayoutParams lets the parent apply margins.
        view.layoutParams = android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    @LayoutRes
    public override fun getDefaultLayout(): Int {
        // The view comes from buildView, so asking for a layout resource is an error.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun id(id: Long): com.airbnb.epoxy.EpoxyModel<ExploreTitleView> {
        super.id(id)
        return this
    }

    public override fun toString(): String {
        return "ExploreTitleViewModel_{" +
            "name_String=" + name_String +
            ", columnProgress_String=" + columnProgress_String +
            ", columnColor_String=" + columnColor_String +
            ", columnIconUrl_String=" + columnIconUrl_String +
            "}" + super.toString()
    }

    /**
     * No cleanup; a later bind replaces every property.
     */
    override fun unbind(view: ExploreTitleView) {
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // The row always fills the whole grid width.
        return totalSpanCount
    }

    public override fun getViewType(): Int {
        // 0 asks Epoxy to assign a view type for this model class.
        return 0
    }

}
