/*
 * Declares the button and eight EditText fields of the profile layout plus two bindable variables,
 * a Profile and a Boolean loaded flag, whose setters a concrete subclass implements. Every inflate
 * and bind method routes through the data binding library with R.layout.fragment_your_profile. The
 * getters only return the stored variables.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.userProfileAndSettings.profile.Profile;

public abstract class FragmentYourProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final EditText etContactInfo;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etDisplayName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNickName;

  @Bindable
  protected Profile mProfile;

  @Bindable
  protected Boolean mIsDataLoaded;

  /**
   * Each view field is final and assigned once here from views the subclass has located.
   */
  protected FragmentYourProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditProfile, EditText etContactInfo, EditText etDescription, EditText etDisplayName,
      EditText etEmail, EditText etFirstName, EditText etLastName, EditText etNewPassword,
      EditText etNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.etContactInfo = etContactInfo;
    this.etDescription = etDescription;
    this.etDisplayName = etDisplayName;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNewPassword = etNewPassword;
    this.etNickName = etNickName;
  }

  /**
   * A concrete binding stores the profile, marks itself dirty and schedules a rebind.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  /**
   * The flag is a boxed Boolean, so null is a possible value besides true and false.
   */
  public abstract void setIsDataLoaded(@Nullable Boolean isDataLoaded);

  @Nullable
  public Boolean getIsDataLoaded() {
    // Returns the last value passed to setIsDataLoaded, not anything read from the views.
    return mIsDataLoaded;
  }

  @NonNull
  public static FragmentYourProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library builds for it; root
    // and attachToRoot act as they do for LayoutInflater.
    return ViewDataBinding.<FragmentYourProfileBinding>inflateInternal(inflater, R.layout.fragment_your_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a view tree that is not attached.
    return ViewDataBinding.<FragmentYourProfileBinding>inflateInternal(inflater, R.layout.fragment_your_profile, null, false, component);
  }

  public static FragmentYourProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds, and the result is cast to this
    // type.
    return (FragmentYourProfileBinding)bind(component, view, R.layout.fragment_your_profile);
  }
}
