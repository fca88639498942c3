/*
 * Retrofit service that loads one Vidstory by placing its numeric id into the vidstories/{id} GET
 * path.
 */
package com.vallenix.android.zebraenglish.episode.api;

import com.vallenix.android.zebraenglish.episode.data.Vidstory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

interface BaseSubjectApiEpisodeApi$VidstoryService {
        @GET("vidstories/{id}")
        Call<Vidstory> getVidstory(@Path("id") long id);
    }
