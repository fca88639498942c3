/*
 * Shows a card's share dialog on demand. show finds the top activity, puts the card in the
 * dialog's arguments, ties onClose to the dialog's destruction and shows it; nothing is kept
 * between calls.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.zebra.lib.log.tag
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import unnamed.ActivityManager2

/**
 * Opens a card's share dialog ([CardDetailShareDialog]) over the page on top; [onClose] runs once the
 * dialog is gone (the detail page resumes its audio then).
 */
object ShareHandbookViewDialog {

    /**
     * from and containerUrl are only written to the log.
     */
    fun show(from: String, card: EncyclopediaCard?, containerUrl: String?, onClose: () -> Unit) {
        // With no top activity, or one that is not a FragmentActivity, nothing is shown and
        // onClose never runs.
        val activity = ActivityManager2.getInstance().topActivity as? FragmentActivity ?: return
        tag(BizTag.Encyclopedia, ContainerTag.NativeContainer).i("show share dialog from $from, container $containerUrl")
        val dialog = CardDetailShareDialog().apply {
            arguments = Bundle().apply {
                // A null card is stored as is.
                putParcelable("card_detail", card)
            }
        }
        // The observer is added before show so it is in place for the whole dialog lifecycle;
        // ON_DESTROY comes once per dialog, so onClose runs once however the dialog closes.
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                onClose()
            }
        })
        dialog.show(activity.supportFragmentManager, "ShareHandbookViewDialog")
    }
}
