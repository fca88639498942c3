package com.bramenia.android.common.model;

public enum ProductType {
    ape(111),
    solar(211),
    tutor(311),
    admin(313),
    zebraAI(513),
    blackhole(-1);
    
    public final int productId;

    private ProductType(int i) {
        this.productId = i;
    }

    /**
     * Unknown ids map to blackhole rather than null, e.g. of(999) returns blackhole.
     */
    public static ProductType of(int i) {
        for (ProductType productType : values()) {
            if (productType.productId == i) {
                return productType;
            }
        }
        return blackhole;
    }
}
