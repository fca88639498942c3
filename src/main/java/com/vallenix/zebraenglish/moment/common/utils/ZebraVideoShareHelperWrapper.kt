package com.vallenix.zebraenglish.moment.common.utils

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.zebraenglish.moment.common.api.ZebraVideoCommonShowApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityManager2
import unnamed.Logger

/**
 * The moments' share helper as the router's provider: fetches the moment's share info from the
 * moments server and opens the system share with its text on the current screen.
 */
@Route(path = "/videocommon/share_help")
class ZebraVideoShareHelperWrapper : IZebraVideoShareHelper {

    override fun init(context: Context?) {

    }

    override fun share(id: Long, userId: Long, tag: String) {
        GlobalScope.launch(Dispatchers.Main) {
            val shareInfo = try {
                withContext(Dispatchers.IO) { ZebraVideoCommonShowApi.INSTANCE.getShareInfo(id, userId) }
            } catch (e: Exception) {
                Logger.tag(tag).e(e)
                null
            }
            val text = shareInfo?.shareText ?: return@launch
            val activity = ActivityManager2.currentActivity() ?: return@launch
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            activity.startActivity(Intent.createChooser(send, null))
        }
    }
}
