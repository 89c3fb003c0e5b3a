/*
 * Wraps a fragment_subscription_option layout whose root is a ConstraintLayout, and exposes 25
 * views found beneath that root as final fields. Both inflate overloads inflate the layout without
 * attaching it and then call bind. bind looks up each view by ID in a fixed order and builds the
 * object only once every lookup has succeeded. The first missing ID ends the search and becomes a
 * NullPointerException naming that resource, so a constructed instance never holds a null view.
 */
package com.vw.raspberry.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vw.raspberry.R;

/**
 * A view binding class for the layout: layout/fragment_subscription_option.xml
 */
@SuppressWarnings("unused")
@SuppressLint({"WrongConstant", "NullSafeMutableLiveData"})
public final class FragmentSubscriptionOptionBinding implements ViewBinding {
    // The same object that was passed to bind, kept so that getRoot can return it typed as
    // ConstraintLayout.
    @NonNull
    private final ConstraintLayout rootView;

    // Like every public view field below, this is set once in the constructor from bind's lookup
    // of the matching R.id entry. It is therefore never null on a constructed instance.
    @NonNull
    public final Button btnJoinLifetime;

    @NonNull
    public final Button btnJoinMonth;

    @NonNull
    public final Button btnJoinYear;

    @NonNull
    public final TextView divider;

    // Field names are camel-case forms of the resource IDs, as bind shows with gbpText coming from
    // R.id.gbp_text. Search the layout by the underscored ID.
    @NonNull
    public final TextView gbpText;

    @NonNull
    public final ImageView ivLifetimePrice;

    @NonNull
    public final ImageView ivMonthPrice;

    @NonNull
    public final ImageView ivYearPrice;

    @NonNull
    public final TextView lifetimeGbpText;

    @NonNull
    public final TextView lifetimePriceText;

    @NonNull
    public final TextView lifetimeText;

    @NonNull
    public final TextView lifetimeTitle;

    // logo is an ImageView, like ivLifetimePrice, ivMonthPrice and ivYearPrice. Apart from the
    // three buttons, the remaining fields are TextViews.
    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView monthlyTitle;

    @NonNull
    public final TextView perMonthText;

    @NonNull
    public final TextView perYearText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView tvLifetimeDescription;

    @NonNull
    public final TextView tvMonthlyDescription;

    @NonNull
    public final TextView tvRestorePurchase;

    @NonNull
    public final TextView tvTermsAndConditions;

    @NonNull
    public final TextView tvYearDescription;

    @NonNull
    public final TextView yearGbpText;

    @NonNull
    public final TextView yearPriceText;

    @NonNull
    public final TextView yearTitle;

