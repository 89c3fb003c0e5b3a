/*
 * Provides a single private SharedPreferences file named by the constructor argument, opened
 * through the injected Context and shared across the graph.
 */
package com.vw.raspberry.di.modules

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PreferencesModule(private val preferencesName: String) {

    @Provides
    @Singleton
    fun sharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }
}
