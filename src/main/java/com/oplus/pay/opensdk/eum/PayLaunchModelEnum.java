/*
 * Maps two launch modes to model strings kept in a public non-final field.
 */
package com.oplus.pay.opensdk.eum;

import androidx.annotation.Keep;

@Keep
public enum PayLaunchModelEnum {

    PAY("pay"),
    MSP("msppay");

    public String model;

    PayLaunchModelEnum(String model) {
        this.model = model;
    }

}
