/*
 * Declares typed references to the views of the diet plan overview layout, plus two bindable
 * inputs that a subclass turns into text and visibility: a loaded flag and a DataDietPlanner
 * record. The getters return the fields directly, but the setters are abstract, so changes reach
 * the views only through a subclass that stores them and schedules a rebind. Static inflate and
 * bind overloads resolve the default component and delegate to ViewDataBinding with the fixed
 * fragment_diet_plan_overview layout id.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.dietPlanner.DataDietPlanner;

public abstract class FragmentDietPlanOverviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView activityLabel;

    @NonNull
    public final TextView activityTitle;

    @NonNull
    public final TextView ageLabel;

    @NonNull
    public final TextView ageTitle;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final TextView goalLabel;

    @NonNull
    public final TextView goalTitle;

    @NonNull
    public final ConstraintLayout guidelinesContainer;

    @NonNull
    public final TextView guidelinesTextView;

    @NonNull
    public final TextView guidelinesTitleTextView;

    @NonNull
    public final TextView heightLabel;

    @NonNull
    public final TextView heightTitle;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final Button newDietPlanButton;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView weightLabel;

    @NonNull
    public final TextView weightTitle;

    /**
     * Loaded flag. It is protected so the subclass setter can assign it, and it stays null until
     * set.
     */
    @Bindable
    protected Boolean mIsDataLoaded;

    /**
     * Plan record shown in the labels. It is null until set, and the subclass then leaves the
     * plain text labels empty.
     */
    @Bindable
    protected DataDietPlanner mData;

    /**
     * The seventeen views arrive in this parameter order, and callers must match it exactly. Many
     * of them share the TextView type, so a swap would still compile and bind the wrong view.
     */
    protected FragmentDietPlanOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView activityLabel, TextView activityTitle, TextView ageLabel, TextView ageTitle,
                                              ImageView banner, TextView goalLabel, TextView goalTitle,
                                              ConstraintLayout guidelinesContainer, TextView guidelinesTextView,
                                              TextView guidelinesTitleTextView, TextView heightLabel, TextView heightTitle,
                                              ConstraintLayout infoContainer, Button newDietPlanButton, TextView titleTextView,
                                              TextView weightLabel, TextView weightTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLabel = activityLabel;
        this.activityTitle = activityTitle;
        this.ageLabel = ageLabel;
        this.ageTitle = ageTitle;
        this.banner = banner;
        this.goalLabel = goalLabel;
        this.goalTitle = goalTitle;
        this.guidelinesContainer = guidelinesContainer;
        this.guidelinesTextView = guidelinesTextView;
        this.guidelinesTitleTextView = guidelinesTitleTextView;
        this.heightLabel = heightLabel;
        this.heightTitle = heightTitle;
        this.infoContainer = infoContainer;
        this.newDietPlanButton = newDietPlanButton;
        this.titleTextView = titleTextView;
        this.weightLabel = weightLabel;
        this.weightTitle = weightTitle;
    }

    /**
     * Abstract, so the subclass can mark its dirty bit and request a rebind as it stores the
     * value.
     */
    public abstract void setIsDataLoaded(@Nullable Boolean IsDataLoaded);

    @Nullable
    public Boolean getIsDataLoaded() {
        return mIsDataLoaded;
    }

    /**
     * Abstract for the same reason as setIsDataLoaded: storing the record must also schedule a
     * rebind.
     */
    public abstract void setData(@Nullable DataDietPlanner Data);

    @Nullable
    public DataDietPlanner getData() {
        return mData;
    }

    @NonNull
    public static FragmentDietPlanOverviewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDietPlanOverviewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diet_plan_overview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDietPlanOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDietPlanOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the layout is inflated detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diet_plan_overview, null, false, component);
    }

    public static FragmentDietPlanOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDietPlanOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view, and the result is cast to this
        // type.
        return (FragmentDietPlanOverviewBinding) bind(component, view, R.layout.fragment_diet_plan_overview);
    }
}
