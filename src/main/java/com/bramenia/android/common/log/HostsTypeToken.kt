/*
 * Holds the generic type of Hosts so that Gson can parse host-list replies.
 */
package com.bramenia.android.common.log

import com.google.gson.reflect.TypeToken

internal class HostsTypeToken : TypeToken<CommonLogHost.Hosts>()
