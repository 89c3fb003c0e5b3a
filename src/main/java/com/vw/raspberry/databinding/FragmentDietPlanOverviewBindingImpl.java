/*
 * Turns the loaded flag and a DataDietPlanner record into the text of six labels and the
 * visibility of the layout's root. Each setter stores its value, sets its own dirty bit (1 for the
 * flag, 2 for the data) and requests a rebind, while invalidateAll sets bit 4 to force every
 * expression. executeBindings copies and clears the bits under the lock, then recomputes only the
 * groups whose bits are set: mask 5 for root visibility and mask 6 for the labels. The weight and
 * height labels are formatted from string resources with two numbers each, and the other labels
 * copy strings from the record.
 */
package com.vw.raspberry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vw.raspberry.R;
import com.vw.raspberry.models.dietPlanner.DataDietPlanner;
import com.vw.raspberry.models.dietPlanner.Height;
import com.vw.raspberry.models.dietPlanner.Weight;

public class FragmentDietPlanOverviewBindingImpl extends FragmentDietPlanOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 17 hold views that have ids but no bound expressions. Slot 0 is the root and
        // slots 1 to 6 are the bound labels.
        sViewsWithIds.put(R.id.info_container, 7);
        sViewsWithIds.put(R.id.title_textView, 8);
        sViewsWithIds.put(R.id.age_title, 9);
        sViewsWithIds.put(R.id.weight_title, 10);
        sViewsWithIds.put(R.id.height_title, 11);
        sViewsWithIds.put(R.id.goal_title, 12);
        sViewsWithIds.put(R.id.activity_title, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.guidelines_container, 15);
        sViewsWithIds.put(R.id.guidelines_title_text_view, 16);
        sViewsWithIds.put(R.id.new_diet_plan_button, 17);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-work bits: 1 means the flag changed, 2 means the data changed and 4 means rebind
     * everything. The field starts at -1 until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDietPlanOverviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: the root, the six bound labels and the eleven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentDietPlanOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base class parameter order, not slot order. For example, activityLabel
        // comes from slot 5 and activityTitle from slot 13.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[1],
                (TextView) bindings[9],
                (ImageView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[12],
                (ConstraintLayout) bindings[15],
                (TextView) bindings[6],
                (TextView) bindings[16],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (ConstraintLayout) bindings[7],
                (Button) bindings[17],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[10]
        );

        // Clears the lookup markers on the six bound labels and, below, on the root, since
        // mapBindings has already found them.
        this.activityLabel.setTag(null);
        this.ageLabel.setTag(null);
        this.goalLabel.setTag(null);
        this.guidelinesTextView.setTag(null);
        this.heightLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weightLabel.setTag(null);

        // Stores this binding on the root, then forces a first pass so the unset flag hides the
        // layout straight away.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both mask 5 and mask 6, so a full pass refreshes the visibility
            // and every label.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        boolean variableSet = true;
        // Two ids are accepted: 16 for the flag and 5 for the data. Any other id returns false,
        // and a value of the wrong type fails with ClassCastException in the cast.
        if (16 == variableId) {
            setIsDataLoaded((java.lang.Boolean) variable);
        } else if (5 == variableId) {
            setData((com.vw.raspberry.models.dietPlanner.DataDietPlanner) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDataLoaded(@Nullable Boolean IsDataLoaded) {
        this.mIsDataLoaded = IsDataLoaded;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable DataDietPlanner Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 2 alone refreshes only the labels, and the root visibility changes only when bit
            // 1 or bit 4 is also pending.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Neither input is observed field by field, so changes made inside a DataDietPlanner
        // already set show only after setData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that races with this pass marks
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isDataLoaded = this.mIsDataLoaded;
        DataDietPlanner data = this.mData;

        String ageConvertJavaLangStringJavaLangObjectNull = null;
        Weight weight = null;
        Height height = null;
        String goalLabelDataData5 = null;
        String activityLabelDataData2 = null;
        // These zero defaults stay in place when data, weight or height is null, and the weight
        // and height labels then show formatted zeros.
        Float weight_kg = 0f;
        String guidelinesDataData4 = null;
        Float height_inn = 0f;
        boolean isDataLoadedBoxObjectIsDataLoaded = false;
        Float weight_lbs = 0f;
        Float height_cm = 0f;
        int isDataLoadedVwRaspberryViewUtilsVisibilityZeroVwRaspberryViewUtilsVisibilityGoneBooleanFalseIsDataLoadedAndroidViewViewVisibleAndroidViewViewGone = 0;

        String data_age = null;

        if ((dirtyFlags & 5L) != 0) {
            // safeUnbox maps a null flag to false, so an unset flag hides the whole layout.
            isDataLoadedBoxObjectIsDataLoaded = ViewDataBinding.safeUnbox(isDataLoaded);
            if ((dirtyFlags & 5L) != 0) {
                if (isDataLoadedBoxObjectIsDataLoaded) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE: true shows the root, and false or null hides
            // it.
            if (!isDataLoadedBoxObjectIsDataLoaded) {
                isDataLoadedVwRaspberryViewUtilsVisibilityZeroVwRaspberryViewUtilsVisibilityGoneBooleanFalseIsDataLoadedAndroidViewViewVisibleAndroidViewViewGone = 8;
            } else {
                isDataLoadedVwRaspberryViewUtilsVisibilityZeroVwRaspberryViewUtilsVisibilityGoneBooleanFalseIsDataLoadedAndroidViewViewVisibleAndroidViewViewGone = 0;
            }
        }

        if ((dirtyFlags & 6L) != 0) {
            // With null data, every text value stays null and weight and height keep their zero
            // defaults.
            if (data != null) {
                ageConvertJavaLangStringJavaLangObjectNull = data.getAge();
                goalLabelDataData5 = data.getGoalLabel();
                guidelinesDataData4 = data.getGuidelines();
                activityLabelDataData2 = data.getActivityLabel();
                weight = data.getWeight();
                height = data.getHeight();
            }
            data_age = ageConvertJavaLangStringJavaLangObjectNull;
            // A record whose weight or height object is null still formats, using 0 for both of
            // that object's numbers.
            if (weight != null) {
                weight_kg = weight.getKg();
                weight_lbs = weight.getLbs();
            }
            if (height != null) {
                height_cm = height.getCm();
                height_inn = height.getInn();
            }
        }

        String weightLabelWeightLabelResourcesGetStringRStringWeightValueWeightKgWeightLbs = null;
        String heightLabelHeightLabelResourcesGetStringRStringHeightValueHeightHeightCmHeightInn = null;
        if ((dirtyFlags & 6L) != 0) {
            // Each resource string receives two numbers in a fixed order: kg then lbs for weight,
            // and cm then inn for height. For example, kg 70 and lbs 154.3 fill weight_value's two
            // arguments in that order.
            weightLabelWeightLabelResourcesGetStringRStringWeightValueWeightKgWeightLbs = String.format(weightLabel.getResources().getString(R.string.weight_value), weight_kg, weight_lbs);
            heightLabelHeightLabelResourcesGetStringRStringHeightValueHeightHeightCmHeightInn = String.format(heightLabel.getResources().getString(R.string.height_value), height_cm, height_inn);
        }

        if ((dirtyFlags & 6) != 0) {
            // Text is written only under mask 6, so changing the flag alone never rewrites a
            // label.
            TextViewBindingAdapter.setText(this.activityLabel, activityLabelDataData2);
            TextViewBindingAdapter.setText(this.ageLabel, data_age);
            TextViewBindingAdapter.setText(this.goalLabel, goalLabelDataData5);
            TextViewBindingAdapter.setText(this.guidelinesTextView, guidelinesDataData4);
            TextViewBindingAdapter.setText(this.heightLabel, heightLabelHeightLabelResourcesGetStringRStringHeightValueHeightHeightCmHeightInn);
            TextViewBindingAdapter.setText(this.weightLabel, weightLabelWeightLabelResourcesGetStringRStringWeightValueWeightKgWeightLbs);
        }

        if ((dirtyFlags & 5L) != 0) {
            // Hiding the root hides the whole layout, including labels that may still hold earlier
            // text.
            this.mboundView0.setVisibility(isDataLoadedVwRaspberryViewUtilsVisibilityZeroVwRaspberryViewUtilsVisibilityGoneBooleanFalseIsDataLoadedAndroidViewViewVisibleAndroidViewViewGone);
        }
    }
}