    // The constructor is private, so instances come only from bind, which passes a found, non-null
    // view for every argument.
    private FragmentSubscriptionOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnJoinLifetime, @NonNull Button btnJoinMonth,
            @NonNull Button btnJoinYear, @NonNull TextView divider, @NonNull TextView gbpText,
            @NonNull ImageView ivLifetimePrice, @NonNull ImageView ivMonthPrice,
            @NonNull ImageView ivYearPrice, @NonNull TextView lifetimeGbpText,
            @NonNull TextView lifetimePriceText, @NonNull TextView lifetimeText,
            @NonNull TextView lifetimeTitle, @NonNull ImageView logo,
            @NonNull TextView monthlyTitle, @NonNull TextView perMonthText,
            @NonNull TextView perYearText, @NonNull TextView priceText,
            @NonNull TextView tvLifetimeDescription, @NonNull TextView tvMonthlyDescription,
            @NonNull TextView tvRestorePurchase, @NonNull TextView tvTermsAndConditions,
            @NonNull TextView tvYearDescription, @NonNull TextView yearGbpText,
            @NonNull TextView yearPriceText, @NonNull TextView yearTitle) {
        this.rootView = rootView;
        this.btnJoinLifetime = btnJoinLifetime;
        this.btnJoinMonth = btnJoinMonth;
        this.btnJoinYear = btnJoinYear;
        this.divider = divider;
        this.gbpText = gbpText;
        this.ivLifetimePrice = ivLifetimePrice;
        this.ivMonthPrice = ivMonthPrice;
        this.ivYearPrice = ivYearPrice;
        this.lifetimeGbpText = lifetimeGbpText;
        this.lifetimePriceText = lifetimePriceText;
        this.lifetimeText = lifetimeText;
        this.lifetimeTitle = lifetimeTitle;
        this.logo = logo;
        this.monthlyTitle = monthlyTitle;
        this.perMonthText = perMonthText;
        this.perYearText = perYearText;
        this.priceText = priceText;
        this.tvLifetimeDescription = tvLifetimeDescription;
        this.tvMonthlyDescription = tvMonthlyDescription;
        this.tvRestorePurchase = tvRestorePurchase;
        this.tvTermsAndConditions = tvTermsAndConditions;
        this.tvYearDescription = tvYearDescription;
        this.yearGbpText = yearGbpText;
        this.yearPriceText = yearPriceText;
        this.yearTitle = yearTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root view itself. When inflate ran with attachToParent true, this
        // view is already a child of that parent.
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied, and the view stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still handed to the inflater so that it can build layout parameters for
        // the root. Attaching is left to the next step, so the inflater returns the root view
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_subscription_option, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null. With
            // false, a null parent is accepted.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionOptionBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names exactly the
        // view that was missing.
        int id;
        // The labeled block acts as a single exit. Any failed lookup breaks out to the error code
        // below, while success returns from inside the block.
        missingId: {
            id = R.id.btnJoinLifetime;
            // findViewById searches rootView and its descendants. The result is cast to Button, so
            // a view with this ID but of another type throws ClassCastException here instead of
            // breaking.
            Button btnJoinLifetime = rootView.findViewById(id);
            if (btnJoinLifetime == null) {
                break missingId;
            }

            id = R.id.btnJoinMonth;
            Button btnJoinMonth = rootView.findViewById(id);
            if (btnJoinMonth == null) {
                // Lookups stop at the first gap. For example, if btnJoinMonth were absent, id
                // would hold R.id.btnJoinMonth and btnJoinYear onward would never be checked.
                break missingId;
            }

            id = R.id.btnJoinYear;
            Button btnJoinYear = rootView.findViewById(id);
            if (btnJoinYear == null) {
                break missingId;
            }

            id = R.id.divider;
            TextView divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.gbp_text;
            TextView gbpText = rootView.findViewById(id);
            if (gbpText == null) {
                break missingId;
            }

            id = R.id.iv_lifetime_price;
            ImageView ivLifetimePrice = rootView.findViewById(id);
            if (ivLifetimePrice == null) {
                break missingId;
            }

            id = R.id.iv_month_price;
            ImageView ivMonthPrice = rootView.findViewById(id);
            if (ivMonthPrice == null) {
                break missingId;
            }

            id = R.id.iv_year_price;
            ImageView ivYearPrice = rootView.findViewById(id);
            if (ivYearPrice == null) {
                break missingId;
            }

            id = R.id.lifetime_gbp_text;
            TextView lifetimeGbpText = rootView.findViewById(id);
            if (lifetimeGbpText == null) {
                break missingId;
            }

            id = R.id.lifetime_price_text;
            TextView lifetimePriceText = rootView.findViewById(id);
            if (lifetimePriceText == null) {
                break missingId;
            }

            id = R.id.lifetime_text;
            TextView lifetimeText = rootView.findViewById(id);
            if (lifetimeText == null) {
                break missingId;
            }

            id = R.id.lifetime_title;
            TextView lifetimeTitle = rootView.findViewById(id);
            if (lifetimeTitle == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.monthly_title;
            TextView monthlyTitle = rootView.findViewById(id);
            if (monthlyTitle == null) {
                break missingId;
            }

            id = R.id.per_month_text;
            TextView perMonthText = rootView.findViewById(id);
            if (perMonthText == null) {
                break missingId;
            }

            id = R.id.per_year_text;
            TextView perYearText = rootView.findViewById(id);
            if (perYearText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_lifetime_description;
            TextView tvLifetimeDescription = rootView.findViewById(id);
            if (tvLifetimeDescription == null) {
                break missingId;
            }

            id = R.id.tv_monthly_description;
            TextView tvMonthlyDescription = rootView.findViewById(id);
            if (tvMonthlyDescription == null) {
                break missingId;
            }

            id = R.id.tv_restore_purchase;
            TextView tvRestorePurchase = rootView.findViewById(id);
            if (tvRestorePurchase == null) {
                break missingId;
            }

            id = R.id.tv_terms_and_conditions;
            TextView tvTermsAndConditions = rootView.findViewById(id);
            if (tvTermsAndConditions == null) {
                break missingId;
            }

            id = R.id.tv_year_description;
            TextView tvYearDescription = rootView.findViewById(id);
            if (tvYearDescription == null) {
                break missingId;
            }

            id = R.id.year_gbp_text;
            TextView yearGbpText = rootView.findViewById(id);
            if (yearGbpText == null) {
                break missingId;
            }

            id = R.id.year_price_text;
            TextView yearPriceText = rootView.findViewById(id);
            if (yearPriceText == null) {
                break missingId;
            }

            id = R.id.year_title;
            TextView yearTitle = rootView.findViewById(id);
            if (yearTitle == null) {
                // This is the last check. Reaching the next statement means all 25 lookups
                // returned non-null views.
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. The arguments must
            // follow the constructor's parameter order, because many share the TextView type and a
            // swap would still compile.
            return new FragmentSubscriptionOptionBinding((ConstraintLayout) rootView,
                    btnJoinLifetime, btnJoinMonth, btnJoinYear, divider, gbpText, ivLifetimePrice,
                    ivMonthPrice, ivYearPrice, lifetimeGbpText, lifetimePriceText, lifetimeText,
                    lifetimeTitle, logo, monthlyTitle, perMonthText, perYearText, priceText,
                    tvLifetimeDescription, tvMonthlyDescription, tvRestorePurchase,
                    tvTermsAndConditions, tvYearDescription, yearGbpText, yearPriceText,
                    yearTitle);
        }
        // getResourceName turns the numeric ID into its full resource name, in package:id/entry
        // form, for the message. This runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
