/*
 * Holds diet, cycle and training entries, and any of them may be null.
 */
package com.vw.raspberry.models.athleteLogData

class DCT (
    val diet:DietCycleTraining?,
    val cycle:DietCycleTraining?,
    val training:DietCycleTraining?)
