/*
 * Builds Retrofit instances that share one OkHttpClient per generator, and one set of call adapter
 * and converter factories across all generators. createRetrofit installs the client, three call
 * adapter factories and a wrapped Gson converter, building a new converter only when a custom Gson
 * is given. create3 checks that the base URL is not null and then creates the interface, and
 * getDefault returns a shared generator on the global client.
 */
package com.vallenix.android.network.api

import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.CacheCallAdapterFactory
import unnamed.ConverterFactoryAdapter
import unnamed.ConverterWrapper
import unnamed.ZResponseCallAdapterFactory

/**Retrofit 封装类, 用于创建网络请求service**/
class ServiceGenerator(val client: OkHttpClient) {

    constructor() : this(GlobalOkHttpManager.defaultOkHttpClient)

    fun createRetrofit(
        baseUrl: String,
        gson: Gson? = null,
    ): Retrofit {
        // Without a custom Gson, the shared default factory is reused instead of building one on
        // every call.
        val realGsonConverterFactory: GsonConverterFactory = if (gson == null) {
            gsonConverterFactory
        } else {
            GsonConverterFactory.create(gson)
        }
        // retrofit进行实例化
        Retrofit.Builder().run {
            // 指定client
            client(client)
            // Retrofit asks call adapter factories in the order they were added, so the first one
            // that handles a return type wins; RxJava2 is asked last.
            addCallAdapterFactory(zResponseCallAdapterFactory)
            addCallAdapterFactory(cacheCallAdapterFactory)
            addCallAdapterFactory(rxJava2CallAdapterFactory)
            // Web服务地址
            baseUrl(baseUrl)
            addConverterFactory(
                ConverterFactoryAdapter(
                    ConverterWrapper(
                        realGsonConverterFactory
                    )
                )
            )
            return build()
        }
    }

    fun <T> create3(
        clazz: Class<T>,
        baseUrl: String?,
    ): T {
        // 使用创建的Retrofit 对端口进行包装
        check(baseUrl != null) { "baseUrl == null" }
        // gson is left at its default null here, so the shared converter is used.
        return createRetrofit(baseUrl).create(clazz)
    }

    companion object {
        private val gsonConverterFactory by lazy { GsonConverterFactory.create() }

        private val zResponseCallAdapterFactory by lazy {
            ZResponseCallAdapterFactory()
        }

        private val cacheCallAdapterFactory by lazy { CacheCallAdapterFactory() }

        private val rxJava2CallAdapterFactory by lazy { RxJava2CallAdapterFactory.create() }

        private val DEFAULT by lazy {
            ServiceGenerator(
                GlobalOkHttpManager.defaultOkHttpClient
            )
        }

        fun getDefault(): ServiceGenerator {
            return DEFAULT
        }
    }
}
