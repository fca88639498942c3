/*
 * Epoxy model that builds a TitleView in code and holds a single titleVo. bind sets titleVo on the
 * view, but skips it when a previous TitleViewModel had an equal titleVo. After bind,
 * handlePostBind starts view.bindView in a main-thread coroutine. The row spans every grid column.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.vallenix.android.zebraenglish.newsale.data.TitleVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Epoxy model for a section's title row (TitleView); titleVo is compared by equals so only real
 * changes rebind.
 */
class TitleViewModel : EpoxyModel<Any>(), GeneratedModel<Any> {
    /**
     * Assigned directly, with no onMutation call or set flag, so addTo has no required value to
     * check; null is passed to the view as is.
     */
    @JvmField
    var titleVo: TitleVo? = null

    override fun buildView(parent: ViewGroup): View {
        val view = TitleView(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Dispatchers.Main.immediate runs the coroutine in place when already on the main thread, up
     * to its first suspension, so bindView starts at once rather than after a posted message.
     */
    override fun handlePostBind(target: Any, position: Int) {
        val view = target as TitleView
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // bindView waits for the view to be attached, so it runs in its own coroutine.
        MainScope().launch(Dispatchers.Main.immediate) { view.bindView() }
    }

    override fun handlePreBind(holder: EpoxyViewHolder, target: Any, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is TitleViewModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        // Equality rests on a null-safe TitleVo.equals plus the superclass state; hashCode uses
        // the same field.
        return titleVo == other.titleVo
    }

    override fun bind(target: Any) {
        (target as TitleView).titleVo = titleVo
    }

    override fun bind(target: Any, previousModel: EpoxyModel<*>) {
        val view = target as TitleView
        // A previous model of another type gives nothing to compare against, so titleVo is set
        // unconditionally.
        if (previousModel !is TitleViewModel || titleVo != previousModel.titleVo) {
            view.titleVo = titleVo
        }
    }

    override fun hashCode(): Int {
        return 31 * super.hashCode() + (titleVo?.hashCode() ?: 0)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Returning totalSpanCount makes the title take the full row in a grid layout.
        return totalSpanCount
    }

    @LayoutRes
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun toString(): String {
        return "TitleViewModel_{titleVo_TitleVo=" + titleVo + "}" + super.toString()
    }
}
