/*
 * Holds typed references to the app bar, tab strip and ViewPager2 of the diet plan layout and
 * provides static factories that inflate or bind that layout. Each overload without a component
 * argument fetches DataBindingUtil's default component and delegates to the deprecated overload.
 * That overload passes the fixed fragment_diet_plan layout id to ViewDataBinding's shared inflate
 * or bind routine.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vw.raspberry.R;

public abstract class FragmentDietPlanBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final TabLayout myTabLayout;

    @NonNull
    public final ViewPager2 myViewpager;

    /**
     * The local field count tells the base class how many observable fields to track. The three
     * views come from the layout, in this parameter order.
     */
    protected FragmentDietPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appbarLayout, TabLayout myTabLayout, ViewPager2 myViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.myTabLayout = myTabLayout;
        this.myViewpager = myViewpager;
    }

    @NonNull
    public static FragmentDietPlanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDietPlanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diet_plan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDietPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDietPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is inflated detached, with no layout params taken
        // from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diet_plan, null, false, component);
    }

    public static FragmentDietPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDietPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the given view, and the
        // result is cast to this type.
        return (FragmentDietPlanBinding) bind(component, view, R.layout.fragment_diet_plan);
    }
}
