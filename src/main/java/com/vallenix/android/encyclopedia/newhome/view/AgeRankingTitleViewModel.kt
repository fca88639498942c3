/*
 * Describes one full-width row in an Epoxy list that shows an AgeRankingTitleView. Six nullable
 * strings are held on the model, copied onto the view in bind, and compared in equals and hashCode
 * so Epoxy's diffing can tell whether the row changed. Epoxy calls addTo, then handlePreBind, one
 * of the bind overloads, and handlePostBind, in that order. The pre and post hooks check that the
 * hash recorded at add time still holds, and the post hook then asks the view to render.
 */
package com.vallenix.android.encyclopedia.newhome.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import androidx.annotation.LayoutRes

open class AgeRankingTitleViewModel: com.airbnb.epoxy.EpoxyModel<AgeRankingTitleView>(), com.airbnb.epoxy.GeneratedModel<AgeRankingTitleView> {

    /**
     * Each property below passes straight through to its backing field, so setting one after the
     * model is added to a controller changes hashCode and trips the debug checks.
     */
    private var title_String: String? = null

    var title: String?
    	get() = title_String
    	set(title_String) {
    	    this.title_String = title_String
    	}

    private var subtitle_String: String? = null

    var subtitle: String?
    	get() = subtitle_String
    	set(subtitle_String) {
    	    this.subtitle_String = subtitle_String
    	}

    private var age_String: String? = null

    var age: String?
    	get() = age_String
    	set(age_String) {
    	    this.age_String = age_String
    	}

    private var subtitleHint_String: String? = null

    var subtitleHint: String?
    	get() = subtitleHint_String
    	set(subtitleHint_String) {
    	    this.subtitleHint_String = subtitleHint_String
    	}

    private var fullRankListJumpUrl_String: String? = null

    var fullRankListJumpUrl: String?
    	get() = fullRankListJumpUrl_String
    	set(fullRankListJumpUrl_String) {
    	    this.fullRankListJumpUrl_String = fullRankListJumpUrl_String
    	}

    private var descHintJumpUrl_String: String? = null

    var descHintJumpUrl: String?
    	get() = descHintJumpUrl_String
    	set(descHintJumpUrl_String) {
    	    this.descHintJumpUrl_String = descHintJumpUrl_String
    	}

    override fun handlePostBind(data: AgeRankingTitleView, position: Int) {
        // Fails if bind itself changed a field, because the hash no longer matches the one stored
        // in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // Dispatchers.Main.immediate runs bindView at once when already on the main thread and
        // posts it otherwise; either way it runs after bind has set every property.
        MainScope().launch(Dispatchers.Main.immediate) { data.bindView() }
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, data: AgeRankingTitleView, position: Int) {
        // Epoxy compares the current hashCode with the one stored when the model was added, so any
        // setter called in between raises an error naming this position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    public override fun addTo(controller: com.airbnb.epoxy.EpoxyController) {
        // super.addTo must run first so the model belongs to the controller;
        // addWithDebugValidation then records the hash the validate calls use, when the controller
        // has debug validation on.
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is AgeRankingTitleViewModel) {
            return false
        }

        // The base class compares its own state, such as the id, before the six strings are
        // checked.
        if (!super.equals(other)) {
            return false
        }

        if (title_String != other.title_String) {
            return false
        }

        if (subtitle_String != other.subtitle_String) {
            return false
        }

        if (age_String != other.age_String) {
            return false
        }

        if (subtitleHint_String != other.subtitleHint_String) {
            return false
        }

        if (fullRankListJumpUrl_String != other.fullRankListJumpUrl_String) {
            return false
        }

        if (descHintJumpUrl_String != other.descHintJumpUrl_String) {
            return false
        }

        return true
    }

    override fun bind(holder: AgeRankingTitleView) {
        holder.descHintJumpUrl = descHintJumpUrl_String
        holder.subtitleHint = subtitleHint_String
        holder.title = title_String
        // The icon has no field on this model, so every full bind sets it to null; it adds 0 to
        // hashCode and prints as null in toString.
        holder.subtitleHintIcon = null
        holder.subtitle = subtitle_String
        holder.fullRankListJumpUrl = fullRankListJumpUrl_String
        holder.age = age_String
    }

    override fun bind(holder: AgeRankingTitleView, previousModel: com.airbnb.epoxy.EpoxyModel<*>) {
        // A model of another type has no comparable values, so every property is set.
        if (previousModel !is AgeRankingTitleViewModel) {
            bind(holder)
            return
        }

        // Only strings that differ from the previous model are pushed, so the view keeps what it
        // already shows for the rest; subtitleHintIcon is null on both sides and is skipped.
        if (descHintJumpUrl_String != previousModel.descHintJumpUrl_String) {
            holder.descHintJumpUrl = descHintJumpUrl_String
        }
        if (subtitleHint_String != previousModel.subtitleHint_String) {
            holder.subtitleHint = subtitleHint_String
        }
        if (title_String != previousModel.title_String) {
            holder.title = title_String
        }
        if (subtitle_String != previousModel.subtitle_String) {
            holder.subtitle = subtitle_String
        }
        if (fullRankListJumpUrl_String != previousModel.fullRankListJumpUrl_String) {
            holder.fullRankListJumpUrl = fullRankListJumpUrl_String
        }
        if (age_String != previousModel.age_String) {
            holder.age = age_String
        }
    }

    public override fun hashCode(): Int {
        // Each slot multiplies the running value by 31 and adds its part, with null and the
        // constant slots adding 0. Models that are equal by equals get the same hash, which the
        // debug validation relies on.
        var result = super.hashCode()
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + (if (title_String != null) title_String.hashCode() else 0)
        result = 31 * result + (if (subtitle_String != null) subtitle_String.hashCode() else 0)
        result = 31 * result + (if (age_String != null) age_String.hashCode() else 0)
        result = 31 * result + (if (subtitleHint_String != null) subtitleHint_String.hashCode() else 0)
        result = 31 * result + 0
        result = 31 * result + (if (fullRankListJumpUrl_String != null) fullRankListJumpUrl_String.hashCode() else 0)
        result = 31 * result + (if (descHintJumpUrl_String != null) descHintJumpUrl_String.hashCode() else 0)
        return result
    }

    public override fun buildView(parent: android.view.ViewGroup): android.view.View {
        val view = AgeRankingTitleView(parent.context)
        // Built in code at full width and wrapping height; MarginLayoutParams lets the parent
        // apply margins.
        view.layoutParams = android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    @LayoutRes
    public override fun getDefaultLayout(): Int {
        // buildView supplies the view, so there is no layout resource to return.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun id(id: Long): com.airbnb.epoxy.EpoxyModel<AgeRankingTitleView> {
        super.id(id)
        return this
    }

    public override fun toString(): String {
        return "AgeRankingTitleViewModel_{" +
            "title_String=" + title_String +
            ", subtitle_String=" + subtitle_String +
            ", age_String=" + age_String +
            ", subtitleHint_String=" + subtitleHint_String +
            ", subtitleHintIcon_String=" + null +
            ", fullRankListJumpUrl_String=" + fullRankListJumpUrl_String +
            ", descHintJumpUrl_String=" + descHintJumpUrl_String +
            "}" + super.toString()
    }

    /**
     * Nothing is released here; the next bind overwrites every property.
     */
    override fun unbind(view: AgeRankingTitleView) {
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Returning the full span count makes the row fill every column of a grid.
        return totalSpanCount
    }

    public override fun getViewType(): Int {
        // 0 leaves the choice to Epoxy, which then gives each model class its own view type.
        return 0
    }

}
