/*
 * Binds the activity's presenter field: the one PresenterField creates a new
 * SignUpActivityPresenter and assigns it to target.presenter through a cast.
 */
package com.vw.raspberry.ui.activities.signUp

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `SignUpActivity$$PresentersBinder`: PresenterBinder<SignUpActivity>(){
    inner class presenterBinder: PresenterField<SignUpActivity>("presenter", null, SignUpActivityPresenter::class.java) {
        override fun bind(target: SignUpActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SignUpActivityPresenter
        }

        override fun providePresenter(delegated: SignUpActivity)= SignUpActivityPresenter()
    }

    /**
     * Only one presenter field is registered, so SignUpActivity receives exactly this presenter.
     */
    override fun getPresenterFields()= arrayListOf(presenterBinder())
}
