/*
 * A function object that appends HD parameters to a URL, using the activity as scope, and loads it
 * into the activity's web-app stack.
 */
package com.zebra.pedia.course

internal class RenewalDialogUrlLoader(
    private val activity: CoursePackDetailListActivity
) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.webAppStack.loadWebApp(with(activity) { url.appendHdParams() })
    }
}
