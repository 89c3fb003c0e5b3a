/*
 * Hands the Context passed in at construction to the Dagger graph as a singleton binding.
 */
package com.vw.raspberry.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ContextModule(private val context: Context) {

    @Provides
    @Singleton
    fun providesContext(): Context {
        return context
    }
}
