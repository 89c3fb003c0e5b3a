/*
 * Builds the navigation action from the athletes screen to the topic-by-id screen, packing a
 * Topics and a status flag into a Bundle. Both classes have private constructors, so callers get
 * the action only as NavDirections through the companion factory.
 */
package com.vw.raspberry.ui.fragments.athletes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vw.raspberry.R
import com.vw.raspberry.models.topic.Topics
import java.io.Serializable

class AthletesFragmentDirections private constructor() {
    companion object {
        fun actionAthletesFragmentToTopicByIdFragment(
            topicData: Topics,
            status: Boolean = false
        ): NavDirections = ActionAthletesFragmentToTopicByIdFragment(topicData, status)
    }

    private data class ActionAthletesFragmentToTopicByIdFragment(
        val topicData: Topics,
        val status: Boolean = false
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Topics is stored under "topicData" as a Parcelable if it implements that, else as a
            // Serializable; if it implements neither, getArguments throws on every navigation with
            // this action.
            if (Parcelable::class.java.isAssignableFrom(Topics::class.java)) {
                result.putParcelable("topicData", this.topicData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Topics::class.java)) {
                result.putSerializable("topicData", this.topicData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Topics::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The keys "topicData" and "status" must match the argument names the destination
            // reads.
            result.putBoolean("status", this.status)
            return result
        }

        override fun getActionId(): Int = R.id.action_athletesFragment_to_topicByIdFragment
    }
}
