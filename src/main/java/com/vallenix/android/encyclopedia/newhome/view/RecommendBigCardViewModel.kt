/*
 * Binds a LargeCard and a section name to a full-width RecommendBigCardView that is created in
 * code. sectionName is required: its setter marks bit 1 of assignedFields, and addTo throws if
 * that bit was never set. bind pushes both values to the view, and handlePostBind then calls the
 * view's bindView synchronously. equals and hashCode cover both fields, so changing either one
 * counts as a changed row for diffing and for the debug checks made after adding. The two-argument
 * bind reassigns only the fields that differ from the previous model.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.vallenix.android.zebraenglish.sale.data.LargeCard
import com.airbnb.epoxy.GeneratedModel
import unnamed.StringBuilderFactory
import java.util.BitSet

class RecommendBigCardViewModel : EpoxyModel<Any>(), GeneratedModel<Any> {
    @JvmField
    var largeCardTemplate: LargeCard? = null
    /**
     * Required: addTo throws unless it has been assigned. equals, hashCode, bind and toString all
     * read it.
     */
    var sectionName: String = ""
        set(value) {
            // Any assignment sets the bit, whatever the value, so the check in addTo tests that
            // the setter ran, not what the section name contains.
            assignedFields.set(1)
            field = value
        }

    // Bit 1 is set once sectionName has been assigned.
    @JvmField
    val assignedFields = BitSet(2)

    override fun buildView(parent: ViewGroup): View {
        val view = RecommendBigCardView(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun id(id: Long): EpoxyModel<Any> {
        super.id(id)
        return this
    }

    override fun unbind(view: Any) {
        view as RecommendBigCardView
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Stores the hashCode, which covers both largeCardTemplate and sectionName, for the
        // validate calls in the bind hooks.
        addWithDebugValidation(controller)
        // This runs after the model has already been added to the controller, so a missing
        // sectionName surfaces as an exception from addTo.
        if (!assignedFields.get(1)) {
            throw IllegalStateException("A value is required for setSectionName")
        }
    }

    override fun handlePostBind(target: Any, position: Int) {
        val view = target as RecommendBigCardView
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // bindView runs on the calling thread right after bind has assigned both values.
        view.bindView()
    }

    override fun handlePreBind(
        holder: EpoxyViewHolder,
        target: Any,
        position: Int
    ) {
        val view = target as RecommendBigCardView
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is RecommendBigCardViewModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (largeCardTemplate != other.largeCardTemplate) {
            return false
        }
        if (sectionName != other.sectionName) {
            return false
        }
        return true
    }

    override fun bind(target: Any) {
        val view = target as RecommendBigCardView
        // sectionName is assigned before largeCardTemplate here, in the same order as the
        // full-update branch of the two-argument bind.
        view.sectionName = sectionName
        view.largeCardTemplate = largeCardTemplate
    }

    /**
     * Updates only the properties that differ from the previously bound model.
     */
    override fun bind(target: Any, previousModel: EpoxyModel<*>) {
        val view = target as RecommendBigCardView
        // A model of another type gives no basis for comparison, so both fields are set.
        if (previousModel !is RecommendBigCardViewModel) {
            view.sectionName = sectionName
            view.largeCardTemplate = largeCardTemplate
            return
        }
        // There is no return after this check, so both fields are compared and the view may get
        // one update, both updates, or none.
        if (sectionName != previousModel.sectionName) {
            view.sectionName = sectionName
        }
        if (largeCardTemplate != previousModel.largeCardTemplate) {
            view.largeCardTemplate = largeCardTemplate
            return
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The zero steps each multiply by 31, so a base hash of 1 becomes 923521. The template and
        // the section name then each add a further factor of 31 and their own hash.
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + if (largeCardTemplate != null) largeCardTemplate.hashCode()
        else 0
        // sectionName has no null branch; it is non-null, and always assigned by the time this
        // runs after a passing addTo.
        result = 31 * result + sectionName.hashCode()
        return result
    }

    /** Takes the full span count. */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // The card takes every column, so it occupies a full line in a grid.
        return totalSpanCount
    }

    @LayoutRes
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun toString(): String {
        return StringBuilderFactory.create("RecommendBigCardViewModel_{largeCardTemplate_LargeCard=")
            .append(largeCardTemplate)
            .append(", sectionName_String=").append(sectionName)
            .append("}").append(super.toString()).toString()
    }
}
