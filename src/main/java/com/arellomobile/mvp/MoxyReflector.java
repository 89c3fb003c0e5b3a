/*
 * Serves as a static registry that answers three lookups keyed by class for the MVP library:
 * presenter class to a view state, delegated class to its presenter binders, and strategy class to
 * a strategy instance. A static initializer builds all three HashMaps and constructs every
 * provider, binder and strategy object in them once, the first time the class is used. After that,
 * the three public methods only read. Each lookup matches the exact Class object and returns null
 * for a class that was never put, so a presenter or view is served only if it has its own entry
 * here.
 */
package com.arellomobile.mvp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MoxyReflector {
	/**
	 * Maps presenter class to its view state provider. Values are typed as Object and cast only
	 * when getViewState reads them; the static block puts 43 entries.
	 */
	private static Map<Class<?>, Object> sViewStateProviders;
	/**
	 * Maps each delegated class, as getPresenterBinders names it, to a list of binder objects; the
	 * static block puts 43 entries, each list holding exactly one binder.
	 */
	private static Map<Class<?>, List<Object>> sPresenterBinders;
	/**
	 * Maps strategy class to one shared instance; only AddToEndStrategy and SkipStrategy are
	 * registered, so any other strategy class looks up as null.
	 */
	private static Map<Class<?>, Object> sStrategies;

	static {
		// Runs once when the JVM initializes the class, and the language makes that step
		// thread-safe, so the maps are complete before any lookup reads them; since no method
		// writes them afterwards, concurrent readers all see the same fixed content. Every object
		// is built here eagerly: 43 providers, 43 binders and 2 strategies. An exception from any
		// of those constructors fails the whole class initialization with
		// ExceptionInInitializerError, and later uses of the class then get NoClassDefFoundError.
		sViewStateProviders = new HashMap<>();
		// Keys are matched by Class identity, so a subclass of a listed presenter finds no
		// provider unless it gets its own put.
		sViewStateProviders.put(com.vw.raspberry.ui.activities.liveStream.StreamingActivityPresenter.class, new com.vw.raspberry.ui.activities.liveStream.StreamingActivityPresenter$$ViewStateProvider());
		// Each value is created with new right here, so there is one provider instance per
		// presenter class for as long as this class stays loaded, reused by every getViewState
		// call.
		sViewStateProviders.put(com.vw.raspberry.ui.activities.main.MainActivityPresenter.class, new com.vw.raspberry.ui.activities.main.MainActivityPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.activities.signUp.SignUpActivityPresenter.class, new com.vw.raspberry.ui.activities.signUp.SignUpActivityPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.activity.ActivityPresenter.class, new com.vw.raspberry.ui.fragments.activity.ActivityPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.athlete.AthletePresenter.class, new com.vw.raspberry.ui.fragments.athlete.AthletePresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.athletes.AthletesPresenter.class, new com.vw.raspberry.ui.fragments.athletes.AthletesPresenterViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.blockUser.BlockUserPresenter.class, new com.vw.raspberry.ui.fragments.blockUser.BlockUserPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.createTopic.CreateTopicPresenter.class, new com.vw.raspberry.ui.fragments.createTopic.CreateTopicPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.deleteAccount.DeleteAccountPresenter.class, new com.vw.raspberry.ui.fragments.deleteAccount.DeleteAccountPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.dietPlan.DietPlanPresenter.class, new com.vw.raspberry.ui.fragments.dietPlan.DietPlanPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.dietPlanOverview.DietPlanOverviewPresenter.class, new com.vw.raspberry.ui.fragments.dietPlanOverview.DietPlanOverviewPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.education.EducationPresenter.class, new com.vw.raspberry.ui.fragments.education.EducationPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.education.unlock.UnlockPresenter.class, new com.vw.raspberry.ui.fragments.education.unlock.UnlockPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.exercise.ExercisePresenter.class, new com.vw.raspberry.ui.fragments.exercise.ExercisePresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.favouriteTopics.FavouriteTopicsPresenter.class, new com.vw.raspberry.ui.fragments.favouriteTopics.FavouriteTopicsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.fingerprint.FingerPrintPresenter.class, new com.vw.raspberry.ui.fragments.fingerprint.FingerPrintPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.following.FollowingPresenter.class, new com.vw.raspberry.ui.fragments.following.FollowingPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.forumById.ForumByIdPresenter.class, new com.vw.raspberry.ui.fragments.forumById.ForumByIdPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.forums.ForumsPresenter.class, new com.vw.raspberry.ui.fragments.forums.ForumsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.generateDietPlan.GenerateDietPlanPresenter.class, new com.vw.raspberry.ui.fragments.generateDietPlan.GenerateDietPlanPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.home.HomePresenter.class, new com.vw.raspberry.ui.fragments.home.HomePresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.liveStream.LiveStreamPresenter.class, new com.vw.raspberry.ui.fragments.liveStream.LiveStreamPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.liveStreaming.EditLiveStreamPresenter.class, new com.vw.raspberry.ui.fragments.liveStreaming.EditLiveStreamPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.liveStreaming.LiveChatPresenter.class, new com.vw.raspberry.ui.fragments.liveStreaming.LiveChatPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.login.LoginPresenter.class, new com.vw.raspberry.ui.fragments.login.LoginPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.messages.MessagesPresenter.class, new com.vw.raspberry.ui.fragments.messages.MessagesPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.notifications.NotificationsPresenter.class, new com.vw.raspberry.ui.fragments.notifications.NotificationsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.profileSettings.ProfileSettingsPresenter.class, new com.vw.raspberry.ui.fragments.profileSettings.ProfileSettingsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.register.RegisterPresenter.class, new com.vw.raspberry.ui.fragments.register.RegisterPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.restDays.RestDaysPresenter.class, new com.vw.raspberry.ui.fragments.restDays.RestDaysPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.savedVideos.SavedVideosPresenter.class, new com.vw.raspberry.ui.fragments.savedVideos.SavedVideosPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.search.SearchPresenter.class, new com.vw.raspberry.ui.fragments.search.SearchPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.subscription.SubscriptionPresenter.class, new com.vw.raspberry.ui.fragments.subscription.SubscriptionPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.support.SupportPresenter.class, new com.vw.raspberry.ui.fragments.support.SupportPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.topicById.TopicByIdPresenter.class, new com.vw.raspberry.ui.fragments.topicById.TopicByIdPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.trainingDays.TrainingDaysPresenter.class, new com.vw.raspberry.ui.fragments.trainingDays.TrainingDaysPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.userProfile.UserProfilePresenter.class, new com.vw.raspberry.ui.fragments.userProfile.UserProfilePresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.video.VideoPresenter.class, new com.vw.raspberry.ui.fragments.video.VideoPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.workoutLog.WorkoutLogPresenter.class, new com.vw.raspberry.ui.fragments.workoutLog.WorkoutLogPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.workoutLogAdding.WorkoutLogAddingPresenter.class, new com.vw.raspberry.ui.fragments.workoutLogAdding.WorkoutLogAddingPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.workoutLogCreating.WorkoutLogCreatingPresenter.class, new com.vw.raspberry.ui.fragments.workoutLogCreating.WorkoutLogCreatingPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.workoutLogRecord.WorkoutRecordPresenter.class, new com.vw.raspberry.ui.fragments.workoutLogRecord.WorkoutRecordPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.vw.raspberry.ui.fragments.yourProfile.YourProfilePresenter.class, new com.vw.raspberry.ui.fragments.yourProfile.YourProfilePresenter$$ViewStateProvider());

		// This map is filled independently of sViewStateProviders; nothing here checks that a
		// presenter with a provider also has a view with binders, so adding a new pair takes a put
		// in each map.
		sPresenterBinders = new HashMap<>();
		// The explicit <Object> type witness makes Arrays.asList return List<Object>, which the
		// map's value type needs; without it the list would be typed by the binder class and would
		// not compile. The list is fixed-size and the same instance goes to every caller, so add
		// or remove on it throws UnsupportedOperationException.
		sPresenterBinders.put(com.vw.raspberry.ui.activities.liveStream.StreamingActivity.class, Arrays.<Object>asList(new com.vw.raspberry.ui.activities.liveStream.StreamingActivity$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.activities.main.MainActivity.class, Arrays.<Object>asList(new com.vw.raspberry.ui.activities.main.MainActivity$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.activities.signUp.SignUpActivity.class, Arrays.<Object>asList(new com.vw.raspberry.ui.activities.signUp.SignUpActivity$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.activity.ActivityFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.activity.ActivityFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.athlete.AthleteFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.athlete.AthleteFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.athletes.AthletesFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.athletes.AthletesFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.blockUser.BlockUserFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.blockUser.BlockUserFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.createTopic.CreateTopicFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.createTopic.CreateTopicFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.deleteAccount.DeleteAccountFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.deleteAccount.DeleteAccountFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.dietPlan.DietPlanFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.dietPlan.DietPlanFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.dietPlanOverview.DietPlanOverviewFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.dietPlanOverview.DietPlanOverviewFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.education.EducationFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.education.EducationFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.education.unlock.UnlockFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.education.unlock.UnlockFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.exercise.ExerciseFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.exercise.ExerciseFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.favouriteTopics.FavouriteTopicsFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.favouriteTopics.FavouriteTopicsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.fingerprint.FingerPrintFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.fingerprint.FingerPrintFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.following.FollowingFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.following.FollowingFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.forumById.ForumByIdFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.forumById.ForumByIdFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.forums.ForumsFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.forums.ForumsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.generateDietPlan.GenerateDietPlanFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.generateDietPlan.GenerateDietPlanFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.home.HomeFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.home.HomeFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.liveStream.LiveStreamFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.liveStream.LiveStreamFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.liveStreaming.EditLiveStreamFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.liveStreaming.EditLiveStreamFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.liveStreaming.LiveChatFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.liveStreaming.LiveChatFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.login.LoginFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.login.LoginFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.messages.MessagesFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.messages.MessagesFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.notifications.NotificationsFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.notifications.NotificationsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.profileSettings.ProfileSettingsFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.profileSettings.ProfileSettingsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.register.RegisterFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.register.RegisterFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.restDays.RestDaysFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.restDays.RestDaysFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.savedVideos.SavedVideosFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.savedVideos.SavedVideosFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.search.SearchFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.search.SearchFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.subscription.SubscriptionFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.subscription.SubscriptionFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.support.SupportFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.support.SupportFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.topicById.TopicByIdFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.topicById.TopicByIdFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.trainingDays.TrainingDaysFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.trainingDays.TrainingDaysFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.userProfile.UserProfileFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.userProfile.UserProfileFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.video.VideoFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.video.VideoFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.workoutLog.WorkoutLogFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.workoutLog.WorkoutLogFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.workoutLogAdding.WorkoutLogAddingFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.workoutLogAdding.WorkoutLogAddingFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.workoutLogCreating.WorkoutLogCreatingFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.workoutLogCreating.WorkoutLogCreatingFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.workoutLogRecord.WorkoutRecordFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.workoutLogRecord.WorkoutRecordFragment$$PresentersBinder()));
		sPresenterBinders.put(com.vw.raspberry.ui.fragments.yourProfile.YourProfileFragment.class, Arrays.<Object>asList(new com.vw.raspberry.ui.fragments.yourProfile.YourProfileFragment$$PresentersBinder()));

		// Strategies are keyed by their own class, and each stored instance is handed to every
		// caller, so one strategy object is shared by all its users.
		sStrategies = new HashMap<>();
		sStrategies.put(com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class, new com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy());
		sStrategies.put(com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class, new com.arellomobile.mvp.viewstate.strategy.SkipStrategy());
	}

	/**
	 * Returns whatever the registered provider's getViewState yields, or null when the class has
	 * no entry. For example, HomePresenter.class reaches the provider put at startup, while
	 * Object.class returns null. A null argument also gives null, because HashMap allows a null
	 * key and none was put.
	 */
	public static Object getViewState(Class<?> presenterClass) {
		// The cast happens on each lookup, so a stored value that isn't a ViewStateProvider would
		// surface here as a ClassCastException, not during the static block.
		ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
		// An unregistered class lands here, including a subclass or superclass of a registered
		// presenter.
		if (viewStateProvider == null) {
			return null;
		}

		// Delegates to the stored provider on every call; whether a fresh view state comes back
		// each time is up to the provider.
		return viewStateProvider.getViewState();
	}

	/**
	 * Returns the one-element binder list stored for that exact class; for example,
	 * MainActivity.class yields a list with a single MainActivity$$PresentersBinder. It returns
	 * null for any unregistered class, so callers must handle null and must not modify the shared,
	 * fixed-size list.
	 */
	public static List<Object> getPresenterBinders(Class<?> delegated) {
		return sPresenterBinders.get(delegated);
	}

	/**
	 * Returns the shared instance for strategyClass; with only two strategy classes registered, a
	 * lookup for any other class, or for null, returns null.
	 */
	public static Object getStrategy(Class<?> strategyClass) {
		return sStrategies.get(strategyClass);
	}
}
