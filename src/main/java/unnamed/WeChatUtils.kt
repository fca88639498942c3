package unnamed

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat checks used before a share: the SDK handle and whether the WeChat app is installed.
 */
object WeChatUtils {

    @JvmStatic
    fun getWxApi(context: Context): IWXAPI = WXAPIFactory.createWXAPI(context, "")

    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean = getWxApi(context).isWXAppInstalled
}
