/*
 * Holds one workout exercise, parsed by Gson from keys that include both exercies_ and exercise_
 * spellings, and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel are a pair that walk the same fields in the same order. Any field that
 * is added, removed or moved in one must change the same way in the other, or every later read is
 * shifted.
 */
package com.vw.raspberry.models.workoutData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class Exercise(

    @SerializedName("exercies_id") var exerciesId: Int?,
    @SerializedName("exercies_title") val exerciesTitle: String?,
    @SerializedName("sort_order") val sortOrder: Int?,
    @SerializedName("exercise_name") val exerciseName: String?,
    @SerializedName("exercise_id") val exerciseId: Int?,
    @SerializedName("total_sets") val totalSets: String?,
    @SerializedName("rep_range") val repRange: String?,
    @SerializedName("exercise_sets") var exerciseSets: ArrayList<ExerciseSet>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is written as a presence flag (1 or 0), followed by the value only when
        // the flag is 1. A null therefore takes one int slot and a value takes two.
        if (exerciesId != null) {
            parcel.writeInt(1)
            parcel.writeInt(exerciesId!!)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null, so nullable strings need no flag.
        parcel.writeString(exerciesTitle)
        if (sortOrder != null) {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(exerciseName)
        if (exerciseId != null) {
            parcel.writeInt(1)
            parcel.writeInt(exerciseId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(totalSets)
        parcel.writeString(repRange)
        // The list is written as a flag, then the size, then each element. A null list and an
        // empty list stay distinct, because the first writes 0 and the second writes 1 then 0.
        if (exerciseSets != null) {
            parcel.writeInt(1)
            parcel.writeInt(exerciseSets!!.size)
            for (exerciseSet in exerciseSets!!) {
                // ExerciseSet is Serializable but not Parcelable, so writeValue stores each
                // element with Java serialization.
                parcel.writeValue(exerciseSet)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by reflection when it
         * unparcels the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Exercise> = Creator()
    }

    class Creator : Parcelable.Creator<Exercise> {
        override fun createFromParcel(parcel: Parcel): Exercise {
            // Each flag is read first, and the value is read only when the flag is non-zero. This
            // mirrors the order used by writeToParcel.
            val exerciesId = if (parcel.readInt() != 0) parcel.readInt() else null
            val exerciesTitle = parcel.readString()
            val sortOrder = if (parcel.readInt() != 0) parcel.readInt() else null
            val exerciseName = parcel.readString()
            val exerciseId = if (parcel.readInt() != 0) parcel.readInt() else null
            val totalSets = parcel.readString()
            val repRange = parcel.readString()
            var exerciseSets: ArrayList<ExerciseSet>? = null
            if (parcel.readInt() != 0) {
                val exerciseSetsSize = parcel.readInt()
                // The list is pre-sized to the element count that was written.
                exerciseSets = ArrayList(exerciseSetsSize)
                for (i in 0 until exerciseSetsSize) {
                    // The element class loader is needed to resolve ExerciseSet during
                    // deserialization, and the cast fails if the parcel holds some other type.
                    exerciseSets.add(parcel.readValue(ExerciseSet::class.java.classLoader) as ExerciseSet)
                }
            }
            return Exercise(
                exerciesId,
                exerciesTitle,
                sortOrder,
                exerciseName,
                exerciseId,
                totalSets,
                repRange,
                exerciseSets
            )
        }

        override fun newArray(size: Int): Array<Exercise?> {
            return arrayOfNulls(size)
        }
    }
}
