/*
 * Gives Flutter callers an entry point that runs ZPayment.startPayment on Dispatchers.Default with
 * blockingPaidCheck false and returns at once.
 */
package com.vallenix.android.zebraenglish.payment.utils

import com.vallenix.android.zebraenglish.payment.data.PrepayResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun ZPayment.handlePaymentFromFlutter(prePayResponse: PrepayResponse?, payChannel: Int)  {
    GlobalScope.launch(Dispatchers.Default) {
        ZPayment.startPayment(this@handlePaymentFromFlutter, prePayResponse, payChannel, false)
    }
}
