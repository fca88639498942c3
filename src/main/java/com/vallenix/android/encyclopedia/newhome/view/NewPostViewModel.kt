/*
 * Turns a NewPostTemplate into a full-width list row drawn by a NewPostView that is created in
 * code. bind passes the template to the view, and handlePostBind then starts the view's bindView
 * in a coroutine on the main dispatcher. equals, hashCode and the two-argument bind all compare
 * only newPostTemplate beyond the base state, so the view is updated only when that template
 * differs. addTo captures the hashCode that both bind hooks verify, so the template must stay
 * fixed once the model has been added.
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
import com.vallenix.android.zebraenglish.sale.data.NewPostTemplate
import com.airbnb.epoxy.GeneratedModel
import unnamed.StringBuilderFactory

class NewPostViewModel : EpoxyModel<Any>(), GeneratedModel<Any> {
    @JvmField
    var newPostTemplate: NewPostTemplate? = null

    override fun buildView(parent: ViewGroup): View {
        val view = NewPostView(parent.context)
        // Gives the row the full list width, a wrap-content height, and margin support.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    /**
     * Returns this so that id calls chain with the setters.
     */
    override fun id(id: Long): EpoxyModel<Any> {
        super.id(id)
        return this
    }

    override fun unbind(view: Any) {
        view as NewPostView
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Keeps the hashCode from this moment; handlePreBind and handlePostBind throw if it
        // differs later.
        addWithDebugValidation(controller)
    }

    override fun handlePostBind(target: Any, position: Int) {
        val view = target as NewPostView
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // Main.immediate skips the redispatch when the caller is already on the main thread, so
        // bindView starts before this returns and sees the template set in bind.
        MainScope().launch(Dispatchers.Main.immediate) { view.bindView() }
    }

    override fun handlePreBind(
        holder: EpoxyViewHolder,
        target: Any,
        position: Int
    ) {
        val view = target as NewPostView
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is NewPostViewModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (newPostTemplate != other.newPostTemplate) {
            return false
        }
        return true
    }

    override fun bind(target: Any) {
        (target as NewPostView).newPostTemplate = newPostTemplate
    }

    /**
     * Updates the view only when the template differs from the previously bound model.
     */
    override fun bind(target: Any, previousModel: EpoxyModel<*>) {
        val view = target as NewPostView
        // Without a model of the same class to compare against, the template is always pushed to
        // the view.
        if (previousModel !is NewPostViewModel) {
            view.newPostTemplate = newPostTemplate
            return
        }
        // Equal templates leave the view untouched, so nothing is reassigned.
        if (newPostTemplate != previousModel.newPostTemplate) {
            view.newPostTemplate = newPostTemplate
            return
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The zero terms keep the 31 multiplications, so a base hash of 3 grows to 2770563 here,
        // before the template's hash is added; Int overflow wraps.
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + if (newPostTemplate != null) newPostTemplate.hashCode() else 0
        return result
    }

    /** Takes the full span count. */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    @LayoutRes
    override fun getDefaultLayout(): Int {
        // The view comes from buildView, so this row has no layout resource to return.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun toString(): String {
        return StringBuilderFactory.create("NewPostViewModel_{newPostTemplate_NewPostTemplate=")
            .append(newPostTemplate)
            .append("}").append(super.toString()).toString()
    }
}
