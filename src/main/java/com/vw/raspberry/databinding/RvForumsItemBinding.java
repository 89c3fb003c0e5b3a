/*
 * Declares the binding type for a forum list item layout: seven public view fields, including a
 * CardView container and three LinearLayouts, plus one bindable Forums variable. The static
 * inflate and bind methods create or attach the binding for R.layout.rv_forums_item through
 * ViewDataBinding. setForumItem is abstract, so a concrete binding must store the item and refresh
 * the views.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.forumData.Forums;

public abstract class RvForumsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivForum;

  @NonNull
  public final CardView layoutForumItemContainer;

  @NonNull
  public final LinearLayout layoutTopics;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvForumTitle;

  @NonNull
  public final LinearLayout tvInfo;

  /**
   * Holds the last item passed to setForumItem, and is null until one is set.
   */
  @Bindable
  protected Forums mForumItem;

  /**
   * Receives views already resolved by the subclass. The local field count tells the base class
   * how many observable fields it tracks.
   */
  protected RvForumsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivForum, CardView layoutForumItemContainer, LinearLayout layoutTopics,
      LinearLayout linearLayout, TextView textView5, TextView tvForumTitle, LinearLayout tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForum = ivForum;
    this.layoutForumItemContainer = layoutForumItemContainer;
    this.layoutTopics = layoutTopics;
    this.linearLayout = linearLayout;
    this.textView5 = textView5;
    this.tvForumTitle = tvForumTitle;
    this.tvInfo = tvInfo;
  }

  /**
   * Implementations are expected to store the item in mForumItem, which getForumItem returns.
   */
  public abstract void setForumItem(@Nullable Forums ForumItem);

  @Nullable
  public Forums getForumItem() {
    return mForumItem;
  }

  @NonNull
  public static RvForumsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvForumsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rv_forums_item. When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<RvForumsItemBinding>inflateInternal(inflater, R.layout.rv_forums_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvForumsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvForumsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached.
    return ViewDataBinding.<RvForumsItemBinding>inflateInternal(inflater, R.layout.rv_forums_item, null, false, component);
  }

  public static RvForumsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvForumsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from rv_forums_item, because the binding found for it is cast to this
    // type.
    return (RvForumsItemBinding)bind(component, view, R.layout.rv_forums_item);
  }
}
