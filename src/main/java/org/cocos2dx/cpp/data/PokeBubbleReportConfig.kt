/*
 * Holds two per-round error counts and a star level; all fields stay mutable.
 */
package org.cocos2dx.cpp.data

import com.zensazo.android.common.data.BaseData

data class PokeBubbleReportConfig(var firstRoundAnswerErrorNum: Int,
                                  var secondRoundAnswerErrorNum: Int,
                                  var starLevel: Int,
                                  var multiChoiceIndices: List<List<Int>>? = null
) : BaseData()
