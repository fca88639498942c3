/*
 * Registers the field rules for a request timing record on the supplied ValidationRules. Six names
 * go through required and the rest through optional. Two of the optional names, fetchType and
 * networkType, carry a string filter.
 */
package com.bramenia.android.apm.catalytic.definition

import unnamed.ValidationRules

internal object RequestTimingUnits : (ValidationRules) -> Unit {
    override fun invoke(vlue: ValidationRules) {
        // The six required names are the fetch timestamps, method, requestUrl and statusCode.
        // Everything else, including every connect, DNS, TLS and byte-count field, is optional.
        vlue.required( "fetchCreated")
        vlue.required( "fetchEnd")
        vlue.required( "fetchStart")
        vlue.required( "method")
        vlue.required( "requestUrl")
        vlue.required( "statusCode")
        // An optional entry given null attaches no filter. Only fetchType and networkType below
        // pass one.
        vlue.optional( "connectEnd", null)
        vlue.optional( "connectStart", null)
        vlue.optional( "dnsEnd", null)
        vlue.optional( "dnsStart", null)
        vlue.optional( "exception", null)
        // FetchTypeFilter matches case-sensitively and rejects null, because its set holds no
        // null. For example, "push" passes and "PUSH" fails.
        vlue.optional( "fetchType", FetchTypeFilter)
        vlue.optional( "networkType", TimingNetworkTypeFilter)
        vlue.optional( "operator", null)
        vlue.optional( "protocol", null)
        vlue.optional( "remoteIP", null)
        vlue.optional( "remotePort", null)
        vlue.optional( "requestBodyBytes", null)
        vlue.optional( "requestBodyTransferBytes", null)
        vlue.optional( "requestEnd", null)
        vlue.optional( "requestHeaderBytes", null)
        vlue.optional( "requestStart", null)
        vlue.optional( "responseBodyBytes", null)
        vlue.optional( "responseBodyTransferBytes", null)
        vlue.optional( "responseEnd", null)
        vlue.optional( "responseHeaders", null)
        vlue.optional( "responseHeaderBytes", null)
        vlue.optional( "responseStart", null)
        vlue.optional("tlsEnd", null)
        vlue.optional("tlsProtocol", null)
        vlue.optional( "tlsStart", null)
        vlue.optional( "tlsSuite", null)
    }
}
