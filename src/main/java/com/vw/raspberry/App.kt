package com.vw.raspberry

import android.app.Application
import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco
import com.vw.raspberry.di.AppComponent
import com.vw.raspberry.di.DaggerAppComponent
import com.vw.raspberry.di.modules.ContextModule
import com.vw.raspberry.di.modules.NetworkModule
import com.vw.raspberry.di.modules.PreferencesModule

class App: Application() {
    
    companion object {
        /**
         * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent
    }
    
    override fun onCreate() {
        super.onCreate()
        
        // Fresco has to be initialized before any of its views or pipeline are used.
        Fresco.initialize(this)
        
        appComponent = DaggerAppComponent.builder()
                .contextModule(ContextModule(this))
                .preferencesModule(PreferencesModule(Constants.PREFERENCES_NAME))
                // The base URL setting: the JVM property "com.vw.raspberry.base_url" points the
                // app at another server (the stub server under Robolectric); unset, the constant.
                .networkModule(NetworkModule(System.getProperty("com.vw.raspberry.base_url") ?: Constants.BASE_URL))
                .build()
    }
    
}
