/*
 * Registers the rules for a host probe record: host, ping and tracert through required, and four
 * more through optional. Only networkType is checked, by RequestsNetworkTypeFilter.
 */
package com.bramenia.android.apm.catalytic.definition

import unnamed.ValidationRules

internal object RequestUnitsHostPing : (ValidationRules) -> Unit {
    override fun invoke(vlue: ValidationRules) {
        vlue.required( "host")
        vlue.required( "ping")
        vlue.required( "tracert")
        vlue.optional( "localDNS", null)
        vlue.optional( "localGateway", null)
        vlue.optional( "networkType", RequestsNetworkTypeFilter)
        vlue.optional( "requests", null)
    }
}
