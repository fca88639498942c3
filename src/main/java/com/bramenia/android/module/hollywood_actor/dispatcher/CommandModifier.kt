/*
 * Holds the modification rules for one command type code, read from the JSON key "modifiers".
 * Equality and hash use only typeCode, so two modifiers with the same code count as equal whatever
 * their rules.
 */
package com.bramenia.android.module.hollywood_actor.dispatcher

import com.vallenix.tutor.common.model.BaseData
import com.google.gson.annotations.SerializedName

class CommandModifier(
        val typeCode: Int,
        @SerializedName("modifiers")
        val modifyRules: List<ModifyRule>
) : BaseData() {

    override fun equals(other: Any?): Boolean {
        return other is CommandModifier && this.typeCode == other.typeCode
    }

    override fun hashCode(): Int {
        return this.typeCode.hashCode()
    }

}
