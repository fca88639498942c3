/*
 * Maps numeric product ids to named product types, with blackhole as the fallback.
 */
package com.bramenia.android.common.model;

public enum ProductType {
    ape(111),
    solar(211),
    tutor(311),
    admin(313),
    zebraAI(513),
    blackhole(-1);
    
    public final int productId;

    private ProductType(int productId) {
        this.productId = productId;
    }

    /**
     * Linear search; an unmatched id such as 999 returns blackhole.
     */
    public static ProductType of(int productId) {
        for (ProductType productType : values()) {
            if (productType.productId == productId) {
                return productType;
            }
        }
        return blackhole;
    }
}
