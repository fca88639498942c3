/*
 * Wraps a MineLessonTemplate as a full-width list row whose MineLessonView is created in code
 * rather than inflated. bind hands the template to the view, and handlePostBind then launches the
 * view's bindView on the main dispatcher. The template is the only field that equals, hashCode and
 * the two-argument bind compare, so a row is rebound only when its template differs. addTo records
 * the hashCode that handlePreBind and handlePostBind later check against, so the template must not
 * change once the model is in a controller.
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
import com.vallenix.android.zebraenglish.sale.data.MineLessonTemplate
import com.airbnb.epoxy.GeneratedModel
import unnamed.StringBuilderFactory

class MineLessonViewModel : EpoxyModel<Any>(), GeneratedModel<Any> {
    @JvmField
    var mineLessonTemplate: MineLessonTemplate? = null

    override fun buildView(parent: ViewGroup): View {
        val view = MineLessonView(parent.context)
        // Gives the row the full list width and a content-driven height, with margin support from
        // MarginLayoutParams.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    /**
     * Returns this so that id can be chained with the other setters when the model is built.
     */
    override fun id(id: Long): EpoxyModel<Any> {
        super.id(id)
        return this
    }

    override fun unbind(view: Any) {
        view as MineLessonView
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Stores the current hashCode; any later mismatch at bind time makes the validate calls
        // below throw.
        addWithDebugValidation(controller)
    }

    override fun handlePostBind(target: Any, position: Int) {
        val view = target as MineLessonView
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // Main.immediate lets bindView start synchronously when the bind already runs on the main
        // thread, after the template has been assigned in bind.
        MainScope().launch(Dispatchers.Main.immediate) { view.bindView() }
    }

    override fun handlePreBind(
        holder: EpoxyViewHolder,
        target: Any,
        position: Int
    ) {
        val view = target as MineLessonView
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is MineLessonViewModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (mineLessonTemplate != other.mineLessonTemplate) {
            return false
        }
        return true
    }

    override fun bind(target: Any) {
        (target as MineLessonView).mineLessonTemplate = mineLessonTemplate
    }

    /**
     * Updates the view only when the template differs from the previously bound model.
     */
    override fun bind(target: Any, previousModel: EpoxyModel<*>) {
        val view = target as MineLessonView
        // A model of another type gives nothing to compare against, so the template is always
        // assigned.
        if (previousModel !is MineLessonViewModel) {
            view.mineLessonTemplate = mineLessonTemplate
            return
        }
        // An equal template leaves the view as the previous bind left it; nothing is reassigned.
        if (mineLessonTemplate != previousModel.mineLessonTemplate) {
            view.mineLessonTemplate = mineLessonTemplate
            return
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // These lines add zero but still multiply by 31, so with a base hash of 2 the result is
        // 1847042 before the template's hash is folded in.
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + if (mineLessonTemplate != null) mineLessonTemplate.hashCode() else 0
        return result
    }

    /** Takes the full span count. */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    @LayoutRes
    override fun getDefaultLayout(): Int {
        // buildView supplies the view directly, so asking for a layout resource is an error here.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun toString(): String {
        return StringBuilderFactory.create("MineLessonViewModel_{mineLessonTemplate_MineLessonTemplate=")
            .append(mineLessonTemplate)
            .append("}").append(super.toString()).toString()
    }
}
