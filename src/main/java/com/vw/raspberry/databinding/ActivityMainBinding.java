/*
 * Binds the activity_main layout: an app bar, a tab strip and an included toolbar whose views are
 * wrapped in a nested ToolbarBinding. bind checks the three required views in order. It either
 * returns a complete binding or throws naming the first one that is absent.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vw.raspberry.R;

public final class ActivityMainBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    /**
     * Nested binding built by ToolbarBinding.bind over the included view, not a View itself.
     */
    public final ToolbarBinding includeToolbar;
    private final ConstraintLayout rootView;
    public final TabLayout tabs;

    private ActivityMainBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ToolbarBinding includeToolbar, TabLayout tabs) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.includeToolbar = includeToolbar;
        this.tabs = tabs;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.include_toolbar;
            // The include is fetched as a plain View and handed to ToolbarBinding.bind before tabs
            // is looked up, so toolbar binding runs even if tabs then turns out to be absent.
            View includeToolbar = rootView.findViewById(R.id.include_toolbar);
            if (includeToolbar != null) {
                ToolbarBinding bindIncludeToolbar = ToolbarBinding.bind(includeToolbar);
                TabLayout tabs = (TabLayout) rootView.findViewById(R.id.tabs);
                if (tabs != null) {
                    return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout, bindIncludeToolbar, tabs);
                }
                // Unlike the earlier checks, id is set only after tabs is found null, which gives
                // the same result: the message names tabs.
                id = R.id.tabs;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
