/*
 * Shows a SaleComboCardInfo as a full-width row in a SaleComboCardVideoItemView that is built in
 * code. bind gives the card info to the view. handlePostBind then calls the view's bindView with a
 * newly created MainScope, and unbind calls the view's onRecycled when the row is unbound. equals
 * and hashCode use only cardInfo beyond the base state, so diffing rebinds the view only when the
 * card info changes. The debug hashCode captured in addTo must still match at both bind hooks.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.vallenix.android.zebraenglish.sale.data.SaleComboCardInfo
import com.airbnb.epoxy.GeneratedModel
import kotlinx.coroutines.MainScope
import unnamed.StringBuilderFactory

class SaleComboCardVideoItemViewModel : EpoxyModel<Any>(), GeneratedModel<Any> {
    @JvmField
    var cardInfo: SaleComboCardInfo? = null

    override fun buildView(parent: ViewGroup): View {
        val view = SaleComboCardVideoItemView(parent.context)
        // The row fills the list width and lets its height follow the content.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun id(id: Long): EpoxyModel<Any> {
        super.id(id)
        return this
    }

    override fun unbind(view: Any) {
        (view as SaleComboCardVideoItemView).onRecycled()
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Records the hashCode so that the validate calls throw if cardInfo is reassigned after
        // the model was added.
        addWithDebugValidation(controller)
    }

    override fun handlePostBind(target: Any, position: Int) {
        val view = target as SaleComboCardVideoItemView
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // Each call creates a new MainScope and passes it to bindView, after bind has set
        // cardInfo.
        view.bindView(MainScope())
    }

    override fun handlePreBind(
        holder: EpoxyViewHolder,
        target: Any,
        position: Int
    ) {
        val view = target as SaleComboCardVideoItemView
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SaleComboCardVideoItemViewModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (cardInfo != other.cardInfo) {
            return false
        }
        return true
    }

    override fun bind(target: Any) {
        (target as SaleComboCardVideoItemView).cardInfo = cardInfo
    }

    /**
     * Updates the view only when the card info differs from the previously bound model.
     */
    override fun bind(target: Any, previousModel: EpoxyModel<*>) {
        val view = target as SaleComboCardVideoItemView
        // A previous model of a different class cannot be compared, so cardInfo is always
        // assigned.
        if (previousModel !is SaleComboCardVideoItemViewModel) {
            view.cardInfo = cardInfo
            return
        }
        // Equal card info leaves the view as it was after the previous bind.
        if (cardInfo != previousModel.cardInfo) {
            view.cardInfo = cardInfo
            return
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The zero terms still apply the factor of 31, so a base hash of 1 reaches 923521 before
        // cardInfo's hash is added.
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + if (cardInfo != null) cardInfo.hashCode() else 0
        return result
    }

    /** Takes the full span count. */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // The full span count keeps this card alone on its line across all columns.
        return totalSpanCount
    }

    @LayoutRes
    override fun getDefaultLayout(): Int {
        // There is no layout resource, because buildView creates the view in code.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun toString(): String {
        return StringBuilderFactory.create("SaleComboCardVideoItemViewModel_{cardInfo_SaleComboCardInfo=")
            .append(cardInfo)
            .append("}").append(super.toString()).toString()
    }
}
