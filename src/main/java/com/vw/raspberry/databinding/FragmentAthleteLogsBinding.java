/*
 * Binds the fragment_athlete_logs layout. It holds typed references to nine views and three
 * bindable variables (a loaded flag, a Topics and a DCT), and a subclass must supply the setters
 * for those variables. The static inflate overloads inflate the layout through inflateInternal
 * with that layout id, and the bind overloads wrap a view that is already inflated. The forms
 * without a component pass DataBindingUtil.getDefaultComponent(). A caller gets an instance from
 * one of these factories and then sets variables, which the subclass turns into view updates.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.vw.raspberry.R;
import com.vw.raspberry.models.athleteLogData.DCT;
import com.vw.raspberry.models.topic.Topics;

public abstract class FragmentAthleteLogsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopicAvatar;

  @NonNull
  public final RecyclerView rvAthletePosts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayoutAthletes;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Nullable holder for the loaded flag; the getter returns it exactly as last set, null included,
   * and the subclass unboxes it before use.
   */
  @Bindable
  protected Boolean mIsDataLoaded;

  @Bindable
  protected Topics mTopic;

  @Bindable
  protected DCT mDct;

  /**
   * Receives views the subclass has already located and passes _localFieldCount, the number of
   * observable fields to listen to, on to ViewDataBinding.
   */
  protected FragmentAthleteLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopicAvatar, RecyclerView rvAthletePosts, NestedScrollView scrollView,
      TabLayout tabLayoutAthletes, TextView textView, TextView textView5, TextView tvFollow,
      TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopicAvatar = ivTopicAvatar;
    this.rvAthletePosts = rvAthletePosts;
    this.scrollView = scrollView;
    this.tabLayoutAthletes = tabLayoutAthletes;
    this.textView = textView;
    this.textView5 = textView5;
    this.tvFollow = tvFollow;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  public abstract void setIsDataLoaded(@Nullable Boolean IsDataLoaded);

  @Nullable
  public Boolean getIsDataLoaded() {
    return mIsDataLoaded;
  }

  public abstract void setTopic(@Nullable Topics Topic);

  @Nullable
  public Topics getTopic() {
    return mTopic;
  }

  public abstract void setDct(@Nullable DCT Dct);

  @Nullable
  public DCT getDct() {
    return mDct;
  }

  @NonNull
  public static FragmentAthleteLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAthleteLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAthleteLogsBinding>inflateInternal(inflater, R.layout.fragment_athlete_logs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAthleteLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAthleteLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is not attached anywhere
    // and the caller must add it itself.
    return ViewDataBinding.<FragmentAthleteLogsBinding>inflateInternal(inflater, R.layout.fragment_athlete_logs, null, false, component);
  }

  public static FragmentAthleteLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAthleteLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_athlete_logs layout; bind with that layout
    // id builds the matching binding for it.
    return (FragmentAthleteLogsBinding)bind(component, view, R.layout.fragment_athlete_logs);
  }
}
