/*
 * Feeds report records into one shared Catalytic and sends what it emits to Carp.log. init
 * registers the definition's handlers, then PairMerger, then a callback that adds the product id
 * and app version; report just wraps its arguments in a LogRecord.
 */
package com.bramenia.android.apm.catalytic

import com.bramenia.android.apm.catalytic.definition.Definitions
import com.bramenia.android.carp.Carp
import com.bramenia.android.catalytic.Catalytic
import unnamed.CatalyticEntry
import unnamed.LogRecord
import unnamed.PairMerger
import unnamed.RequestInfo2

class APMCatalytic {
    /**
     * Built on first use, so report and init share one instance whether or not init has run.
     */
    internal val catalytic: Catalytic<LogRecord, CatalyticEntry> by lazy { Catalytic<LogRecord, CatalyticEntry>() }

    fun init(productId: Int, definitionId: Int, appVersion: String) {
        // 加入对应 id 的定义
        Definitions.forId(definitionId).forEach {
            synchronized(catalytic) {
                catalytic.handlers.addAll(arrayOf(it))
            }
        }

        // Added after the definition handlers, so PairMerger comes behind them.
        synchronized(catalytic) {
            catalytic.handlers.addAll(arrayOf(PairMerger))
        }

        // 上报时补充 productId 和 appVersion
        synchronized(catalytic) {
            catalytic.callback = { selfContained: CatalyticEntry ->
                selfContained.apply {
                    Carp.log(
                        RequestInfo2(url, category,
                            mutableMapOf<String, String>().apply {
                                putAll(props)
                                // Written after putAll, so these two keys override any same-named
                                // entries in props.
                                this += "productId" to productId.toString()
                                this += "appVersion" to appVersion
                            }, null)
                    )
                }
            }
        }
    }

    fun report(
        category: String,
        action: String,
        label: String,
        params: Map<String, String>,
        props: Map<String, String>
    ) {
        catalytic.add(LogRecord(category, action, label, params, props))
    }

}
