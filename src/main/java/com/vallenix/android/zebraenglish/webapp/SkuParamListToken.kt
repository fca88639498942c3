/*
 * A Gson type token that keeps the List<SkuParam> element type, so lists can be deserialized.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.webapp.data.SkuParam
import com.google.gson.reflect.TypeToken

class SkuParamListToken : TypeToken<List<SkuParam>>()
