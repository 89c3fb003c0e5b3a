/*
 * Gives the MVP library the single presenter field of VideoFragment: it builds a new
 * VideoPresenter and assigns it to the fragment's presenter property.
 */
package com.vw.raspberry.ui.fragments.video

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

/**
 * Binds the injected presenter field of [VideoFragment].
 */
class `VideoFragment$$PresentersBinder` : PresenterBinder<VideoFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<VideoFragment>>().apply{
        this += presenterBinder()
    }

    inner class presenterBinder : PresenterField<VideoFragment>(
      "presenter",
      null,
      VideoPresenter::class.java
    ) {
        override fun bind(target: VideoFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the library passes anything other than a VideoPresenter.
            target.presenter = presenter as VideoPresenter
        }

        override fun providePresenter(delegated: VideoFragment): MvpPresenter<*> {
            return VideoPresenter()
        }
    }
  }
