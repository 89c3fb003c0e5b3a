/*
 * Tags which of three set lists an adapter and its delete callbacks belong to.
 */
package com.vw.raspberry.ui.fragments.exercise.tools

enum class ExerciseAdapterType {
    TODAY,
    LATEST,
    PREVIOUS
}
