/*
 * Parcelable holder of a nullable Tab list, generated by the Parcelize plugin.
 */
package com.vallenix.android.zebraenglish.lesson.data

import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserLessonPack(
        // 年课时间维度数据包
        val tabs: List<Tab>?): BaseData(), Parcelable
