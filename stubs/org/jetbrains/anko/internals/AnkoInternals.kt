// Stand-in for AnkoInternals of the Anko library (org.jetbrains.anko.internals), which no registry
// serves. Only the members the app calls: the context of a view parent, and that context with a theme.
package org.jetbrains.anko.internals

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewManager

object AnkoInternals {
    /** The context a view added to this manager is built in. */
    fun getContext(manager: ViewManager): Context = when (manager) {
        is View -> manager.context
        else -> throw IllegalArgumentException("$manager is the wrong parent")
    }

    /** The context itself for theme 0, else the context wrapped with the theme. */
    fun wrapContextIfNeeded(context: Context, theme: Int): Context =
        if (theme != 0) ContextThemeWrapper(context, theme) else context
}
