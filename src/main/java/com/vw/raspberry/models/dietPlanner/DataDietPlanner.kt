/*
 * Diet-planner result that Gson builds from JSON and that can be passed through an Android Parcel.
 * The label methods turn stored codes into display text. writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.vw.raspberry.models.dietPlanner

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class DataDietPlanner(
    @SerializedName("age") var age: String,
    @SerializedName("weight") var weight: Weight,
    @SerializedName("height") var height: Height,
    @SerializedName("goal") var goal: String,
    @SerializedName("activity") var activity: String,
    @SerializedName("bmr") var bmr: Int,
    @SerializedName("rmr") var rmr: Int,
    @SerializedName("guidelines")var guidelines: String?,

    @SerializedName("training") var training: Training,
    @SerializedName("rest") var rest: Rest) : Parcelable {

    /**
     * Maps known goal codes to labels, so "surplus" gives "Gain Tissue". Any other value, such as
     * "bulk", comes back unchanged.
     */
    fun getGoalLabel(): String {
        return when (goal) {
            "deficit" -> "Lose Body Fat"
            "surplus" -> "Gain Tissue"
            "maintain" -> "Maintain"
            else -> goal
        }
    }

    /**
     * Only "light" and "moderate" get labels, and other activity codes are returned as they are.
     */
    fun getActivityLabel(): String {
        return when (activity) {
            "light" -> "Light Activity"
            "moderate" -> "Moderate Activity"
            else -> activity
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. Weight, height, training and rest go through
     * writeValue, so each must be a type that Parcel can write, as Serializable Height is.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(age)
        dest.writeValue(weight)
        dest.writeValue(height)
        dest.writeString(goal)
        dest.writeString(activity)
        dest.writeInt(bmr)
        dest.writeInt(rmr)
        dest.writeString(guidelines)
        dest.writeValue(training)
        dest.writeValue(rest)
    }

    companion object CREATOR : Parcelable.Creator<DataDietPlanner> {
        override fun createFromParcel(parcel: Parcel): DataDietPlanner {
            // Reads in the same order as writeToParcel. Age, goal and activity use !!, so a null
            // string there throws, while guidelines may stay null.
            return DataDietPlanner(
                parcel.readString()!!,
                parcel.readValue(Weight::class.java.classLoader) as Weight,
                parcel.readValue(Height::class.java.classLoader) as Height,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),

                parcel.readValue(Training::class.java.classLoader) as Training,
                parcel.readValue(Rest::class.java.classLoader) as Rest
            )
        }

        override fun newArray(size: Int): Array<DataDietPlanner?> {
            return arrayOfNulls(size)
        }
    }
}
