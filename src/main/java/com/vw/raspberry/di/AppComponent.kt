/*
 * Declares the Dagger singleton graph that fills dependencies into screen presenters. It combines
 * ContextModule, PreferencesModule and NetworkModule. A presenter is built elsewhere and then
 * passed to one of the inject overloads, which sets its injectable members from this graph. Those
 * members stay unset until that call returns. PreferencesModule and NetworkModule take constructor
 * arguments, so whoever builds the component must supply instances of both. The SharedPreferences
 * provider also needs a Context binding, which one of the listed modules has to supply for the
 * graph to compile.
 */
package com.vw.raspberry.di

import com.vw.raspberry.di.modules.ContextModule
import com.vw.raspberry.di.modules.NetworkModule
import com.vw.raspberry.di.modules.PreferencesModule
import com.vw.raspberry.ui.activities.liveStream.StreamingActivityPresenter
import com.vw.raspberry.ui.activities.main.MainActivityPresenter
import com.vw.raspberry.ui.activities.signUp.SignUpActivityPresenter
import com.vw.raspberry.ui.fragments.activity.ActivityPresenter
import com.vw.raspberry.ui.fragments.athlete.AthletePresenter
import com.vw.raspberry.ui.fragments.athletes.AthletesPresenter
import com.vw.raspberry.ui.fragments.blockUser.BlockUserPresenter
import com.vw.raspberry.ui.fragments.createTopic.CreateTopicPresenter
import com.vw.raspberry.ui.fragments.deleteAccount.DeleteAccountPresenter
import com.vw.raspberry.ui.fragments.dietPlan.DietPlanPresenter
import com.vw.raspberry.ui.fragments.dietPlanOverview.DietPlanOverviewPresenter
import com.vw.raspberry.ui.fragments.education.EducationPresenter
import com.vw.raspberry.ui.fragments.education.unlock.UnlockPresenter
import com.vw.raspberry.ui.fragments.exercise.ExercisePresenter
import com.vw.raspberry.ui.fragments.favouriteTopics.FavouriteTopicsPresenter
import com.vw.raspberry.ui.fragments.fingerprint.FingerPrintPresenter
import com.vw.raspberry.ui.fragments.following.FollowingPresenter
import com.vw.raspberry.ui.fragments.forumById.ForumByIdPresenter
import com.vw.raspberry.ui.fragments.forums.ForumsPresenter
import com.vw.raspberry.ui.fragments.generateDietPlan.GenerateDietPlanPresenter
import com.vw.raspberry.ui.fragments.home.HomePresenter
import com.vw.raspberry.ui.fragments.liveStream.LiveStreamPresenter
import com.vw.raspberry.ui.fragments.liveStreaming.EditLiveStreamPresenter
import com.vw.raspberry.ui.fragments.liveStreaming.LiveChatPresenter
import com.vw.raspberry.ui.fragments.login.LoginPresenter
import com.vw.raspberry.ui.fragments.messages.MessagesPresenter
import com.vw.raspberry.ui.fragments.notifications.NotificationsPresenter
import com.vw.raspberry.ui.fragments.profileSettings.ProfileSettingsPresenter
import com.vw.raspberry.ui.fragments.register.RegisterPresenter
import com.vw.raspberry.ui.fragments.restDays.RestDaysPresenter
import com.vw.raspberry.ui.fragments.savedVideos.SavedVideosPresenter
import com.vw.raspberry.ui.fragments.search.SearchPresenter
import com.vw.raspberry.ui.fragments.subscription.SubscriptionPresenter
import com.vw.raspberry.ui.fragments.support.SupportPresenter
import com.vw.raspberry.ui.fragments.topicById.TopicByIdPresenter
import com.vw.raspberry.ui.fragments.trainingDays.TrainingDaysPresenter
import com.vw.raspberry.ui.fragments.userProfile.UserProfilePresenter
import com.vw.raspberry.ui.fragments.video.VideoPresenter
import com.vw.raspberry.ui.fragments.workoutLog.WorkoutLogPresenter
import com.vw.raspberry.ui.fragments.workoutLogAdding.WorkoutLogAddingPresenter
import com.vw.raspberry.ui.fragments.workoutLogCreating.WorkoutLogCreatingPresenter
import com.vw.raspberry.ui.fragments.workoutLogRecord.WorkoutRecordPresenter
import com.vw.raspberry.ui.fragments.yourProfile.YourProfilePresenter

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ContextModule::class,
        PreferencesModule::class,
        NetworkModule::class
    ]
)
/**
 * Each overload takes one concrete presenter type, because Dagger members injection works on the
 * static parameter type. Passing a subclass through a supertype overload would fill only the
 * supertype's members. A presenter with no overload here cannot be injected, so adding one means
 * adding a matching method.
 */
interface AppComponent {
    /**
     * Overloads are chosen at compile time from the argument's declared type. Calling inject with
     * a presenter typed as an interface or base class will not compile unless such an overload
     * exists.
     */
    fun inject(presenter: MainActivityPresenter)

    fun inject(presenter: SignUpActivityPresenter)

    fun inject(presenter: LoginPresenter)

    fun inject(presenter: RegisterPresenter)

    fun inject(presenter: HomePresenter)

    fun inject(presenter: UserProfilePresenter)

    fun inject(presenter: UnlockPresenter)

    fun inject(presenter: ActivityPresenter)

    fun inject(presenter: ProfileSettingsPresenter)

    fun inject(presenter: FingerPrintPresenter)

    fun inject(presenter: CreateTopicPresenter)

    fun inject(presenter: ForumsPresenter)

    fun inject(presenter: LiveStreamPresenter)

    fun inject(presenter: ExercisePresenter)

    fun inject(presenter: SearchPresenter)

    fun inject(presenter: NotificationsPresenter)

    fun inject(presenter: MessagesPresenter)

    fun inject(presenter: VideoPresenter)

    fun inject(presenter: TopicByIdPresenter)

    fun inject(presenter: YourProfilePresenter)

    fun inject(presenter: BlockUserPresenter)

    fun inject(presenter: FollowingPresenter)

    fun inject(presenter: GenerateDietPlanPresenter)

    fun inject(presenter: DietPlanPresenter)

    fun inject(presenter: DietPlanOverviewPresenter)

    fun inject(presenter: ForumByIdPresenter)

    fun inject(presenter: SubscriptionPresenter)

    fun inject(presenter: AthletesPresenter)

    fun inject(presenter: AthletePresenter)

    fun inject(presenter: RestDaysPresenter)

    fun inject(presenter: SavedVideosPresenter)

    fun inject(presenter: EducationPresenter)

    fun inject(presenter: FavouriteTopicsPresenter)

    fun inject(presenter: WorkoutLogPresenter)

    fun inject(presenter: WorkoutLogAddingPresenter)

    fun inject(presenter: WorkoutLogCreatingPresenter)

    fun inject(presenter: WorkoutRecordPresenter)

    fun inject(presenter: DeleteAccountPresenter)

    fun inject(presenter: TrainingDaysPresenter)

    fun inject(presenter: SupportPresenter)

    fun inject(presenter: EditLiveStreamPresenter)

    fun inject(presenter: LiveChatPresenter)

    /**
     * Activity presenters and fragment presenters share this one graph. They get the same
     * singleton network and preferences objects.
     */
    fun inject(presenter: StreamingActivityPresenter)
}
