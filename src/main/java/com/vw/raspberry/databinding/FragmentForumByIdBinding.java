/*
 * Abstract binding for a forum detail layout with one title TextView and a nullable Forums
 * variable. The subclass implements setForum, whose value feeds the title text; getForum returns
 * the last stored Forums, null before any set.
 */
package com.vw.raspberry.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.models.forumData.Forums;

public abstract class FragmentForumByIdBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvForumTitle;

  @Bindable
  protected Forums mForum;

  protected FragmentForumByIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvForumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvForumTitle = tvForumTitle;
  }

  public abstract void setForum(@Nullable Forums forum);

  @Nullable
  public Forums getForum() {
    return mForum;
  }
}
