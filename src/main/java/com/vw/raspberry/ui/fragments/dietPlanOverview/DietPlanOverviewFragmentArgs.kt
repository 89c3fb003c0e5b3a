/*
 * Packs the required DataDietPlanner navigation argument into a Bundle under the key "overview"
 * and reads it back. toBundle stores it with putParcelable or putSerializable depending on which
 * interface the class implements, checking Parcelable first. fromBundle reverses this and throws
 * IllegalArgumentException when the key is missing or holds null. Both methods throw
 * UnsupportedOperationException when the class implements neither interface.
 */
package com.vw.raspberry.ui.fragments.dietPlanOverview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vw.raspberry.models.dietPlanner.DataDietPlanner
import java.io.Serializable

data class DietPlanOverviewFragmentArgs(
        val overview: DataDietPlanner
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DataDietPlanner::class.java)) {
            result.putParcelable("overview", this.overview as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DataDietPlanner::class.java)) {
            result.putSerializable("overview", this.overview as Serializable)
        } else {
            throw UnsupportedOperationException(DataDietPlanner::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DietPlanOverviewFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the stored object with the
            // app's own classes.
            bundle.classLoader = DietPlanOverviewFragmentArgs::class.java.classLoader
            val __overview : DataDietPlanner?
            if (bundle.containsKey("overview")) {
                if (Parcelable::class.java.isAssignableFrom(DataDietPlanner::class.java) ||
                        Serializable::class.java.isAssignableFrom(DataDietPlanner::class.java)) {
                    __overview = bundle.get("overview") as DataDietPlanner?
                } else {
                    throw UnsupportedOperationException(DataDietPlanner::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, because the argument is
                // declared non-null.
                if (__overview == null) {
                    throw IllegalArgumentException("Argument \"overview\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"overview\" is missing and does not have an android:defaultValue")
            }
            return DietPlanOverviewFragmentArgs(__overview)
        }
    }
}
