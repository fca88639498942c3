/*
 * Base for fragments that draw their state as an Epoxy list. Each invalidate asks the recycler
 * view to rebuild, and the lazily created controller hands the build to the subclass's
 * buildModels. The controller follows the fragment lifecycle: its saved state is restored in
 * onCreate before any view exists, it is attached once the view is inflated, pending builds are
 * cancelled when the view is destroyed, and its state is saved with the fragment's.
 */
package com.zebra.android.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

abstract class BaseEpoxyFragment: BaseMvrxFragment() {
    override fun invalidate() {
        // recyclerView is lateinit, so an invalidate before onCreateView assigns it, or after a
        // null view, throws UninitializedPropertyAccessException.
        recyclerView.requestModelBuild()
    }

    protected lateinit var recyclerView: EpoxyRecyclerView

    protected open val epoxyController: EpoxyController by lazy {
        (BaseEpoxyController {
            buildModels(it)
        })
    }

    abstract fun buildModels(controller: EpoxyController)

    override fun getLayout(): Int {
        return R.layout.fragment_base_epoxy
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        epoxyController.onRestoreInstanceState(savedState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedState)
        view?.let {
            // The layout from getLayout must contain a view with id recyclerView, or the !!
            // throws.
            recyclerView = it.findViewById(R.id.recyclerView)!!
            recyclerView.setController(epoxyController)
        }

        return view
    }

    override fun onDestroyView() {
        // Cancelled before super tears the view down, so no queued build runs against a view being
        // destroyed.
        epoxyController.cancelPendingModelBuild()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        epoxyController.onSaveInstanceState(outState)
    }
}
