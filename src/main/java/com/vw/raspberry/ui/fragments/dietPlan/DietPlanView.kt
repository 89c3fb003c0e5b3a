/*
 * Empty view contract; its presenter sends no commands.
 */
package com.vw.raspberry.ui.fragments.dietPlan

import com.arellomobile.mvp.MvpView

interface DietPlanView : MvpView {
}
