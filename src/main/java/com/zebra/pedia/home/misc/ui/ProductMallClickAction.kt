/*
 * Binds a ProductMallItem to its click callback as a no-argument handler forwarding that product.
 */
package com.zebra.pedia.home.misc.ui

import com.zebra.pedia.home.misc.data.ProductMallItem

internal class ProductMallClickAction(
    private val onClick: (ProductMallItem) -> Unit,
    private val product: ProductMallItem,
) : () -> Unit {
    override fun invoke() {
        onClick(product)
    }
}
