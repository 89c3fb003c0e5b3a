/*
 * Keeps typed references to the education layout's RecyclerView, SwipeRefreshLayout and TabLayout,
 * with static overloads that inflate or bind fragment_education. The overloads that lack a
 * component fetch DataBindingUtil's default one and delegate to the deprecated forms. Those forms
 * call ViewDataBinding with the fixed layout id.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.vw.raspberry.R;

public abstract class FragmentEducationBinding extends ViewDataBinding {
     @NonNull
    public final RecyclerView rvEducation;
     @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
     @NonNull
    public final TabLayout tabLayoutEducationCategories;
    /**
     * The three views are stored in this parameter order, supplied from the inflated layout.
     */
    protected FragmentEducationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvEducation, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayoutEducationCategories) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEducation = rvEducation;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayoutEducationCategories = tabLayoutEducationCategories;
    }
    @NonNull
    public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_education, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the layout is inflated detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_education, null, false, component);
    }
    public static FragmentEducationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEducationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view, and the result is cast to this
        // type.
        return (FragmentEducationBinding) bind(component, view, R.layout.fragment_education);
    }
}
