/*
 * Shows a titled product grid with an optional "more" link and sends a derivative exposure event,
 * keyed by product name, for each position the helper reports as newly exposed. setData stores the
 * products that the exposure callback later reads by position, and seeMoreJumpUrl decides whether
 * the link is shown. Exposure checks run on attach and on refreshExposure, and detaching empties
 * the helper's exposed positions.
 */
package com.zebra.pedia.home.hd.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.vallenix.android.zebraenglish.home.hd.databinding.ProductMallBlockBinding
import com.zebra.pedia.home.hd.view.helper.GridViewExposureHelper
import com.zebra.pedia.home.misc.data.ProductMallGroup
import com.zebra.pedia.home.misc.data.ProductMallItem
import com.zebra.service.account.AccountServiceApi
import unnamed.Analytics
import unnamed.ProductMallAdapter
import unnamed.ViewClickBinder

class ProductMallBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ProductMallBlockBinding = ProductMallBlockBinding.inflate(LayoutInflater.from(context), this)
    
    private var products: List<ProductMallItem>? = null
    /**
     * Built lazily on first use. When the position falls outside products, spuname is reported as
     * null.
     */
    private val exposureHelper by lazy {
        GridViewExposureHelper(binding.gridview) { newlyExposedPositions ->
            newlyExposedPositions.forEach { position ->
                val item = products?.getOrNull(position)
                Analytics.reportEvent("/expose/PersonalHomepage/derivative",
                    "islogin" to (if (AccountServiceApi.userLogic.isLogin()) 1 else 0),
                    "spuname" to item?.name)
            }
        }
    }

    init {
        orientation = VERTICAL
    }

    fun setData(
        productMall: ProductMallGroup, onProductClick: (ProductMallItem) -> Unit, onMoreClick: () -> Unit
    ) {
        // orEmpty turns a null product list into an empty one, which gives an empty grid.
        val displayProducts = productMall.products.orEmpty()
        this.products = displayProducts
        binding.tvTitle.text = productMall.title

        // Both null and empty URLs hide the link. The URL is used only for this check; onMoreClick
        // takes no arguments and is not passed the URL.
        if (productMall.seeMoreJumpUrl.isNullOrEmpty()) {
            binding.llMore.visibility = View.GONE
        } else {
            binding.llMore.visibility = View.VISIBLE
            ViewClickBinder.bind(binding.llMore) {
                onMoreClick()
            }
        }

        val adapter = ProductMallAdapter(displayProducts, context, onProductClick)
        binding.gridview.adapter = adapter
    }
    
    fun refreshExposure() {
        exposureHelper.checkExposureIfIdle()
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        exposureHelper.checkExposureIfIdle()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        exposureHelper.exposedPositions = emptyList()
    }
}
