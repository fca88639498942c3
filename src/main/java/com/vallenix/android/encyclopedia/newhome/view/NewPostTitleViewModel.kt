/*
 * Shows a TitleVo as a full-width row in a NewPostTitleView that is built in code. Epoxy runs
 * handlePreBind, bind and handlePostBind in that order. bind sets titleVo on the view, and
 * handlePostBind calls the view's bindView directly on the calling thread. Only titleVo and the
 * base model state feed equals and hashCode, and these decide both when diffing rebinds the row
 * and whether the debug checks report a change after adding.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.vallenix.android.zebraenglish.newsale.data.TitleVo
import com.airbnb.epoxy.GeneratedModel
import unnamed.StringBuilderFactory

class NewPostTitleViewModel : EpoxyModel<Any>(), GeneratedModel<Any> {
    @JvmField
    var titleVo: TitleVo? = null

    override fun buildView(parent: ViewGroup): View {
        val view = NewPostTitleView(parent.context)
        // The row fills the list width and sizes its height to its content.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun id(id: Long): EpoxyModel<Any> {
        super.id(id)
        return this
    }

    override fun unbind(view: Any) {
        view as NewPostTitleView
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Captures the hashCode at add time; the validate calls compare against it and throw if
        // titleVo changed since.
        addWithDebugValidation(controller)
    }

    override fun handlePostBind(target: Any, position: Int) {
        val view = target as NewPostTitleView
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // bindView runs synchronously here, after bind has assigned titleVo, so it reads the new
        // title.
        view.bindView()
    }

    override fun handlePreBind(
        holder: EpoxyViewHolder,
        target: Any,
        position: Int
    ) {
        val view = target as NewPostTitleView
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is NewPostTitleViewModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (titleVo != other.titleVo) {
            return false
        }
        return true
    }

    override fun bind(target: Any) {
        (target as NewPostTitleView).titleVo = titleVo
    }

    /**
     * Updates the view only when the title differs from the previously bound model.
     */
    override fun bind(target: Any, previousModel: EpoxyModel<*>) {
        val view = target as NewPostTitleView
        // A previous model of a different class cannot be compared, so the title is always set.
        if (previousModel !is NewPostTitleViewModel) {
            view.titleVo = titleVo
            return
        }
        // When the titles are equal the view keeps its current title, and no assignment happens.
        if (titleVo != previousModel.titleVo) {
            view.titleVo = titleVo
            return
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each zero term still multiplies the running value by 31; with a base hash of 1, these
        // four lines yield 923521 before titleVo's hash is added.
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + if (titleVo != null) titleVo.hashCode() else 0
        return result
    }

    /** Takes the full span count. */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Using the whole span count puts the title on its own line across every column.
        return totalSpanCount
    }

    @LayoutRes
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun toString(): String {
        return StringBuilderFactory.create("NewPostTitleViewModel_{titleVo_TitleVo=")
            .append(titleVo)
            .append("}").append(super.toString()).toString()
    }
}
