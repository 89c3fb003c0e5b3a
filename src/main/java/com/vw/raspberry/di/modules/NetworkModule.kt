/*
 * Builds the HTTP stack as singletons, so every consumer shares one client. The OkHttpClient feeds
 * into Retrofit, and Retrofit produces the RequestsApi implementation, all resolved against the
 * base URL given to the constructor.
 */
package com.vw.raspberry.di.modules

import com.vw.raspberry.api.RequestsApi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class NetworkModule(private val baseURL: String) {

    @Provides
    @Singleton
    fun providesOkHttpClient(): OkHttpClient {
        // Only read and write timeouts are raised, to 60 seconds each; the connect timeout stays
        // at the OkHttp default.
        return OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun providesRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit tries converters in the order they are added. Scalars must come first so that
        // String and primitive bodies are not claimed by Gson, which accepts any type.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseURL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Builds the API proxy once from the shared Retrofit.
     */
    @Provides
    @Singleton
    fun providesService(retrofit: Retrofit): RequestsApi {
        return retrofit.create(RequestsApi::class.java)
    }
}
