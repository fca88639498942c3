/*
 * Bean naming an event to register, with optional extra parameters that carry type codes.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean

import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean

data class RegisterEventBean(
    val eventName: String,
    val extraParam: ExtraParamBean?
): LiveBaseBean()
