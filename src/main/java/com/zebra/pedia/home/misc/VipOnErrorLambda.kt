/*
 * Attaches an empty onError handler to a flow of Boolean responses, returning the resulting flow.
 */
package com.zebra.pedia.home.misc

import kotlinx.coroutines.flow.Flow
import unnamed.ZResponse
import com.zebra.android.network.retrofit.flow.onError

fun Flow<ZResponse<Boolean>>.handleRemoveNewTagError(): Flow<ZResponse<Boolean>> =
    onError { }
