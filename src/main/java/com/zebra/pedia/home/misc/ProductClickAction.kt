/*
 * Handles a tap on a mall product. It reports the click and asks the server to remove a shown new
 * marker, hiding the marker locally on success. Then it routes to the product's jumpUrl.
 */
package com.zebra.pedia.home.misc

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.pedia.home.misc.api.MiscApi
import com.zebra.pedia.home.misc.data.ProductMallItem
import kotlinx.coroutines.flow.launchIn
import unnamed.Analytics
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody

class ProductClickAction(
    private val fragment: HomeMiscFragment
) : Function1<ProductMallItem, Unit> {

    override fun invoke(mallItem: ProductMallItem) {
        Analytics.reportEvent(
            "/click/PersonalHomepage/merchandise",
            "islogin" to (if (fragment.isLoggedIn()) 1 else 0),
            "spuname" to mallItem.name
        )

        mallItem.newTag?.let { newTag ->
            if (newTag.showNewTag == true && !newTag.type.isNullOrEmpty() && !newTag.resourceId.isNullOrEmpty()) {
                MiscApi.service.removeNewTag(newTag.type, newTag.resourceId)
                    .onSuccessBody {
                        // The server dropped the marker, so stop showing it locally
                        mallItem.newTag?.showNewTag = false
                    }
                    .onError {
                    }
                    .launchIn(fragment.lifecycleScope)
            }
        }

        mallItem.jumpUrl?.let(ZebraActivityRouter::routeUrl)
    }
}
