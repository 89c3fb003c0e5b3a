/*
 * Backs the saved-videos screen: it loads the saved list for a tab and sends like, save, block and
 * follow toggles for its rows. The list, like and save requests pass the stored token. Replies to
 * the list, block and follow requests hide the view's loaders, while like and save replies are
 * ignored. The dependencies come from App.appComponent in init, before any method can run.
 */
package com.vw.raspberry.ui.fragments.savedVideos

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.blockOrUnblock
import com.vw.raspberry.utils.followOrUnfollow
import com.vw.raspberry.utils.send
import com.vw.raspberry.utils.token
import javax.inject.Inject

@InjectViewState
class SavedVideosPresenter : MvpPresenter<SavedVideosView>() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var requestsApi: RequestsApi

    init {
        App.appComponent.inject(this)
    }

    /**
     * An empty list, or a failed call, shows the "no saved videos" toast.
     */
    fun getSavedVideos(tab: String) {
        requestsApi.getListSavedVideos(preferencesHelper.token(), true, tab).send { body ->
            viewState.hideLoaders()
            val videos = body?.data?.saved_videos?.videos
            // success must equal 1 exactly. Any other value, or a null body, goes to the toast
            // even when videos are present.
            if (body?.success == 1 && !videos.isNullOrEmpty()) {
                viewState.saveViews(videos)
            } else {
                viewState.showToast()
            }
        }
    }

    // The adapter flips the like locally; the reply is not shown.
    fun likeOrUnlikeVideo(id: Int) {
        requestsApi.likeOrUnlikeVideo(preferencesHelper.token(), id).send {}
    }

    /**
     * Here the toggle removes the video from the saved list; the adapter drops the row itself.
     */
    fun addVideoToSaved(id: Int) {
        requestsApi.addVideoInSaved(preferencesHelper.token(), id).send {}
    }

    fun addUserOrRemoveToBlockList(userId: Int) {
        // The second callback value is ignored here, unlike on the home screen, which passes it to
        // saveBlockDataViews. A null result hides the loaders and shows no toast.
        requestsApi.blockOrUnblock(preferencesHelper, userId) { blocked, _ ->
            viewState.hideLoaders()
            if (blocked == true) viewState.showToastSuccessBlock()
            else if (blocked == false) viewState.showToastSuccessUnBlock()
        }
    }

    fun followOrUnFollowUser(userId: Int, action: String) {
        // Only true and false show a toast; a null result just hides the loaders.
        requestsApi.followOrUnfollow(preferencesHelper, userId, action) { followed ->
            viewState.hideLoaders()
            if (followed == true) viewState.showToastSuccessFollow()
            else if (followed == false) viewState.showToastSuccessUnFollow()
        }
    }
}
