/*
 * Abstract binding for a layout with no named views or variables; its constructor only calls
 * ViewDataBinding.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
  protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
