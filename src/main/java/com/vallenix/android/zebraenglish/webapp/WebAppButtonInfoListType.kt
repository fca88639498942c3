/*
 * Gson type token keeping List<WebAppButtonInfo>'s element type for list parsing.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.webapp.data.WebAppButtonInfo
import com.google.gson.reflect.TypeToken

class WebAppButtonInfoListType : TypeToken<List<WebAppButtonInfo>>()
