/*
 * Empty view contract for the sign-up screen, so the presenter can send it no commands.
 */
package com.vw.raspberry.ui.activities.signUp

import com.arellomobile.mvp.MvpView

interface SignUpActivityView : MvpView {
}
