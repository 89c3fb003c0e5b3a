/*
 * Declares the commands a presenter sends to the exercise screen: toasts, exercise list and
 * previous-set data, local set deletion, a new set id and hiding the loader. Every method is
 * tagged with the AddToEnd strategy, so Moxy keeps each call in its command queue and replays it
 * to a view that reattaches.
 */
package com.vw.raspberry.ui.fragments.exercise

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.vw.raspberry.models.workoutData.ExerciseSetData
import com.vw.raspberry.ui.fragments.exercise.tools.ExerciseAdapterType

interface ExerciseView : MvpView {
    @StateStrategyType(AddToEndStrategy::class)
    fun showMessageToast(message: String)

    @StateStrategyType(AddToEndStrategy::class)
    fun setVisibilityOptions()

    @StateStrategyType(AddToEndStrategy::class)
    fun setExercisesList(exerciseSetData: ExerciseSetData)

    @StateStrategyType(AddToEndStrategy::class)
    fun setPreviousExercise(previousExerciseData: ExerciseSetData)

    @StateStrategyType(AddToEndStrategy::class)
    fun deleteExerciseSetLocally(exerciseSetId: String, adapterType: ExerciseAdapterType)

    @StateStrategyType(AddToEndStrategy::class)
    fun setNewSetId(newSetId: Int)

    @StateStrategyType(AddToEndStrategy::class)
    fun hideLoader()
}
