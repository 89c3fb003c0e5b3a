/*
 * Carries one workout, filled by Gson from JSON keys and passed between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must keep the same field order.
 * Each nullable Int is written as a 1/0 presence flag followed by its value, and strings are
 * written directly. The exercise list is a flag, then a size, then each Exercise written by
 * itself. CREATOR rebuilds a Workout by calling that constructor.
 */
package com.vw.raspberry.models.workoutData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Workout(
    @SerializedName("workout_id")
    val workoutId: Int?,

    @SerializedName("workout_complete")
    val workoutComplete:Int?,

    @SerializedName("is_global")
    val isGlobal: Int?,
    @SerializedName("is_global_duplicate")
    val isGlobalDuplicate: Int?,
    @SerializedName("workout_name")
    val workoutName: String?,

    @SerializedName("workout_date")
    val workoutDate: String?,

    @SerializedName("workout_month")
    val workoutMonth: String?,

    @SerializedName("workout_year")
    val workoutYear: String?,

    @SerializedName("workout_day")
    val workoutDay: String?,

    @SerializedName("exercises")
    val exercises: ArrayList<Exercise>?,

    @SerializedName("workout_title")
    val workoutTitle: String?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so one read out of step shifts
     * every later value; for workoutId 42 the parcel holds 1 then 42, and for null it holds only
     * 0.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,//workoutId
        if (parcel.readInt() != 0) parcel.readInt() else null,//workoutComplete
        if (parcel.readInt() != 0) parcel.readInt() else null,//isGlobal
        if (parcel.readInt() != 0) parcel.readInt() else null,//isGlobalDuplicate
        parcel.readString(),//workoutName
        parcel.readString(),//workoutDate
        parcel.readString(),//workoutMonth
        parcel.readString(),//workoutYear
        parcel.readString(),//workoutDay
        if (parcel.readInt() != 0) {
            // The size is read only after a nonzero flag, matching the write side, and each
            // element is then read in turn with Exercise.CREATOR.
            val size = parcel.readInt()
            ArrayList<Exercise>(size).apply {
                for (i in 0 until size) {
                    this.add(
                        Exercise.CREATOR.createFromParcel(parcel)
                    )
                }
            }
        } else null,         //exercises
        parcel.readString()

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        workoutId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        workoutComplete?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        isGlobal?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        isGlobalDuplicate?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(workoutName)
        parcel.writeString(workoutDate)
        parcel.writeString(workoutMonth)
        parcel.writeString(workoutYear)
        parcel.writeString(workoutDay)

        // An empty list writes 1 then 0, so it comes back as an empty list rather than null.
        exercises?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { exercise ->
                exercise.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(workoutTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery can find it; newArray returns an array of nulls
     * for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Workout> {
        override fun createFromParcel(parcel: Parcel): Workout {
            return Workout(parcel)
        }

        override fun newArray(size: Int): Array<Workout?> {
            return arrayOfNulls(size)
        }
    }
}
