/*
 * Shows and dismisses DialogFragments by tag for Java callers, wrapping each operation in
 * runCatching so any exception is logged and swallowed. Showing picks a fragment instance,
 * refreshes its arguments and optionally registers a fragment result listener. Only a fragment not
 * already in the manager is shown, and that show waits until the given LifecycleOwner is resumed.
 * Dismissing also waits for the resumed state.
 */
package com.vallenix.android.zebraenglish.dialog.util

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import unnamed.FragmentResultHandler
import unnamed.Logger
fun <T : DialogFragment?> dismissDialogForJava(
    fm: FragmentManager, clazz: Class<T>, lifecycleOwner: LifecycleOwner,
    fragmentTag: String,
    allowingStateLoss: Boolean
) {
    runCatching {
        val fragment = fm.findFragmentByTag(fragmentTag) as? DialogFragment
        fragment?.let { dialog ->
            lifecycleOwner.lifecycleScope.launchWhenResumed {
                logger.debug("dismissDialogForJava: $dialog")
                if (allowingStateLoss) {
                    dialog.dismissAllowingStateLoss()
                } else {
                    dialog.dismiss()
                }
            }
        }
    }.onFailure {
        logger.error(it, "dismissDialogForJava onFailure")
    }
}

val logger
    get() = Logger.Tagged("DialogFragment", "tag(commonTag.tag)")

fun <T : DialogFragment?> showDialogForJava(
    fm: FragmentManager, clazz: Class<T>, lifecycleOwner: LifecycleOwner,
    fragmentTag: String, forceNewInstance: Boolean,
    args: Bundle?, resultHandler: FragmentResultHandler?,
): T? = runCatching {
    var exists = false
    // With forceNewInstance a fresh instance is always made by reflection, so exists stays false
    // and it is shown even if a dialog with the same tag is present; otherwise a tagged fragment
    // is reused and not shown again.
    val fragment =
        if (forceNewInstance) (clazz.newInstance() as DialogFragment).also {
            logger.debug("showDialogForJava newInstance $it")
        } else ((fm.findFragmentByTag(fragmentTag) as? DialogFragment)?.also {
            exists = true
            logger.debug("showDialogForJava findFragmentByTag $it")
        } ?: (clazz.newInstance() as DialogFragment).also {
            logger.debug("showDialogForJava findFragmentByTag newInstance $it")
        })
    // Arguments cannot be set on a fragment whose state is already saved, so a reused saved
    // fragment keeps its old arguments.
    if (fragment.isStateSaved.not()) {
        fragment.arguments = args
        logger.debug("update arguments:$args")
    }
    if (resultHandler != null) {
        fm.setFragmentResultListener(
            resultHandler.requestKey,
            resultHandler.lifecycleOwner,
            FragmentResultListener(resultHandler.resultListener)
        )
        logger.debug("update resultHandler:$resultHandler")
    }
    logger.debug("fragmentExists:$exists")
    if (exists.not()) {
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            fragment.show(fm, fragmentTag)
            logger.debug("show fragment:$fragment")
        }
    }
    fragment
}.onFailure {
    logger.error(it, "showDialogForJava onFailure")
}.getOrNull() as? T
