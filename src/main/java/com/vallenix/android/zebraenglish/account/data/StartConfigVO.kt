/*
 * Carries an optional LoginConfig, which is null unless one is given.
 */
package com.vallenix.android.zebraenglish.account.data

import com.zensazo.android.common.data.BaseData

data class StartConfigVO(val encyclopediaLoginConfig : LoginConfig? = null) : BaseData()
