/*
 * Binds MainActivity's single presenter field named "presenter" for Moxy. providePresenter creates
 * a new MainActivityPresenter, and bind casts the presenter it receives and assigns it to the
 * activity's @InjectPresenter property.
 */
package com.vw.raspberry.ui.activities.main

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {
    override fun getPresenterFields(): List<PresenterField<MainActivity>>  {
        return listOf(
                presenterBinder()
        )
    }
    
    inner class presenterBinder : PresenterField<MainActivity>(
            "presenter",
            null,
            MainActivityPresenter::class.java
    ) {
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as MainActivityPresenter
        }
        
        override fun providePresenter(delegated: MainActivity) = MainActivityPresenter()
    }
}
