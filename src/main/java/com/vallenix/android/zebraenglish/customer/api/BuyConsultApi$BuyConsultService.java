/*
 * Declares one Retrofit GET on the relative path center-config/jump-url; callers execute or
 * enqueue the returned Call to get a CustomerServiceBean.
 */
package com.vallenix.android.zebraenglish.customer.api;

import com.vallenix.android.zebraenglish.customer.service.data.CustomerServiceBean;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;

public interface BuyConsultApi$BuyConsultService {
    @GET("center-config/jump-url")
    @NotNull
    Call<CustomerServiceBean> queryBuyConsult();
}
