/*
 * Calls onReturn with the URL once a clip ends, if its tag equals this URL and its audio ID is
 * among audioIdMap's values.
 */
package com.vallenix.android.zebraenglish.webapp

class LocalAudioCallback(private val url: String, private val api: WebAppApi, private val onReturn: ((callbackTag: String) -> Unit)?) :
        Function2<String, String, Unit> {
    override fun invoke(callbackTag: String, audioID: String) {
        if (callbackTag == url && api.audioIdMap.values.contains(audioID)) {
            api.logger.debug("play end, audioIdMap contain this audioID. url = $url, audioId = $audioID")
            onReturn?.invoke(url)
        }
    }
}
