/*
 * Turns Android layout resource ids and root-view tags into binding objects for this app's
 * layouts, and answers the reverse lookups the binding library asks for. getDataBinder first maps
 * a resource id to a dense internal id from 1 to 53 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * requires a non-null root tag and picks one of two switch methods by (id - 1) / 50. That switch
 * method compares the tag against the exact expected string and constructs the matching binding
 * class. getLayoutId runs the other way, from tag string to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString maps numeric variable ids to names through
 * InnerBrLookup. All three tables are filled in static initializers, and collectDependencies adds
 * the library's base adapters mapper.
 */
package com.vw.raspberry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.databinding.FragmentActivityBindingImpl;
import com.vw.raspberry.databinding.FragmentAthleteLogsBindingImpl;
import com.vw.raspberry.databinding.FragmentAthletesBindingImpl;
import com.vw.raspberry.databinding.FragmentBlockUserBindingImpl;
import com.vw.raspberry.databinding.FragmentCreateTopicBindingImpl;
import com.vw.raspberry.databinding.FragmentDeleteAccountBindingImpl;
import com.vw.raspberry.databinding.FragmentDietPlanBindingImpl;
import com.vw.raspberry.databinding.FragmentDietPlanOverviewBindingImpl;
import com.vw.raspberry.databinding.FragmentEducationBindingImpl;
import com.vw.raspberry.databinding.FragmentExerciseBindingImpl;
import com.vw.raspberry.databinding.FragmentFavouriteTopicsBindingImpl;
import com.vw.raspberry.databinding.FragmentFollowingBindingImpl;
import com.vw.raspberry.databinding.FragmentForumByIdBindingImpl;
import com.vw.raspberry.databinding.FragmentForumsBindingImpl;
import com.vw.raspberry.databinding.FragmentGenerateDietPlanBindingImpl;
import com.vw.raspberry.databinding.FragmentHomeBindingImpl;
import com.vw.raspberry.databinding.FragmentLiveStreamBindingImpl;
import com.vw.raspberry.databinding.FragmentMessagesBindingImpl;
import com.vw.raspberry.databinding.FragmentNotificationsBindingImpl;
import com.vw.raspberry.databinding.FragmentProfileSettingsBindingImpl;
import com.vw.raspberry.databinding.FragmentRestDaysBindingImpl;
import com.vw.raspberry.databinding.FragmentSearchBindingImpl;
import com.vw.raspberry.databinding.FragmentSecondBindingImpl;
import com.vw.raspberry.databinding.FragmentSupportBindingImpl;
import com.vw.raspberry.databinding.FragmentTopicByIdBindingImpl;
import com.vw.raspberry.databinding.FragmentTrainingDaysBindingImpl;
import com.vw.raspberry.databinding.FragmentUserProfileBindingImpl;
import com.vw.raspberry.databinding.FragmentWorkoutLogAddingBindingImpl;
import com.vw.raspberry.databinding.FragmentWorkoutLogBindingImpl;
import com.vw.raspberry.databinding.FragmentWorkoutRecordBindingImpl;
import com.vw.raspberry.databinding.FragmentYourProfileBindingImpl;
import com.vw.raspberry.databinding.LayoutCustomExoPlayerBindingImpl;
import com.vw.raspberry.databinding.RvAthleteItemBindingImpl;
import com.vw.raspberry.databinding.RvBlockUserItemBindingImpl;
import com.vw.raspberry.databinding.RvCommentItemBindingImpl;
import com.vw.raspberry.databinding.RvExerciseItemBindingImpl;
import com.vw.raspberry.databinding.RvExerciseRecordItemBindingImpl;
import com.vw.raspberry.databinding.RvExerciseSetItemBindingImpl;
import com.vw.raspberry.databinding.RvExerciseTitleItemBindingImpl;
import com.vw.raspberry.databinding.RvFavouriteTopicsBindingImpl;
import com.vw.raspberry.databinding.RvFollowingItemBindingImpl;
import com.vw.raspberry.databinding.RvForumByIdItemBindingImpl;
import com.vw.raspberry.databinding.RvForumsItemBindingImpl;
import com.vw.raspberry.databinding.RvImageItemBindingImpl;
import com.vw.raspberry.databinding.RvNotificationsItemBindingImpl;
import com.vw.raspberry.databinding.RvPostsItemBindingImpl;
import com.vw.raspberry.databinding.RvProfileSettingsTabsItemBindingImpl;
import com.vw.raspberry.databinding.RvReplyItemBindingImpl;
import com.vw.raspberry.databinding.RvSearchuserItemBindingImpl;
import com.vw.raspberry.databinding.RvTrainingDaysBindingImpl;
import com.vw.raspberry.databinding.RvWorkoutAddingItemBindingImpl;
import com.vw.raspberry.databinding.RvWorkoutItemBindingImpl;
import com.vw.raspberry.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper subclass that returns a binding only for layouts registered in its own
 * tables. For any other layout id or tag it returns null, or 0 from getLayoutId, which signals
 * that this mapper does not handle it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not ours" with its > 0 test. The ids must stay contiguous, because
   * the method split at 50 in getDataBinder divides on them directly.
   */
  private static final int LAYOUT_FRAGMENTACTIVITY = 1;

  private static final int LAYOUT_FRAGMENTATHLETELOGS = 2;

  private static final int LAYOUT_FRAGMENTATHLETES = 3;

  private static final int LAYOUT_FRAGMENTBLOCKUSER = 4;

  private static final int LAYOUT_FRAGMENTCREATETOPIC = 5;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTDIETPLAN = 7;

  private static final int LAYOUT_FRAGMENTDIETPLANOVERVIEW = 8;

  private static final int LAYOUT_FRAGMENTEDUCATION = 9;

  private static final int LAYOUT_FRAGMENTEXERCISE = 10;

  private static final int LAYOUT_FRAGMENTFAVOURITETOPICS = 11;

  private static final int LAYOUT_FRAGMENTFOLLOWING = 12;

  private static final int LAYOUT_FRAGMENTFORUMBYID = 13;

  private static final int LAYOUT_FRAGMENTFORUMS = 14;

  private static final int LAYOUT_FRAGMENTGENERATEDIETPLAN = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTLIVESTREAM = 17;

  private static final int LAYOUT_FRAGMENTMESSAGES = 18;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 19;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 20;

  private static final int LAYOUT_FRAGMENTRESTDAYS = 21;

  private static final int LAYOUT_FRAGMENTSEARCH = 22;

  private static final int LAYOUT_FRAGMENTSECOND = 23;

  private static final int LAYOUT_FRAGMENTSUPPORT = 24;

  private static final int LAYOUT_FRAGMENTTOPICBYID = 25;

  private static final int LAYOUT_FRAGMENTTRAININGDAYS = 26;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 27;

  private static final int LAYOUT_FRAGMENTWORKOUTLOG = 28;

  private static final int LAYOUT_FRAGMENTWORKOUTLOGADDING = 29;

  private static final int LAYOUT_FRAGMENTWORKOUTRECORD = 30;

  private static final int LAYOUT_FRAGMENTYOURPROFILE = 31;

  /**
   * Ids 1 to 31 are the fragment layouts; from here on come the other layouts and the list item
   * layouts. The order only matters for which switch method handles an id.
   */
  private static final int LAYOUT_LAYOUTCUSTOMEXOPLAYER = 32;

  private static final int LAYOUT_RVATHLETEITEM = 33;

  private static final int LAYOUT_RVBLOCKUSERITEM = 34;

  private static final int LAYOUT_RVCOMMENTITEM = 35;

  private static final int LAYOUT_RVEXERCISEITEM = 36;

  private static final int LAYOUT_RVEXERCISERECORDITEM = 37;

  private static final int LAYOUT_RVEXERCISESETITEM = 38;

  private static final int LAYOUT_RVEXERCISETITLEITEM = 39;

  private static final int LAYOUT_RVFAVOURITETOPICS = 40;

  private static final int LAYOUT_RVFOLLOWINGITEM = 41;

  private static final int LAYOUT_RVFORUMBYIDITEM = 42;

  private static final int LAYOUT_RVFORUMSITEM = 43;

  private static final int LAYOUT_RVIMAGEITEM = 44;

  private static final int LAYOUT_RVNOTIFICATIONSITEM = 45;

  private static final int LAYOUT_RVPOSTSITEM = 46;

  private static final int LAYOUT_RVPROFILESETTINGSTABSITEM = 47;

  private static final int LAYOUT_RVREPLYITEM = 48;

  private static final int LAYOUT_RVSEARCHUSERITEM = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_RVTRAININGDAYS = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_RVWORKOUTADDINGITEM = 51;

  private static final int LAYOUT_RVWORKOUTITEM = 52;

  /**
   * 53 is the highest internal id and also the entry count used to size INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. A new layout would take 54 and still fall in method 1, because
   * (54 - 1) / 50 = 1.
   */
  private static final int LAYOUT_TOOLBAR = 53;

  /**
   * Keyed by R.layout resource id, with the dense internal id as the value. The 53 passed in is
   * only an initial capacity and does not cap the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Registers every layout this mapper can bind. A layout left out here gets 0 from the lookup,
    // so getDataBinder returns null for it without even reading the view's tag. A layout added
    // here with no matching case in either switch method also ends in null, because the switch
    // method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_athlete_logs, LAYOUT_FRAGMENTATHLETELOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_athletes, LAYOUT_FRAGMENTATHLETES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_user, LAYOUT_FRAGMENTBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_topic, LAYOUT_FRAGMENTCREATETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_plan, LAYOUT_FRAGMENTDIETPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_plan_overview, LAYOUT_FRAGMENTDIETPLANOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_education, LAYOUT_FRAGMENTEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise, LAYOUT_FRAGMENTEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite_topics, LAYOUT_FRAGMENTFAVOURITETOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_following, LAYOUT_FRAGMENTFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_by_id, LAYOUT_FRAGMENTFORUMBYID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forums, LAYOUT_FRAGMENTFORUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_diet_plan, LAYOUT_FRAGMENTGENERATEDIETPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream, LAYOUT_FRAGMENTLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rest_days, LAYOUT_FRAGMENTRESTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second, LAYOUT_FRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_by_id, LAYOUT_FRAGMENTTOPICBYID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_days, LAYOUT_FRAGMENTTRAININGDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_log, LAYOUT_FRAGMENTWORKOUTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_log_adding, LAYOUT_FRAGMENTWORKOUTLOGADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_record, LAYOUT_FRAGMENTWORKOUTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_profile, LAYOUT_FRAGMENTYOURPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_exo_player, LAYOUT_LAYOUTCUSTOMEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_athlete_item, LAYOUT_RVATHLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_block_user_item, LAYOUT_RVBLOCKUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_comment_item, LAYOUT_RVCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_exercise_item, LAYOUT_RVEXERCISEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_exercise_record_item, LAYOUT_RVEXERCISERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_exercise_set_item, LAYOUT_RVEXERCISESETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_exercise_title_item, LAYOUT_RVEXERCISETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_favourite_topics, LAYOUT_RVFAVOURITETOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_following_item, LAYOUT_RVFOLLOWINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_forum_by_id_item, LAYOUT_RVFORUMBYIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_forums_item, LAYOUT_RVFORUMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_image_item, LAYOUT_RVIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notifications_item, LAYOUT_RVNOTIFICATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_posts_item, LAYOUT_RVPOSTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_profile_settings_tabs_item, LAYOUT_RVPROFILESETTINGSTABSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_reply_item, LAYOUT_RVREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_searchuser_item, LAYOUT_RVSEARCHUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_training_days, LAYOUT_RVTRAININGDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_workout_adding_item, LAYOUT_RVWORKOUTADDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_workout_item, LAYOUT_RVWORKOUTITEM);
    // Last registration; after this block the table holds 53 keys, one per internal id constant
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for internal ids 1 through 50, the range getDataBinder sends here when (id
   * - 1) / 50 is 0. Each case accepts only the one tag string recorded for its layout and throws
   * IllegalArgumentException for anything else. Ids outside the cases fall out of the switch and
   * return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id, not the resource id. Passing an R.layout value here
    // directly would match no case unless it happened to equal a small constant.
    switch(internalId) {
      case  LAYOUT_FRAGMENTACTIVITY: {
        // The literal is the receiver of equals, so a null tag just gives false and reaches the
        // throw instead of causing a NullPointerException. getDataBinder rejects null tags before
        // calling this method anyway.
        if ("layout/fragment_activity_0".equals(tag)) {
          return new FragmentActivityBindingImpl(component, view);
        }
        // String concatenation puts the received tag's toString into the message, so the exception
        // shows what tag the view actually carried, for example a tag from a different layout.
        throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATHLETELOGS: {
        if ("layout/fragment_athlete_logs_0".equals(tag)) {
          return new FragmentAthleteLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_athlete_logs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATHLETES: {
        if ("layout/fragment_athletes_0".equals(tag)) {
          return new FragmentAthletesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_athletes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOCKUSER: {
        if ("layout/fragment_block_user_0".equals(tag)) {
          return new FragmentBlockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATETOPIC: {
        if ("layout/fragment_create_topic_0".equals(tag)) {
          return new FragmentCreateTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIETPLAN: {
        if ("layout/fragment_diet_plan_0".equals(tag)) {
          return new FragmentDietPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diet_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIETPLANOVERVIEW: {
        if ("layout/fragment_diet_plan_overview_0".equals(tag)) {
          return new FragmentDietPlanOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diet_plan_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDUCATION: {
        if ("layout/fragment_education_0".equals(tag)) {
          return new FragmentEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISE: {
        if ("layout/fragment_exercise_0".equals(tag)) {
          return new FragmentExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITETOPICS: {
        if ("layout/fragment_favourite_topics_0".equals(tag)) {
          return new FragmentFavouriteTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWING: {
        if ("layout/fragment_following_0".equals(tag)) {
          return new FragmentFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMBYID: {
        if ("layout/fragment_forum_by_id_0".equals(tag)) {
          return new FragmentForumByIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_by_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMS: {
        if ("layout/fragment_forums_0".equals(tag)) {
          return new FragmentForumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forums is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERATEDIETPLAN: {
        if ("layout/fragment_generate_diet_plan_0".equals(tag)) {
          return new FragmentGenerateDietPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generate_diet_plan is invalid. Received: " + tag);
      }
      // Worked case: R.layout.fragment_home maps to 16, (16 - 1) / 50 = 0 sends it here, and a
      // root view tagged "layout/fragment_home_0" yields a FragmentHomeBindingImpl. A view from
      // fragment_home with any other tag throws.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESTREAM: {
        if ("layout/fragment_live_stream_0".equals(tag)) {
          return new FragmentLiveStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILESETTINGS: {
        if ("layout/fragment_profile_settings_0".equals(tag)) {
          return new FragmentProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTDAYS: {
        if ("layout/fragment_rest_days_0".equals(tag)) {
          return new FragmentRestDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rest_days is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECOND: {
        if ("layout/fragment_second_0".equals(tag)) {
          return new FragmentSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICBYID: {
        if ("layout/fragment_topic_by_id_0".equals(tag)) {
          return new FragmentTopicByIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_by_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAININGDAYS: {
        if ("layout/fragment_training_days_0".equals(tag)) {
          return new FragmentTrainingDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_days is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKOUTLOG: {
        if ("layout/fragment_workout_log_0".equals(tag)) {
          return new FragmentWorkoutLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKOUTLOGADDING: {
        if ("layout/fragment_workout_log_adding_0".equals(tag)) {
          return new FragmentWorkoutLogAddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_log_adding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKOUTRECORD: {
        if ("layout/fragment_workout_record_0".equals(tag)) {
          return new FragmentWorkoutRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURPROFILE: {
        if ("layout/fragment_your_profile_0".equals(tag)) {
          return new FragmentYourProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_profile is invalid. Received: " + tag);
      }
      // Same pattern as the fragment cases: internal id 32 is accepted only with the tag
      // "layout/layout_custom_exo_player_0".
      case  LAYOUT_LAYOUTCUSTOMEXOPLAYER: {
        if ("layout/layout_custom_exo_player_0".equals(tag)) {
          return new LayoutCustomExoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_exo_player is invalid. Received: " + tag);
      }
      case  LAYOUT_RVATHLETEITEM: {
        if ("layout/rv_athlete_item_0".equals(tag)) {
          return new RvAthleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_athlete_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVBLOCKUSERITEM: {
        if ("layout/rv_block_user_item_0".equals(tag)) {
          return new RvBlockUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_block_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOMMENTITEM: {
        if ("layout/rv_comment_item_0".equals(tag)) {
          return new RvCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVEXERCISEITEM: {
        if ("layout/rv_exercise_item_0".equals(tag)) {
          return new RvExerciseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_exercise_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVEXERCISERECORDITEM: {
        if ("layout/rv_exercise_record_item_0".equals(tag)) {
          return new RvExerciseRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_exercise_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVEXERCISESETITEM: {
        if ("layout/rv_exercise_set_item_0".equals(tag)) {
          return new RvExerciseSetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_exercise_set_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVEXERCISETITLEITEM: {
        if ("layout/rv_exercise_title_item_0".equals(tag)) {
          return new RvExerciseTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_exercise_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFAVOURITETOPICS: {
        if ("layout/rv_favourite_topics_0".equals(tag)) {
          return new RvFavouriteTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_favourite_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFOLLOWINGITEM: {
        if ("layout/rv_following_item_0".equals(tag)) {
          return new RvFollowingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_following_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFORUMBYIDITEM: {
        if ("layout/rv_forum_by_id_item_0".equals(tag)) {
          return new RvForumByIdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_forum_by_id_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFORUMSITEM: {
        if ("layout/rv_forums_item_0".equals(tag)) {
          return new RvForumsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_forums_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVIMAGEITEM: {
        if ("layout/rv_image_item_0".equals(tag)) {
          return new RvImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVNOTIFICATIONSITEM: {
        if ("layout/rv_notifications_item_0".equals(tag)) {
          return new RvNotificationsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notifications_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPOSTSITEM: {
        if ("layout/rv_posts_item_0".equals(tag)) {
          return new RvPostsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_posts_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPROFILESETTINGSTABSITEM: {
        if ("layout/rv_profile_settings_tabs_item_0".equals(tag)) {
          return new RvProfileSettingsTabsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_profile_settings_tabs_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVREPLYITEM: {
        if ("layout/rv_reply_item_0".equals(tag)) {
          return new RvReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_reply_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSEARCHUSERITEM: {
        if ("layout/rv_searchuser_item_0".equals(tag)) {
          return new RvSearchuserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_searchuser_item is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case this method holds. Ids 51 to 53 live in
      // internalGetViewDataBinding1, and if they were ever passed here they would return null.
      case  LAYOUT_RVTRAININGDAYS: {
        if ("layout/rv_training_days_0".equals(tag)) {
          return new RvTrainingDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_training_days is invalid. Received: " + tag);
      }
    }
    // Reached when internalId matches none of the 50 cases, so the caller receives null rather
    // than an exception.
    return null;
  }

  /**
   * Handles internal ids 51 to 53, which getDataBinder routes here because (id - 1) / 50 is 1 for
   * them. The tag rules are the same as in internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.rv_workout_adding_item maps to 51, and (51 - 1) / 50 = 1 selects this
      // method. A root tag of "layout/rv_workout_adding_item_0" then builds
      // RvWorkoutAddingItemBindingImpl.
      case  LAYOUT_RVWORKOUTADDINGITEM: {
        if ("layout/rv_workout_adding_item_0".equals(tag)) {
          return new RvWorkoutAddingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_workout_adding_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVWORKOUTITEM: {
        if ("layout/rv_workout_item_0".equals(tag)) {
          return new RvWorkoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_workout_item is invalid. Received: " + tag);
      }
      // The highest id, 53, gives (53 - 1) / 50 = 1, so toolbar is handled here. Its expected tag
      // is "layout/toolbar_0".
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Any internal id other than 51, 52 or 53 ends here with null.
    return null;
  }

  /**
   * Single-root entry point. It looks up the resource id, rejects untagged views, and delegates to
   * the switch method that owns the internal id. The result is either a new binding, null for an
   * unregistered layout, or an exception for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, not an exception, because SparseIntArray.get falls
    // back to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts, with internal ids 1 to 53, go on to the tag checks. Every other id
    // skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The view's tag, not the layoutId, decides whether the view really came from the expected
      // layout. The switch methods compare it by string equality.
      final Object tag = view.getTag();
      // A missing tag is reported here as a plain RuntimeException, before any layout-specific
      // check can raise the more detailed IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With internal ids 1 to 53 the index is 0 or 1, so these two cases cover every registered
      // layout. An internal id above 100 would give index 2, match no case and return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts and for any method index without a case.
    return null;
  }

  /**
   * Multi-root variant. For a registered layout it checks the first view's tag and throws if that
   * tag is null. Every path that does not throw returns null, so no binding object is ever built
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, which also guarantees views[0] exists for the
    // tag read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-internal-id translation as the single-view method, with 0 meaning the
    // layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the tags of the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unregistered layouts and for registered ones whose first view carries a
    // tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string such as "layout/toolbar_0" to its R.layout resource id.
   * It returns 0 when the tag is null or unknown, so 0 is the "not found" value callers must test
   * for.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag does not trigger that class's
    // static initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, which builds the
    // 53-entry map once for the class's lifetime.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing, since auto-unboxing a null Integer would throw a
    // NullPointerException. An unknown tag such as "layout/toolbar_1" therefore yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its name. For example, 40 gives "user" and 0 gives
   * "_all". SparseArray.get returns null for an absent key, so any id outside 0 to 43 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys initializes that nested class on first use, so the name table
    // is not built until this method is first called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: a single new instance of the binding library's
   * base adapters mapper. The list is created fresh on each call, and the capacity of 1 matches
   * the one element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so the Java rule of initializing a class on first active use
   * delays filling this table until convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 44 equals the number of entries, ids 0 through 43.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Keys run contiguously from 0 to 43, with each id appearing exactly once. Id 0 names
      // "_all", and the remaining ids each name one variable in the table.
      sKeys.put(0, "_all");
      sKeys.put(1, "SearchUserData");
      sKeys.put(2, "blockUserData");
      sKeys.put(3, "commentsData");
      sKeys.put(4, "content");
      sKeys.put(5, "data");
      sKeys.put(6, "dct");
      sKeys.put(7, "educationVideo");
      sKeys.put(8, "exercise");
      sKeys.put(9, "exerciseSet");
      sKeys.put(10, "following");
      sKeys.put(11, "forum");
      sKeys.put(12, "forumItem");
      sKeys.put(13, "image");
      sKeys.put(14, "imagesQuantity");
      sKeys.put(15, "isAllActivity");
      sKeys.put(16, "isDataLoaded");
      sKeys.put(17, "isEditable");
      sKeys.put(18, "isExerciseNotFound");
      sKeys.put(19, "isHasNote");
      sKeys.put(20, "isHasPreviousWorkouts");
      sKeys.put(21, "isMonthHasNotWorkouts");
      sKeys.put(22, "isOnlyDeletable");
      sKeys.put(23, "isPlayerClicked");
      sKeys.put(24, "isPostCreationAreaClicked");
      sKeys.put(25, "isPreviousWorkoutsButtonClicked");
      sKeys.put(26, "isWorkoutCompleted");
      sKeys.put(27, "meals");
      sKeys.put(28, "notifications");
      sKeys.put(29, "notificationsCount");
      sKeys.put(30, "notificationsVisible");
      sKeys.put(31, "position");
      sKeys.put(32, "post");
      sKeys.put(33, "profile");
      sKeys.put(34, "reply");
      sKeys.put(35, "rest");
      sKeys.put(36, "status");
      sKeys.put(37, "tab");
      sKeys.put(38, "topic");
      sKeys.put(39, "total");
      sKeys.put(40, "user");
      sKeys.put(41, "userAvatar");
      sKeys.put(42, "video");
      // Last entry, id 43. convertBrIdToString returns null for 44 and above as well as for
      // negative ids.
      sKeys.put(43, "workout");
    }
  }

  /**
   * Inverse of the tag checks in the two switch methods: each key is the exact tag string one of
   * them accepts, and each value is that layout's R.layout id. Like InnerBrLookup, it is
   * initialized only when getLayoutId first reads sKeys with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 53 entries, one for each internal layout id. The 53 here is an initial capacity passed
     * to HashMap, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each string must match the literal in the corresponding switch case. If one is renamed
      // without the other, getLayoutId and getDataBinder disagree about the same view. For
      // example, "layout/fragment_activity_0" maps here to R.layout.fragment_activity, and that
      // same string is the only tag case 1 accepts.
      sKeys.put("layout/fragment_activity_0", R.layout.fragment_activity);
      sKeys.put("layout/fragment_athlete_logs_0", R.layout.fragment_athlete_logs);
      sKeys.put("layout/fragment_athletes_0", R.layout.fragment_athletes);
      sKeys.put("layout/fragment_block_user_0", R.layout.fragment_block_user);
      sKeys.put("layout/fragment_create_topic_0", R.layout.fragment_create_topic);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_diet_plan_0", R.layout.fragment_diet_plan);
      sKeys.put("layout/fragment_diet_plan_overview_0", R.layout.fragment_diet_plan_overview);
      sKeys.put("layout/fragment_education_0", R.layout.fragment_education);
      sKeys.put("layout/fragment_exercise_0", R.layout.fragment_exercise);
      sKeys.put("layout/fragment_favourite_topics_0", R.layout.fragment_favourite_topics);
      sKeys.put("layout/fragment_following_0", R.layout.fragment_following);
      sKeys.put("layout/fragment_forum_by_id_0", R.layout.fragment_forum_by_id);
      sKeys.put("layout/fragment_forums_0", R.layout.fragment_forums);
      sKeys.put("layout/fragment_generate_diet_plan_0", R.layout.fragment_generate_diet_plan);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_live_stream_0", R.layout.fragment_live_stream);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_profile_settings_0", R.layout.fragment_profile_settings);
      sKeys.put("layout/fragment_rest_days_0", R.layout.fragment_rest_days);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_second_0", R.layout.fragment_second);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_topic_by_id_0", R.layout.fragment_topic_by_id);
      sKeys.put("layout/fragment_training_days_0", R.layout.fragment_training_days);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_workout_log_0", R.layout.fragment_workout_log);
      sKeys.put("layout/fragment_workout_log_adding_0", R.layout.fragment_workout_log_adding);
      sKeys.put("layout/fragment_workout_record_0", R.layout.fragment_workout_record);
      sKeys.put("layout/fragment_your_profile_0", R.layout.fragment_your_profile);
      sKeys.put("layout/layout_custom_exo_player_0", R.layout.layout_custom_exo_player);
      sKeys.put("layout/rv_athlete_item_0", R.layout.rv_athlete_item);
      sKeys.put("layout/rv_block_user_item_0", R.layout.rv_block_user_item);
      sKeys.put("layout/rv_comment_item_0", R.layout.rv_comment_item);
      sKeys.put("layout/rv_exercise_item_0", R.layout.rv_exercise_item);
      sKeys.put("layout/rv_exercise_record_item_0", R.layout.rv_exercise_record_item);
      sKeys.put("layout/rv_exercise_set_item_0", R.layout.rv_exercise_set_item);
      sKeys.put("layout/rv_exercise_title_item_0", R.layout.rv_exercise_title_item);
      sKeys.put("layout/rv_favourite_topics_0", R.layout.rv_favourite_topics);
      sKeys.put("layout/rv_following_item_0", R.layout.rv_following_item);
      sKeys.put("layout/rv_forum_by_id_item_0", R.layout.rv_forum_by_id_item);
      sKeys.put("layout/rv_forums_item_0", R.layout.rv_forums_item);
      sKeys.put("layout/rv_image_item_0", R.layout.rv_image_item);
      sKeys.put("layout/rv_notifications_item_0", R.layout.rv_notifications_item);
      sKeys.put("layout/rv_posts_item_0", R.layout.rv_posts_item);
      sKeys.put("layout/rv_profile_settings_tabs_item_0", R.layout.rv_profile_settings_tabs_item);
      sKeys.put("layout/rv_reply_item_0", R.layout.rv_reply_item);
      sKeys.put("layout/rv_searchuser_item_0", R.layout.rv_searchuser_item);
      sKeys.put("layout/rv_training_days_0", R.layout.rv_training_days);
      sKeys.put("layout/rv_workout_adding_item_0", R.layout.rv_workout_adding_item);
      sKeys.put("layout/rv_workout_item_0", R.layout.rv_workout_item);
      // Last entry. It pairs "layout/toolbar_0" with R.layout.toolbar, matching the LAYOUT_TOOLBAR
      // case in internalGetViewDataBinding1.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
