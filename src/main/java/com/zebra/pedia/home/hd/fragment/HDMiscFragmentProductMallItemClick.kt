/*
 * Handles a tap on a product mall item. It reports a click event with the login state as 1 or 0
 * and the product name. When the item's new tag can be identified, it asks MiscApi to remove the
 * tag and logs the result through the two Flow wrappers below. It then opens the item's jump URL.
 */
package com.zebra.pedia.home.hd.fragment

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.pedia.home.misc.api.MiscApi
import com.zebra.pedia.home.misc.data.ProductMallItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import unnamed.Analytics
import unnamed.ZResponse

/**
 * 商品项点击
 */
internal class HDMiscFragmentProductMallItemClick(
    private val fragment: HDMiscFragment
) : (ProductMallItem) -> Unit {
  override fun invoke(product: ProductMallItem) {
    val isLogin = fragment.isLoggedIn()

    Analytics.reportEvent(
        "/click/PersonalHomepage/merchandise",
        "islogin" to if (isLogin) 1 else 0,
        "spuname" to product.name
    )

    val tag = product.newTag
    // The removal request starts only when the tag is marked as shown and both type and resourceId
    // are non-empty, so the !! on the next line cannot throw.
    if (tag?.showNewTag == true && !tag.type.isNullOrEmpty() && !tag.resourceId.isNullOrEmpty()) {
      // launchIn returns at once and ties collection to the fragment's lifecycleScope, so routing
      // below does not wait for the request and the request is cancelled with that scope.
      MiscApi.service.removeNewTag(tag.type!!, tag.resourceId!!)
          .onClickProductSuccessBody(product).onClickProductError(product)
          .launchIn(fragment.lifecycleScope)
    }

    // A null jumpUrl skips navigation, but the event and tag removal above still happen.
    product.jumpUrl?.let { ZebraActivityRouter.routeUrl(it) }
  }
}

/**
 * Logs a successful removal for [product]; every response is passed on.
 */
private fun Flow<ZResponse<Boolean>>.onClickProductSuccessBody(product: ProductMallItem): Flow<ZResponse<Boolean>> =
    flow(OnClickProductOnSuccessFlow(this, product))

/**
 * Logs a failed removal for [product]; every response is passed on.
 */
private fun Flow<ZResponse<Boolean>>.onClickProductError(product: ProductMallItem): Flow<ZResponse<Boolean>> =
    flow(OnClickProductOnErrorFlow(this, product))
