/*
 * Retrofit service that fetches a list of formula strings from a full URL given on each call.
 */
package com.zensazo.android.common.ape.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

interface ApetexApi$FormulaService {

    @GET
    Call<List<String>> listFormula(@Url String formulaString);
}
