/*
 * Holds app-wide flows for user events, plus a logged-in state flow. On first access it observes
 * the login, logout, data, session and token flows on a main-thread scope, logging each event.
 * Refresh events and loggedIn get no observer here.
 */
package com.zebra.android.user

import com.zebra.android.common.util.observeInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Logger

object UserEventFlows {
    /**
     * These SharedFlows have no replay and no extra buffer, so emit suspends until every
     * subscriber takes the value. A value emitted while there are no subscribers is dropped.
     */
    val loginEvents = MutableSharedFlow<Unit>()
    val loggedIn = MutableStateFlow(false)
    val logoutEvents = MutableSharedFlow<Unit>()
    val refreshEvents = MutableSharedFlow<Unit>()
    val dataEvents = MutableSharedFlow<Map<String, Any>>()
    val sessionEvents = MutableSharedFlow<Unit>()
    val tokenEvents = MutableSharedFlow<Unit>()

    val scope: CoroutineScope = MainScope()

    init {
        loginEvents.observeInScope(scope) {
            tag.log("LOGIN")
        }
        logoutEvents.observeInScope(scope) {
            tag.log("LOGOUT")
        }
        dataEvents.observeInScope(scope) {
            tag.log("DATA $it")
        }
        sessionEvents.observeInScope(scope) {
            tag.log("SESSION")
        }
        tokenEvents.observeInScope(scope) {
            tag.log("TOKEN")
        }
    }

    internal val tag: Logger.Tree
        get() = Logger.tag("UserEventFlows")
}
