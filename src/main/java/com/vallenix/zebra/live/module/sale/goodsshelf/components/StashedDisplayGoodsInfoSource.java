/*
 * Declares two constants, DEFAULT and CUSTOM, with no other members.
 */
package com.vallenix.zebra.live.module.sale.goodsshelf.components;

public enum StashedDisplayGoodsInfoSource {
    DEFAULT,
    CUSTOM
}
