/*
 * Builds and holds the object graph that supplies this app's presenters with their collaborators:
 * a network API client, a preferences helper, input validators and a billing client module. A
 * caller first gives a Builder the three modules. build() checks that each was supplied and
 * constructs the component, whose initialize method wires lazily memoized providers from those
 * modules. Each public inject overload then delegates to a private method that pushes shared
 * instances, plus fresh helpers or validators, into the given presenter through its members
 * injector. Presenters injected by one component share one RequestsApi, one SharedPreferences
 * behind their helpers and one BillingClientModule.
 */
package com.vw.raspberry.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.di.modules.ContextModule;
import com.vw.raspberry.di.modules.ContextModule_ProvidesContextFactory;
import com.vw.raspberry.di.modules.NetworkModule;
import com.vw.raspberry.di.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.vw.raspberry.di.modules.NetworkModule_ProvidesRetrofitFactory;
import com.vw.raspberry.di.modules.NetworkModule_ProvidesServiceFactory;
import com.vw.raspberry.di.modules.PreferencesModule;
import com.vw.raspberry.di.modules.PreferencesModule_SharedPreferencesFactory;
import com.vw.raspberry.ui.activities.liveStream.StreamingActivityPresenter;
import com.vw.raspberry.ui.activities.liveStream.StreamingActivityPresenter_MembersInjector;
import com.vw.raspberry.ui.activities.main.MainActivityPresenter;
import com.vw.raspberry.ui.activities.main.MainActivityPresenter_MembersInjector;
import com.vw.raspberry.ui.activities.signUp.SignUpActivityPresenter;
import com.vw.raspberry.ui.activities.signUp.SignUpActivityPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.activity.ActivityPresenter;
import com.vw.raspberry.ui.fragments.activity.ActivityPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.athlete.AthletePresenter;
import com.vw.raspberry.ui.fragments.athlete.AthletePresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.athletes.AthletesPresenter;
import com.vw.raspberry.ui.fragments.athletes.AthletesPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.blockUser.BlockUserPresenter;
import com.vw.raspberry.ui.fragments.blockUser.BlockUserPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.createTopic.CreateTopicPresenter;
import com.vw.raspberry.ui.fragments.createTopic.CreateTopicPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.deleteAccount.DeleteAccountPresenter;
import com.vw.raspberry.ui.fragments.deleteAccount.DeleteAccountPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.dietPlan.DietPlanPresenter;
import com.vw.raspberry.ui.fragments.dietPlan.DietPlanPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.dietPlanOverview.DietPlanOverviewPresenter;
import com.vw.raspberry.ui.fragments.dietPlanOverview.DietPlanOverviewPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.education.EducationPresenter;
import com.vw.raspberry.ui.fragments.education.EducationPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.education.unlock.UnlockPresenter;
import com.vw.raspberry.ui.fragments.education.unlock.UnlockPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.exercise.ExercisePresenter;
import com.vw.raspberry.ui.fragments.exercise.ExercisePresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.favouriteTopics.FavouriteTopicsPresenter;
import com.vw.raspberry.ui.fragments.favouriteTopics.FavouriteTopicsPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.fingerprint.FingerPrintPresenter;
import com.vw.raspberry.ui.fragments.fingerprint.FingerPrintPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.following.FollowingPresenter;
import com.vw.raspberry.ui.fragments.following.FollowingPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.forumById.ForumByIdPresenter;
import com.vw.raspberry.ui.fragments.forumById.ForumByIdPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.forums.ForumsPresenter;
import com.vw.raspberry.ui.fragments.forums.ForumsPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.generateDietPlan.GenerateDietPlanPresenter;
import com.vw.raspberry.ui.fragments.generateDietPlan.GenerateDietPlanPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.home.HomePresenter;
import com.vw.raspberry.ui.fragments.home.HomePresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.liveStream.LiveStreamPresenter;
import com.vw.raspberry.ui.fragments.liveStream.LiveStreamPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.liveStreaming.EditLiveStreamPresenter;
import com.vw.raspberry.ui.fragments.liveStreaming.EditLiveStreamPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.liveStreaming.LiveChatPresenter;
import com.vw.raspberry.ui.fragments.liveStreaming.LiveChatPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.login.LoginPresenter;
import com.vw.raspberry.ui.fragments.login.LoginPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.messages.MessagesPresenter;
import com.vw.raspberry.ui.fragments.messages.MessagesPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.notifications.NotificationsPresenter;
import com.vw.raspberry.ui.fragments.notifications.NotificationsPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.profileSettings.ProfileSettingsPresenter;
import com.vw.raspberry.ui.fragments.profileSettings.ProfileSettingsPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.register.RegisterPresenter;
import com.vw.raspberry.ui.fragments.register.RegisterPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.restDays.RestDaysPresenter;
import com.vw.raspberry.ui.fragments.restDays.RestDaysPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.savedVideos.SavedVideosPresenter;
import com.vw.raspberry.ui.fragments.savedVideos.SavedVideosPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.search.SearchPresenter;
import com.vw.raspberry.ui.fragments.search.SearchPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.subscription.SubscriptionPresenter;
import com.vw.raspberry.ui.fragments.subscription.SubscriptionPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.support.SupportPresenter;
import com.vw.raspberry.ui.fragments.support.SupportPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.topicById.TopicByIdPresenter;
import com.vw.raspberry.ui.fragments.topicById.TopicByIdPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.trainingDays.TrainingDaysPresenter;
import com.vw.raspberry.ui.fragments.trainingDays.TrainingDaysPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.userProfile.UserProfilePresenter;
import com.vw.raspberry.ui.fragments.userProfile.UserProfilePresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.video.VideoPresenter;
import com.vw.raspberry.ui.fragments.video.VideoPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.workoutLog.WorkoutLogPresenter;
import com.vw.raspberry.ui.fragments.workoutLog.WorkoutLogPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.workoutLogAdding.WorkoutLogAddingPresenter;
import com.vw.raspberry.ui.fragments.workoutLogAdding.WorkoutLogAddingPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.workoutLogCreating.WorkoutLogCreatingPresenter;
import com.vw.raspberry.ui.fragments.workoutLogCreating.WorkoutLogCreatingPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.workoutLogRecord.WorkoutRecordPresenter;
import com.vw.raspberry.ui.fragments.workoutLogRecord.WorkoutRecordPresenter_MembersInjector;
import com.vw.raspberry.ui.fragments.yourProfile.YourProfilePresenter;
import com.vw.raspberry.ui.fragments.yourProfile.YourProfilePresenter_MembersInjector;
import com.vw.raspberry.utils.PreferencesHelper;
import com.vw.raspberry.utils.billingClient.BillingClientModule;
import com.vw.raspberry.utils.billingClient.BillingClientModule_Factory;
import com.vw.raspberry.utils.validators.EmailValidator;
import com.vw.raspberry.utils.validators.NameValidator;
import com.vw.raspberry.utils.validators.PasswordValidator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent with one inject overload per presenter type. Instances can only be made
 * through builder(), because the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized source of the RequestsApi handed to every presenter. It depends on the Retrofit
   * provider, so its first get() also builds the Retrofit instance and the OkHttpClient if they do
   * not exist yet.
   */
  private Provider<RequestsApi> providesServiceProvider;

  /**
   * Memoized Retrofit instance, read only by the RequestsApi factory and never directly by an
   * inject method.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Memoized OkHttpClient, consumed only by the Retrofit factory at the bottom of the network
   * chain.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  /**
   * Memoized SharedPreferences. getPreferencesHelper reads it for each helper it builds, so all
   * helpers from this component wrap one preferences object.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Memoized Context, shared by the SharedPreferences factory and the BillingClientModule factory,
   * so both receive the same object.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Memoized BillingClientModule. Only the sign-up, main activity, subscription and unlock
   * presenters receive it, and within one component they all get the same instance.
   */
  private Provider<BillingClientModule> billingClientModuleProvider;

  /**
   * Private, so construction goes through Builder.build(), which has already rejected a missing
   * module. All provider wiring is delegated to initialize.
   */
  private DaggerAppComponent(
      ContextModule contextModuleParam,
      PreferencesModule preferencesModuleParam,
      NetworkModule networkModuleParam) {

    initialize(contextModuleParam, preferencesModuleParam, networkModuleParam);
  }

  /**
   * Entry point for creating a component. Each call returns a new, empty Builder, and components
   * built from separate builders share no providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new PreferencesHelper on every call rather than caching one, so each injected
   * presenter gets its own helper object. The helpers still share stored state, because the
   * SharedPreferences passed in comes from a memoized provider. The first call anywhere triggers
   * creation of the Context and then the SharedPreferences.
   */
  private PreferencesHelper getPreferencesHelper() {
    return new PreferencesHelper(sharedPreferencesProvider.get());
  }

  /**
   * Wires the six providers in dependency order without creating any of the app objects
   * themselves. DoubleCheck.provider defers calling the wrapped factory until the first get(),
   * then returns that same result on every later call, including calls from other threads.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ContextModule contextModuleParam,
      final PreferencesModule preferencesModuleParam,
      final NetworkModule networkModuleParam) {

    // The nested assignments store the OkHttpClient and Retrofit providers in their fields while
    // the chain is built, so each inner provider is assigned before the outer factory receives it.
    // The result is OkHttpClient feeding Retrofit feeding RequestsApi, with each object built at
    // most once per component.
    this.providesServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesServiceFactory.create(
                networkModuleParam,
                (this.providesRetrofitProvider =
                    DoubleCheck.provider(
                        NetworkModule_ProvidesRetrofitFactory.create(
                            networkModuleParam,
                            (this.providesOkHttpClientProvider =
                                DoubleCheck.provider(
                                    NetworkModule_ProvidesOkHttpClientFactory.create(
                                        networkModuleParam))))))));

    // Uses the same nesting for Context and SharedPreferences. providesContextProvider is only
    // assigned inside this expression, so this statement must run before the billing statement
    // below.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            PreferencesModule_SharedPreferencesFactory.create(
                preferencesModuleParam,
                (this.providesContextProvider =
                    DoubleCheck.provider(
                        ContextModule_ProvidesContextFactory.create(contextModuleParam)))));

    // Reuses the providesContextProvider field set just above. If this line moved before the
    // SharedPreferences statement, the factory would receive the field's default null instead of a
    // provider. The module itself is not built until a presenter that needs it is injected.
    this.billingClientModuleProvider = DoubleCheck.provider(BillingClientModule_Factory.create(providesContextProvider));
  }

  /**
   * Each public inject overload forwards to the private helper of the matching name and discards
   * that helper's return value. The presenter passed in is filled in place, so the caller keeps
   * using its own reference.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void inject(LoginPresenter loginPresenter) {
    injectLoginPresenter(loginPresenter);
  }

  /**
   * Whichever inject call runs first on a component pays for building the network chain and the
   * preferences. Later calls, from activities or fragments alike, reuse those memoized objects.
   */
  @Override
  public void inject(SignUpActivityPresenter signUpActivityPresenter) {
    injectSignUpActivityPresenter(signUpActivityPresenter);
  }

  @Override
  public void inject(MainActivityPresenter mainActivityPresenter) {
    injectMainActivityPresenter(mainActivityPresenter);
  }

  @Override
  public void inject(RegisterPresenter registerPresenter) {
    injectRegisterPresenter(registerPresenter);
  }

  @Override
  public void inject(FingerPrintPresenter fingerPrintPresenter) {
    injectFingerPrintPresenter(fingerPrintPresenter);
  }

  @Override
  public void inject(HomePresenter homePresenter) {
    injectHomePresenter(homePresenter);
  }

  @Override
  public void inject(VideoPresenter videoPresenter) {
    injectVideoPresenter(videoPresenter);
  }

  @Override
  public void inject(AthletePresenter athletePresenter) {
    injectAthletePresenter(athletePresenter);
  }

  @Override
  public void inject(ForumsPresenter forumsPresenter) {
    injectForumsPresenter(forumsPresenter);
  }

  @Override
  public void inject(EducationPresenter educationPresenter) {
    injectEducationPresenter(educationPresenter);
  }

  @Override
  public void inject(LiveStreamPresenter liveStreamPresenter) {
    injectLiveStreamPresenter(liveStreamPresenter);
  }

  @Override
  public void inject(LiveChatPresenter liveChatPresenter) {
    injectLiveChatPresenter(liveChatPresenter);
  }

  /**
   * Activity-level presenters such as this one draw on the same providers as the fragment
   * presenters, so an activity and its fragments share one API client.
   */
  @Override
  public void inject(StreamingActivityPresenter streamingActivityPresenter) {
    injectStreamingActivityPresenter(streamingActivityPresenter);
  }

  @Override
  public void inject(EditLiveStreamPresenter editLiveStreamPresenter) {
    injectEditLiveStreamPresenter(editLiveStreamPresenter);
  }

  @Override
  public void inject(ProfileSettingsPresenter profileSettingsPresenter) {
    injectProfileSettingsPresenter(profileSettingsPresenter);
  }

  @Override
  public void inject(UserProfilePresenter userProfilePresenter) {
    injectUserProfilePresenter(userProfilePresenter);
  }

  @Override
  public void inject(AthletesPresenter athletesPresenter) {
    injectAthletesPresenter(athletesPresenter);
  }

  @Override
  public void inject(ActivityPresenter activityPresenter) {
    injectActivityPresenter(activityPresenter);
  }

  @Override
  public void inject(WorkoutLogPresenter workoutLogPresenter) {
    injectWorkoutLogPresenter(workoutLogPresenter);
  }

  @Override
  public void inject(WorkoutLogAddingPresenter workoutLogAddingPresenter) {
    injectWorkoutLogAddingPresenter(workoutLogAddingPresenter);
  }

  @Override
  public void inject(WorkoutLogCreatingPresenter workoutLogCreatingPresenter) {
    injectWorkoutLogCreatingPresenter(workoutLogCreatingPresenter);
  }

  @Override
  public void inject(YourProfilePresenter yourProfilePresenter) {
    injectYourProfilePresenter(yourProfilePresenter);
  }

  @Override
  public void inject(GenerateDietPlanPresenter generateDietPlanPresenter) {
    injectGenerateDietPlanPresenter(generateDietPlanPresenter);
  }

  @Override
  public void inject(SavedVideosPresenter savedVideosPresenter) {
    injectSavedVideosPresenter(savedVideosPresenter);
  }

  @Override
  public void inject(FollowingPresenter followingPresenter) {
    injectFollowingPresenter(followingPresenter);
  }

  @Override
  public void inject(BlockUserPresenter blockUserPresenter) {
    injectBlockUserPresenter(blockUserPresenter);
  }

  @Override
  public void inject(WorkoutRecordPresenter workoutRecordPresenter) {
    injectWorkoutRecordPresenter(workoutRecordPresenter);
  }

  @Override
  public void inject(SupportPresenter supportPresenter) {
    injectSupportPresenter(supportPresenter);
  }

  @Override
  public void inject(ExercisePresenter exercisePresenter) {
    injectExercisePresenter(exercisePresenter);
  }

  @Override
  public void inject(FavouriteTopicsPresenter favouriteTopicsPresenter) {
    injectFavouriteTopicsPresenter(favouriteTopicsPresenter);
  }

  @Override
  public void inject(DietPlanPresenter dietPlanPresenter) {
    injectDietPlanPresenter(dietPlanPresenter);
  }

  @Override
  public void inject(DietPlanOverviewPresenter dietPlanOverviewPresenter) {
    injectDietPlanOverviewPresenter(dietPlanOverviewPresenter);
  }

  @Override
  public void inject(TrainingDaysPresenter trainingDaysPresenter) {
    injectTrainingDaysPresenter(trainingDaysPresenter);
  }

  @Override
  public void inject(RestDaysPresenter restDaysPresenter) {
    injectRestDaysPresenter(restDaysPresenter);
  }

  @Override
  public void inject(ForumByIdPresenter forumByIdPresenter) {
    injectForumByIdPresenter(forumByIdPresenter);
  }

  @Override
  public void inject(TopicByIdPresenter topicByIdPresenter) {
    injectTopicByIdPresenter(topicByIdPresenter);
  }

  @Override
  public void inject(NotificationsPresenter notificationsPresenter) {
    injectNotificationsPresenter(notificationsPresenter);
  }

  /**
   * The subscription presenter is one of the callers that receives the shared billing module as
   * well as the API and preferences.
   */
  @Override
  public void inject(SubscriptionPresenter subscriptionPresenter) {
    injectSubscriptionPresenter(subscriptionPresenter);
  }

  @Override
  public void inject(CreateTopicPresenter createTopicPresenter) {
    injectCreateTopicPresenter(createTopicPresenter);
  }

  @Override
  public void inject(MessagesPresenter messagesPresenter) {
    injectMessagesPresenter(messagesPresenter);
  }

  @Override
  public void inject(SearchPresenter searchPresenter) {
    injectSearchPresenter(searchPresenter);
  }

  /**
   * The parameter is named presenter here rather than after its type, but the forwarding is the
   * same as in the other overloads.
   */
  @Override
  public void inject(DeleteAccountPresenter presenter) {
    injectDeleteAccountPresenter(presenter);
  }

  @Override
  public void inject(UnlockPresenter presenter) {
    injectUnlockPresenter(presenter);
  }

  /**
   * The login presenter gets the API client, a helper, and new NameValidator and PasswordValidator
   * instances. Validators are never cached, so each login presenter owns its own pair. Unlike the
   * register presenter, it receives no EmailValidator.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    LoginPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    LoginPresenter_MembersInjector.injectNameValidator(instance, new NameValidator());
    LoginPresenter_MembersInjector.injectPasswordValidator(instance, new PasswordValidator());
    return instance;
  }

  /**
   * Besides the API and helper, this presenter receives the shared BillingClientModule. If no
   * earlier presenter needed billing, the get() here constructs the module from the memoized
   * Context.
   */
  private SignUpActivityPresenter injectSignUpActivityPresenter(
      SignUpActivityPresenter instance) {
    SignUpActivityPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    SignUpActivityPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    SignUpActivityPresenter_MembersInjector.injectBillingClient(instance, billingClientModuleProvider.get());
    return instance;
  }

  /**
   * Receives the same three dependencies as the sign-up presenter. Because the billing provider
   * memoizes, both presenters hold the same BillingClientModule when they are created by one
   * component.
   */
  private MainActivityPresenter injectMainActivityPresenter(
      MainActivityPresenter instance) {
    MainActivityPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    MainActivityPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    MainActivityPresenter_MembersInjector.injectBillingClient(instance, billingClientModuleProvider.get());
    return instance;
  }

  /**
   * The register presenter is the only one that receives all three validators. None of the five
   * injections depends on another's value, since each is obtained independently from a provider or
   * a constructor.
   */
  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    RegisterPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    RegisterPresenter_MembersInjector.injectPasswordValidator(instance, new PasswordValidator());
    RegisterPresenter_MembersInjector.injectNameValidator(instance, new NameValidator());
    RegisterPresenter_MembersInjector.injectEmailValidator(instance, new EmailValidator());
    RegisterPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  /**
   * The helper is injected before the API here. That order only decides whether the preferences or
   * the network chain is built first, when this is the first presenter injected.
   */
  private FingerPrintPresenter injectFingerPrintPresenter(
      FingerPrintPresenter instance) {
    FingerPrintPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    FingerPrintPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  /**
   * This is the plain pattern shared by most fragment presenters: the memoized RequestsApi plus a
   * new PreferencesHelper. For example, injecting two HomePresenters yields one RequestsApi shared
   * by both but two distinct helper objects.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    HomePresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  /**
   * Follows the plain pattern: a shared API client and a presenter-owned helper.
   */
  private VideoPresenter injectVideoPresenter(VideoPresenter instance) {
    VideoPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    VideoPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  private AthletePresenter injectAthletePresenter(AthletePresenter instance) {
    AthletePresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    AthletePresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  private ForumsPresenter injectForumsPresenter(ForumsPresenter instance) {
    ForumsPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    ForumsPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  private EducationPresenter injectEducationPresenter(EducationPresenter instance) {
    EducationPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    EducationPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  /**
   * The live stream, live chat, streaming activity and edit live stream presenters all receive the
   * same RequestsApi instance, with a helper each.
   */
  private LiveStreamPresenter injectLiveStreamPresenter(LiveStreamPresenter instance) {
    LiveStreamPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    LiveStreamPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  /**
   * Receives the same pair as the live stream presenter and nothing stream-specific from this
   * component.
   */
  private LiveChatPresenter injectLiveChatPresenter(LiveChatPresenter instance) {
    LiveChatPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    LiveChatPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  private StreamingActivityPresenter injectStreamingActivityPresenter(
      StreamingActivityPresenter instance) {
    StreamingActivityPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    StreamingActivityPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  private EditLiveStreamPresenter injectEditLiveStreamPresenter(EditLiveStreamPresenter instance) {
    EditLiveStreamPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    EditLiveStreamPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  /**
   * The profile settings presenter receives only the API and a helper. Any other collaborators it
   * uses are not supplied by this component.
   */
  private ProfileSettingsPresenter injectProfileSettingsPresenter(
      ProfileSettingsPresenter instance) {
    ProfileSettingsPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    ProfileSettingsPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  private UserProfilePresenter injectUserProfilePresenter(UserProfilePresenter instance) {
    UserProfilePresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    UserProfilePresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  private AthletesPresenter injectAthletesPresenter(AthletesPresenter instance) {
    AthletesPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    AthletesPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  /**
   * This presenter is keyed by its type, which sits in the activity fragment package, not by an
   * Android Activity.
   */
  private ActivityPresenter injectActivityPresenter(ActivityPresenter instance) {
    ActivityPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    ActivityPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  /**
   * The workout log presenters below all draw on the same RequestsApi, so requests made from
   * different workout screens go through one Retrofit and OkHttpClient.
   */
  private WorkoutLogPresenter injectWorkoutLogPresenter(WorkoutLogPresenter instance) {
    WorkoutLogPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    WorkoutLogPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  private WorkoutLogAddingPresenter injectWorkoutLogAddingPresenter(
      WorkoutLogAddingPresenter instance) {
    WorkoutLogAddingPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    WorkoutLogAddingPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  private WorkoutLogCreatingPresenter injectWorkoutLogCreatingPresenter(
      WorkoutLogCreatingPresenter instance) {
    WorkoutLogCreatingPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    WorkoutLogCreatingPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  /**
   * Injects the helper first and then the API. Swapping the two lines changes only which lazy
   * provider runs first, not the values received.
   */
  private YourProfilePresenter injectYourProfilePresenter(YourProfilePresenter instance) {
    YourProfilePresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    YourProfilePresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  /**
   * The diet plan related presenters get no validators or billing module, only the shared API and
   * their own helper.
   */
  private GenerateDietPlanPresenter injectGenerateDietPlanPresenter(
      GenerateDietPlanPresenter instance) {
    GenerateDietPlanPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    GenerateDietPlanPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  private SavedVideosPresenter injectSavedVideosPresenter(SavedVideosPresenter instance) {
    SavedVideosPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    SavedVideosPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  private FollowingPresenter injectFollowingPresenter(FollowingPresenter instance) {
    FollowingPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    FollowingPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  private BlockUserPresenter injectBlockUserPresenter(BlockUserPresenter instance) {
    BlockUserPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    BlockUserPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  /**
   * Same pair as the workout log presenters, injected API first.
   */
  private WorkoutRecordPresenter injectWorkoutRecordPresenter(
      WorkoutRecordPresenter instance) {
    WorkoutRecordPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    WorkoutRecordPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  private SupportPresenter injectSupportPresenter(SupportPresenter instance) {
    SupportPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    SupportPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  private ExercisePresenter injectExercisePresenter(ExercisePresenter instance) {
    ExercisePresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    ExercisePresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  private FavouriteTopicsPresenter injectFavouriteTopicsPresenter(
      FavouriteTopicsPresenter instance) {
    FavouriteTopicsPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    FavouriteTopicsPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  private DietPlanPresenter injectDietPlanPresenter(DietPlanPresenter instance) {
    DietPlanPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    DietPlanPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  /**
   * This members injector names its helper method injectPreferences rather than
   * injectPreferencesHelper. The value passed is still a new PreferencesHelper over the shared
   * SharedPreferences.
   */
  private DietPlanOverviewPresenter injectDietPlanOverviewPresenter(
      DietPlanOverviewPresenter instance) {
    DietPlanOverviewPresenter_MembersInjector.injectPreferences(instance, getPreferencesHelper());
    DietPlanOverviewPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  private TrainingDaysPresenter injectTrainingDaysPresenter(TrainingDaysPresenter instance) {
    TrainingDaysPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    TrainingDaysPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  private RestDaysPresenter injectRestDaysPresenter(RestDaysPresenter instance) {
    RestDaysPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    RestDaysPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  /**
   * The forum and topic presenters follow the plain pattern, with the helper injected first.
   */
  private ForumByIdPresenter injectForumByIdPresenter(ForumByIdPresenter instance) {
    ForumByIdPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    ForumByIdPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  private TopicByIdPresenter injectTopicByIdPresenter(TopicByIdPresenter instance) {
    TopicByIdPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    TopicByIdPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  private NotificationsPresenter injectNotificationsPresenter(NotificationsPresenter instance) {
    NotificationsPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    NotificationsPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  /**
   * Injects the billing module before the API and helper. On a fresh component, that order builds
   * the Context before the network chain.
   */
  private SubscriptionPresenter injectSubscriptionPresenter(SubscriptionPresenter instance) {
    SubscriptionPresenter_MembersInjector.injectBillingClient(instance, billingClientModuleProvider.get());
    SubscriptionPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    SubscriptionPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  private CreateTopicPresenter injectCreateTopicPresenter(CreateTopicPresenter instance) {
    CreateTopicPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    CreateTopicPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  /**
   * The messages and search presenters follow the plain pattern, with the helper injected first.
   */
  private MessagesPresenter injectMessagesPresenter(MessagesPresenter instance) {
    MessagesPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    MessagesPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    SearchPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  /**
   * The delete account presenter receives the same shared API and a new helper, like the other
   * profile-area presenters.
   */
  private DeleteAccountPresenter injectDeleteAccountPresenter(DeleteAccountPresenter instance) {
    DeleteAccountPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    DeleteAccountPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    return instance;
  }

  /**
   * The unlock presenter is the fourth and last consumer of the shared BillingClientModule. It
   * receives it in the same order as the subscription presenter: billing, then API, then helper.
   */
  private UnlockPresenter injectUnlockPresenter(UnlockPresenter instance) {
    UnlockPresenter_MembersInjector.injectBillingClient(instance, billingClientModuleProvider.get());
    UnlockPresenter_MembersInjector.injectRequestsApi(instance, providesServiceProvider.get());
    UnlockPresenter_MembersInjector.injectPreferencesHelper(instance, getPreferencesHelper());
    return instance;
  }

  /**
   * Collects the three modules required by the component's constructor. The setters may be called
   * in any order and repeated, and the last value set wins.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private PreferencesModule preferencesModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException.
     * An unset module can therefore only come from never calling this setter.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Applies the same null rejection as the context setter. This module supplies the
     * SharedPreferences factory.
     */
    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    /**
     * Applies the same null rejection. This module supplies all three factories of the network
     * chain.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing module class if any setter was skipped. The
     * checks run in the order context, preferences, network, so when several are missing, the
     * context module is the one reported. Each build() call creates a separate component with its
     * own providers, even when the same module objects are reused.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      Preconditions.checkBuilderRequirement(preferencesModule, PreferencesModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new DaggerAppComponent(contextModule, preferencesModule, networkModule);
    }
  }
}
