/*
 * Supplies the stored session id, or an empty string when none is stored.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import unnamed.SessionStore

class SessionIdProvider : Function0<String> {

    override fun invoke() = SessionStore.getValue("sessionId") ?: ""
}
