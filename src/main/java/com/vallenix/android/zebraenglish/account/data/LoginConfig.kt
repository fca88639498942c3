/*
 * Holds optional secondary login types and turns them into a list of their non-null type strings.
 */
package com.vallenix.android.zebraenglish.account.data

import com.zensazo.android.common.data.BaseData

data class LoginConfig(val secondaryLoginTypes : List<LoginType>? = null) : BaseData() {
    /**
     * Returns an empty list when secondaryLoginTypes is null and skips entries whose loginType is
     * null, so [LoginType("a"), LoginType(null)] gives ["a"].
     */
    fun getLoginTypes(): List<String> {
        var loginTypeList = ArrayList<String>()
        secondaryLoginTypes?.let {
            for(item in secondaryLoginTypes.indices){
                secondaryLoginTypes[item].loginType?.let {
                    loginTypeList.add(secondaryLoginTypes[item].loginType!!)
                }
            }
            return loginTypeList
        }
        return emptyList()
    }

}
