/*
 * Carries the full List<ZebraMoment> type so Gson keeps the element type when serializing moment
 * lists.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.zebraenglish.moment.common.data.ZebraMoment
import com.google.gson.reflect.TypeToken

internal class MomentListTypeToken: TypeToken<List<ZebraMoment>>()
