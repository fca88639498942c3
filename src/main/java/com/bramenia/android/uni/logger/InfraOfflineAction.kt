package com.bramenia.android.uni.logger

import com.bramenia.android.common.log.CommonLogClient
import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal class InfraOfflineAction(private val url: String)
  : ((CommonLogBuilder) -> String?) -> Unit {

  override fun invoke(it: (CommonLogBuilder) -> String?) {
    // Builds and sends the entry directly rather than going through LogDispatcher, tagged "Infra".
    val w = CommonLogBuilder(url, "Infra")
    val s = it(w)
    // A message set inside the block wins over the returned string; a null return leaves the
    // message unset.
    if (s != null && !w.hasMessage()) {
      w.setMessage(s)
    }
    CommonLogClient.log(w.buildLog(true))
  }
}
