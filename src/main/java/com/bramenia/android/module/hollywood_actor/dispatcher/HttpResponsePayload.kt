/*
 * A payload holding the URL list of an intercept message. The list may be null.
 */
package com.bramenia.android.module.hollywood_actor.dispatcher

import com.vallenix.tutor.common.model.BaseData

class HttpResponsePayload(val urls: List<String>?) : BaseData()
