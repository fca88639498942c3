/*
 * Shows a share panel as a fragment added over the activity's content view. The nested Builder
 * gathers the item groups, an optional presenter and a dismiss action, copies them into a new
 * fragment and adds it to android.R.id.content. onCreateView then hands the presenter the fragment
 * and its items, the first onResume refreshes it, and dismiss gives it the teardown to run when it
 * closes.
 */
package com.vallenix.android.zebraenglish.newshare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zebra.service.share.ShareDialogController
import unnamed.ShareDialogView
import unnamed.ShareContentPresenter
import unnamed.ShareGroupItem

class ShareFragment : Fragment(), ShareDialogController {

    var onShowRunnable: Runnable? = null
    var onHideRunnable: Runnable? = null
    var onDismissRunnable: Runnable? = null

    private var presenter: ShareContentPresenter? = null
    private var hasShown: Boolean = false
    private var sections: List<List<ShareGroupItem>>? = null
    private var clickEnabled = true

    override fun getOnDismissListener(): Runnable? {
        return onShowRunnable
    }

    /**
     * Null while the fragment is not attached to an activity.
     */
    override fun getWindow(): Window? {
        return activity?.window
    }

    fun getInflater(): LayoutInflater {
        return layoutInflater
    }

    /**
     * Nothing closes here: the block is handed to the presenter via setOnClose, and only when it
     * runs is the fragment removed, the presenter destroyed and onDismissRunnable called, in that
     * order.
     */
    override fun dismiss() {
        presenter?.setOnClose {
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            presenter?.onDestroy()

            onDismissRunnable?.run()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // With no sections no items are set, and with no presenter the fragment returns no view.
        presenter?.setShareFragment(this)
        sections?.let { sections ->
            if (clickEnabled) {
                // 包装点击事件，点击后关闭面板
                presenter?.setItems(sections.map { shareGroupItem ->
                    shareGroupItem.map {
                        // Each copy keeps the title and icon; its new action runs the original
                        // item's action first, then dismiss.
                        ShareGroupItem(it.title, it.iconRes) {
                            it.clickAction?.run()
                            dismiss()
                        }
                    }
                })
            } else {
                // Unwrapped items run only their own action, with no dismiss added to it.
                presenter?.setItems(sections)
            }
        }
        return presenter?.getView()
    }


    override fun onResume() {
        super.onResume()
        if (!hasShown) {
            // 只打开一次
            hasShown = true
            presenter?.refresh()
        }
    }


    override fun getOnShowListener(): Runnable? {
        return onHideRunnable
    }

    class Builder : ShareDialogController.ShareFragmentBuilder {
        private var sections: List<List<ShareGroupItem>> = emptyList()
        private var clickEnabled: Boolean = true
        private var viewSupplier: ShareContentPresenter? = null
        private var dismissAction: Runnable? = null

        override fun attachTo(activity: FragmentActivity): ShareDialogController {
            // Without a supplied presenter a new ShareDialogView is used.
            val viewSupplier = viewSupplier ?: ShareDialogView(true, false)

            return ShareFragment().apply {
                // These fields are set before the add below, so onCreateView, which runs once the
                // transaction executes, already sees them.
                presenter = viewSupplier
                sections = this@Builder.sections
                onShowRunnable = null
                onHideRunnable = null
                onDismissRunnable = dismissAction
                clickEnabled = this@Builder.clickEnabled

                activity.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, this)
                    .commitAllowingStateLoss()
            }
        }

        override fun setDismissAction(action: Runnable?) {
            dismissAction = action
        }

        override fun setViewSupplier(supplier: ShareContentPresenter?) {
            viewSupplier = supplier
        }

        override fun setShareGroups(groups: List<List<ShareGroupItem>>) {
            sections = groups
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
