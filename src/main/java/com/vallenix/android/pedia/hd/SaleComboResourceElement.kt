/*
 * Carries one resource card's fields as a PediaHDElement, all nullable and defaulting to null.
 */
package com.vallenix.android.pedia.hd

data class SaleComboResourceElement(
    val cardId: String? = null,   // 卡片id
    val imgUrl: String? = null, // 资源卡片url
    val link: String? = null, // 资源点击跳转link
    val cardType: Int? = null, //卡片类型
    val showType: Int? = null, //卡片变体类型
    val groupId: Long? = null, // 资源所属组
    val materialId: Long? = null, // groupId下具体资源id
    val resourceId: Long? = null  // 资源id
): PediaHDElement() {
    /**
     * Null ids print as "null", so cardId "a" with no materialId gives
     * "SaleComboResourceElement@a_null".
     */
    override fun getLocalUniqueKey(): String {
        return "SaleComboResourceElement@${cardId}_${materialId}"
    }
}
