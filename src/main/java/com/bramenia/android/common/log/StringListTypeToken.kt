/*
 * Gives Gson the full List<String> type when persisted host lists are serialised.
 */
package com.bramenia.android.common.log

import com.google.gson.reflect.TypeToken

internal class StringListTypeToken : TypeToken<List<String>>()
