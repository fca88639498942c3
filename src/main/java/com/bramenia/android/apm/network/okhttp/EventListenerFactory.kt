/*
 * Builds OkHttp event listeners that turn each finished call's recorded info into a performance
 * report and, for calls ending with status code 0, into network-diagnosis input. create hands each
 * call to a CallInfoListenerFactory unless both features are off, and that factory runs the lambda
 * with the collected call info. The lambda flattens the info into a string map and reports it
 * unless the host is blacklisted. It then counts failures per host in NetDiagnoReporter's shared
 * collections and starts one diagnosis task per host once a threshold is reached.
 */
package com.bramenia.android.apm.network.okhttp

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import com.bramenia.android.apm.ResponseHeaderRecordConfig
import okhttp3.Call
import okhttp3.EventListener
import java.util.Collections
import java.util.regex.Pattern
import unnamed.ApmConfig
import unnamed.ApmHolder
import unnamed.AppContextProvider
import unnamed.CallInfoListenerFactory
import unnamed.NetDiagnoReporter
import unnamed.RequestRecorder

class EventListenerFactory: EventListener.Factory {

    /**
     * The lambda has two independent branches, so a single failed call can be both reported and
     * queued for diagnosis.
     */
    val callEventListenerFactory = CallInfoListenerFactory { callInfo ->
        // report网络事件
        val host = Uri.parse(callInfo.requestUrl).host ?: ""
        if (ApmConfig.isHttpEnabled()) {
            val blacklist = ApmConfig.remoteConfig.netMonitor?.blacklist ?: emptyList()
            // Pattern.matches needs the whole host to match, so a pattern "api" skips only the
            // host "api" while ".*api.*" skips every host containing it; with no netMonitor config
            // no host is skipped.
            val matchBl = blacklist.any {
                Pattern.matches(it, host)
            }
            if (!matchBl) {
                val params = LinkedHashMap<String, String>().also { map ->
                    callInfo.requestUrl?.let { map["requestUrl"] = it }
                    callInfo.method?.let { map["method"] = it }
                    map["statusCode"] = "${callInfo.stateCode}"
                    map["fetchCreated"] = "${callInfo.fetchCreate}"
                    map["fetchStart"] = "${callInfo.fetchStart}"
                    map["fetchEnd"] = "${callInfo.fetchEnd}"
                    callInfo.protocol?.let { map["protocol"] = it }
                    callInfo.remoteIP?.let { map["remoteIP"] = it }
                    callInfo.remotePort?.toString()?.let { map["remotePort"] = it }
                    callInfo.dnsStart?.toString()?.let { map["dnsStart"] = it }
                    callInfo.dnsEnd?.toString()?.let { map["dnsEnd"] = it }
                    callInfo.connectStart?.toString()?.let { map["connectStart"] = it }
                    callInfo.tlsStart?.toString()?.let { map["tlsStart"] = it }
                    callInfo.tlsEnd?.toString()?.let { map["tlsEnd"] = it }
                    callInfo.connectEnd?.toString()?.let { map["connectEnd"] = it }
                    callInfo.requestStart?.toString()?.let { map["requestStart"] = it }
                    callInfo.requestEnd?.toString()?.let { map["requestEnd"] = it }
                    callInfo.responseStart?.toString()?.let { map["responseStart"] = it }
                    callInfo.responseEnd?.toString()?.let { map["responseEnd"] = it }
                    callInfo.requestHeaderBytes?.toString()?.let { map["requestHeaderBytes"] = it }
                    callInfo.requestBodyTransferBytes?.toString()?.let { map["requestBodyTransferBytes"] = it }
                    callInfo.requestBodyBytes?.toString()?.let { map["requestBodyBytes"] = it }
                    callInfo.responseHeaderBytes?.toString()?.let { map["responseHeaderBytes"] = it }
                    callInfo.responseBodyTransferBytes?.toString()?.let { map["responseBodyTransferBytes"] = it }
                    callInfo.responseBodyBytes?.toString()?.let { map["responseBodyBytes"] = it }
                    callInfo.tlsProtocol?.let { map["tlsProtocol"] = it }
                    callInfo.tlsSuite?.let { map["tlsSuite"] = it }
                    callInfo.operator?.let { map["operator"] = it }
                    map["networkType"] = callInfo.networkType.toQoeValue()
                    callInfo.fetchType?.let { map["fetchType"] = it }
                    callInfo.exception?.let { map["exception"] = it }
                    // Each derived cost is written only when both of its timestamps exist; for
                    // example requestEnd 1200 and responseStart 1350 give otaCosts 150.
                    if (callInfo.dnsEnd != null && callInfo.dnsStart != null) {
                        map["dnsCosts"] = "${callInfo.dnsEnd!! - callInfo.dnsStart!!}"
                    }
                    if (callInfo.connectEnd != null && callInfo.connectStart != null) {
                        map["connectCosts"] = "${callInfo.connectEnd!! - callInfo.connectStart!!}"
                    }
                    if (callInfo.tlsEnd != null && callInfo.tlsStart != null) {
                        map["tlsCosts"] = "${callInfo.tlsEnd!! - callInfo.tlsStart!!}"
                    }
                    if (callInfo.responseStart != null && callInfo.requestEnd != null) {
                        map["otaCosts"] = "${callInfo.responseStart!! - callInfo.requestEnd!!}"
                    }
                    if (callInfo.requestEnd != null && callInfo.requestStart != null) {
                        map["requestCosts"] = "${callInfo.requestEnd!! - callInfo.requestStart!!}"
                    }
                    if (callInfo.responseEnd != null && callInfo.responseStart != null) {
                        map["responseCosts"] = "${callInfo.responseEnd!! - callInfo.responseStart!!}"
                    }
                    // fetchCosts also needs both timestamps positive and in order, so a call whose
                    // fetchEnd is still 0 reports no total rather than a negative one.
                    if (callInfo.fetchEnd > 0 && callInfo.fetchCreate > 0 && callInfo.fetchEnd >= callInfo.fetchCreate) {
                        map["fetchCosts"] = "${callInfo.fetchEnd - callInfo.fetchCreate}"
                    }
                    map["fetchStartCosts"] = "${callInfo.fetchStart - callInfo.fetchCreate}"
                    callInfo.cTraceId?.let { map["cTraceId"] = it }
                    val respHeaderRecordConfig = ApmConfig.getResponseHeaderRecordConfig()
                    // ALL records headers for every call; ONLY_FAILED records them only for codes
                    // outside 200..299 inclusive, such as 404 or 0; any other value records none.
                    if (respHeaderRecordConfig == ResponseHeaderRecordConfig.ALL
                            || (respHeaderRecordConfig == ResponseHeaderRecordConfig.ONLY_FAILED
                            && callInfo.stateCode !in (200 .. 299))) {
                        callInfo.responseHeaders?.toString()?.let { map["responseHeaders"] = it }
                    }

                    map["sdkType"] = "1"
                    // Extras are merged last, so an extra with the same key as a call field
                    // overwrites it; the extras map is locked while it is copied.
                    synchronized(ApmConfig.extras) {
                        map.putAll(ApmConfig.extras)
                    }
                }
                val tags = emptyMap<String, String>()
                ApmHolder.apm.report("/event/performance/network/request", "end", "", params, tags)

                RequestRecorder.record(callInfo)
            }
        }

        // Diagnosis does not depend on the HTTP flag and stops silently when no application
        // context is available.
        if (ApmConfig.isDiagnosisEnabled() && callInfo.stateCode == 0) {
            val context = AppContextProvider.context ?: return@CallInfoListenerFactory
            val connectManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            if (connectManager.activeNetworkInfo?.isConnected == true) {
                // One lock covers both the create-and-add on failedRequestsByHost and the
                // check-and-add on pendingHosts, so two concurrent failures cannot both create a
                // host's list or both start a task.
                synchronized(NetDiagnoReporter.INSTANCE) {
                    val host = Uri.parse(callInfo.requestUrl).host
                        ?: return@CallInfoListenerFactory

                    val failedRequest = NetDiagnoReporter.FailedRequest(
                        host,
                        callInfo.requestUrl,
                        callInfo.cTraceId ?: "",
                        callInfo.exception ?: ""
                    )

                    // URLs containing this substring return here, after the FailedRequest is
                    // built, so they are never counted or diagnosed.
                    if (callInfo.requestUrl.contains("tutor-carp")) {
                        return@CallInfoListenerFactory
                    }

                    var failedRequests =
                        NetDiagnoReporter.failedRequestsByHost[failedRequest.host]
                    // A missing or empty list is replaced by a new synchronized list before the
                    // add, so a host's first failure leaves a count of 1.
                    if (failedRequests.isNullOrEmpty()) {
                        NetDiagnoReporter.failedRequestsByHost[failedRequest.host] =
                            Collections.synchronizedList(mutableListOf())
                    }
                    NetDiagnoReporter.failedRequestsByHost[failedRequest.host]?.add(failedRequest)

                    // A host already in pendingHosts keeps collecting failures but gets no second
                    // task.
                    if (!NetDiagnoReporter.pendingHosts.contains(host)) {
                        if (!ApmConfig.isUrlWhitelisted(host)) {
                            failedRequests = NetDiagnoReporter.failedRequestsByHost[host]
                            val size = failedRequests?.size ?: 0
                            // The threshold falls back to 10 when the config is absent or not
                            // positive; with 10, the ninth failure returns here and the tenth
                            // starts a task.
                            var threshold = ApmConfig.remoteConfig.netDiagnosis?.let {
                                if (it.triggerThreshold > 0) it.triggerThreshold else 10
                            } ?: 10
                            if (size < threshold) {
                                return@CallInfoListenerFactory
                            }
                        }
                        NetDiagnoReporter.pendingHosts.add(host)

                        NetDiagnoReporter.INSTANCE.createDiagnoseTask(failedRequest).execute()
                    }
                }
            }
        }
    }

    /**
     * Returning EventListener.NONE when both features are off means no per-call data is collected
     * at all.
     */
    override fun create(call: Call): EventListener {
        if (!ApmConfig.isHttpEnabled() && !ApmConfig.isDiagnosisEnabled()) return EventListener.NONE
        return callEventListenerFactory.create(call)
    }

}
