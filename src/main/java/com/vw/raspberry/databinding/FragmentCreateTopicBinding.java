/*
 * Binds the fragment_create_topic layout: three EditTexts, a Button, a LinearLayout, an ImageView
 * and two TextViews, plus one bindable Integer, mImagesQuantity, whose setter a subclass supplies.
 * Instances come from the inflate overloads, which use inflateInternal with the layout id, or from
 * bind on an existing view. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;

public abstract class FragmentCreateTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attachImage;

  @NonNull
  public final Button btnCreateTopic;

  @NonNull
  public final EditText etTopicContent;

  @NonNull
  public final ImageView ivDeleteSelectedImagesTopics;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final EditText tvTopicTags;

  @NonNull
  public final EditText tvTopicTitle;

  /**
   * Nullable Integer; the getter returns it as last set, so callers must check for null before
   * unboxing, or a NullPointerException follows.
   */
  @Bindable
  protected Integer mImagesQuantity;

  /**
   * Stores the eight views the subclass located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentCreateTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attachImage, Button btnCreateTopic, EditText etTopicContent,
      ImageView ivDeleteSelectedImagesTopics, TextView tvAddPhoto, TextView tvPhotoCount,
      EditText tvTopicTags, EditText tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachImage = attachImage;
    this.btnCreateTopic = btnCreateTopic;
    this.etTopicContent = etTopicContent;
    this.ivDeleteSelectedImagesTopics = ivDeleteSelectedImagesTopics;
    this.tvAddPhoto = tvAddPhoto;
    this.tvPhotoCount = tvPhotoCount;
    this.tvTopicTags = tvTopicTags;
    this.tvTopicTitle = tvTopicTitle;
  }

  /**
   * Abstract: the subclass decides how a new count is recorded and pushed to the views.
   */
  public abstract void setImagesQuantity(@Nullable Integer ImagesQuantity);

  @Nullable
  public Integer getImagesQuantity() {
    return mImagesQuantity;
  }

  @NonNull
  public static FragmentCreateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentCreateTopicBinding>inflateInternal(inflater, R.layout.fragment_create_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the returned root itself.
    return ViewDataBinding.<FragmentCreateTopicBinding>inflateInternal(inflater, R.layout.fragment_create_topic, null, false, component);
  }

  public static FragmentCreateTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_create_topic layout.
    return (FragmentCreateTopicBinding)bind(component, view, R.layout.fragment_create_topic);
  }
}
