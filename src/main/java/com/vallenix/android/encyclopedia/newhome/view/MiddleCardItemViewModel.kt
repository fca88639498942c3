/*
 * Describes one full-width list row that carries a MiddleCardInfo and shows it in a
 * MiddleCardItemView built in code. Epoxy calls handlePreBind, then bind, then handlePostBind.
 * bind copies the info onto the view, and handlePostBind starts the view's bindView in a
 * main-thread coroutine. equals and hashCode depend only on the base model state and
 * middleCardInfo, so Epoxy's diffing and its debug checks both see a change to that field as a
 * change to the row.
 */
package com.vallenix.android.encyclopedia.newhome.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.vallenix.android.zebraenglish.sale.data.MiddleCardInfo
import com.airbnb.epoxy.GeneratedModel
import unnamed.StringBuilderFactory

class MiddleCardItemViewModel : EpoxyModel<Any>(), GeneratedModel<Any> {
    @JvmField
    var middleCardInfo: MiddleCardInfo? = null

    override fun buildView(parent: ViewGroup): View {
        val view = MiddleCardItemView(parent.context)
        // The width fills the list and the height follows the content, and MarginLayoutParams lets
        // the parent apply margins to the row.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun id(id: Long): EpoxyModel<Any> {
        super.id(id)
        return this
    }

    override fun unbind(view: Any) {
        view as MiddleCardItemView
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Records the model's hashCode at this point, so the validate calls in the bind hooks
        // throw if middleCardInfo is reassigned after the model was added.
        addWithDebugValidation(controller)
    }

    override fun handlePostBind(target: Any, position: Int) {
        val view = target as MiddleCardItemView
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // With Main.immediate the block starts at once when the caller is already on the main
        // thread, so bindView begins before this method returns and sees the info that bind just
        // set.
        MainScope().launch(Dispatchers.Main.immediate) { view.bindView() }
    }

    override fun handlePreBind(
        holder: EpoxyViewHolder,
        target: Any,
        position: Int
    ) {
        val view = target as MiddleCardItemView
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is MiddleCardItemViewModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (middleCardInfo != other.middleCardInfo) {
            return false
        }
        return true
    }

    override fun bind(target: Any) {
        (target as MiddleCardItemView).middleCardInfo = middleCardInfo
    }

    /**
     * Updates the view only when the card info differs from the previously bound model.
     */
    override fun bind(target: Any, previousModel: EpoxyModel<*>) {
        val view = target as MiddleCardItemView
        // A previous model of another class has no comparable info, so the new value is always
        // pushed.
        if (previousModel !is MiddleCardItemViewModel) {
            view.middleCardInfo = middleCardInfo
            return
        }
        if (middleCardInfo != previousModel.middleCardInfo) {
            view.middleCardInfo = middleCardInfo
            return
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The zero steps still multiply by 31: a base hash of 1 reaches 923521 after these four
        // lines, and the next line gives 31 times that plus the info's hash, with Int overflow
        // wrapping.
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + if (middleCardInfo != null) middleCardInfo.hashCode() else 0
        return result
    }

    /** Takes the full span count. */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Spanning every column keeps this row alone on its line in a grid.
        return totalSpanCount
    }

    @LayoutRes
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun toString(): String {
        return StringBuilderFactory.create("MiddleCardItemViewModel_{middleCardInfo_MiddleCardInfo=")
            .append(middleCardInfo)
            .append("}").append(super.toString()).toString()
    }
}
