/*
 * Declares the typed binding for a custom video player control layout: thirteen view references to
 * the control panel, play, pause, skip, speed, caption and fullscreen buttons, the position and
 * duration texts and the time bar. The fields are set once in the constructor and never change.
 * The static inflate and bind overloads delegate to the data binding library with
 * R.layout.layout_custom_exo_player, which returns the concrete subclass for that layout.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.vw.raspberry.R;

/**
 * Abstract so that the data binding library supplies the concrete instance through inflateInternal
 * and bind; this class only fixes the field types callers use.
 */
public abstract class LayoutCustomExoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton exoCc;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageButton exoSpeed;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final ConstraintLayout layoutExoPlayerControlPanel;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final ImageButton start;

  /**
   * Takes the views already found for the layout and stores them; the local field count is passed
   * on to the parent for observable tracking.
   */
  protected LayoutCustomExoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton exoCc, TextView exoDuration, ImageButton exoFfwd, ImageButton exoPause,
      ImageButton exoPlay, TextView exoPosition, DefaultTimeBar exoProgress, ImageButton exoRew,
      ImageButton exoSpeed, ImageView fullscreenIcon, ConstraintLayout layoutExoPlayerControlPanel,
      TextView speedTitle, ImageButton start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoCc = exoCc;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.exoSpeed = exoSpeed;
    this.fullscreenIcon = fullscreenIcon;
    this.layoutExoPlayerControlPanel = layoutExoPlayerControlPanel;
    this.speedTitle = speedTitle;
    this.start = start;
  }

  /**
   * Uses the default binding component so callers need not pass one.
   */
  @NonNull
  public static LayoutCustomExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given root and returns the binding typed as
    // this class.
    return ViewDataBinding.<LayoutCustomExoPlayerBinding>inflateInternal(inflater, R.layout.layout_custom_exo_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to place the root view.
   */
  @NonNull
  public static LayoutCustomExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomExoPlayerBinding>inflateInternal(inflater, R.layout.layout_custom_exo_player, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, again with the default component.
   */
  @NonNull
  public static LayoutCustomExoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked nullable, unlike the other factories; the cast assumes the view was built from this
   * layout.
   */
  @Deprecated
  @Nullable
  public static LayoutCustomExoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomExoPlayerBinding)bind(component, view, R.layout.layout_custom_exo_player);
  }
}
