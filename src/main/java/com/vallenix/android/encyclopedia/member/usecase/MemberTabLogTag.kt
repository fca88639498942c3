/*
 * Supplies a fixed log tag string through the BizTag2 interface.
 */
package com.vallenix.android.encyclopedia.member.usecase

import unnamed.BizTag2

class MemberTabLogTag : BizTag2 {
    override fun getTag(): String = "HomeMissionFragment"
}
