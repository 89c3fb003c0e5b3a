/*
 * Concrete binding that fills the training-days text views from a Meals object and a Training
 * total. A bit mask of pending changes decides what is refreshed: 0x1 for meals, 0x2 for total and
 * 0x4 for a full refresh. The setters store a variable, set its bit and request a rebind. The
 * data-binding library later calls executeBindings, which takes and clears the mask under a lock
 * and rebuilds only the groups whose bits were set. For each meal it reads protein, carbs and fat,
 * formats each value with a string resource and writes it to the matching view. A null Meals, meal
 * part or total is shown as zeros rather than skipped.
 */
package com.vw.raspberry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vw.raspberry.R;
import com.vw.raspberry.models.dietPlanner.IntraWorkout;
import com.vw.raspberry.models.dietPlanner.Meal1;
import com.vw.raspberry.models.dietPlanner.Meal5;
import com.vw.raspberry.models.dietPlanner.Meal6;
import com.vw.raspberry.models.dietPlanner.Meals;
import com.vw.raspberry.models.dietPlanner.PostWorkout;
import com.vw.raspberry.models.dietPlanner.PreWorkout;
import com.vw.raspberry.models.dietPlanner.Training;

public class FragmentTrainingDaysBindingImpl extends FragmentTrainingDaysBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the six title views' ids to array slots 22 to 27; executeBindings never writes to
        // these views, and the constructor never clears their tags, unlike the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view_meal_1, 22);
        sViewsWithIds.put(R.id.title_text_view_pre_workout, 23);
        sViewsWithIds.put(R.id.title_text_view_intra_workout, 24);
        sViewsWithIds.put(R.id.title_text_view_post_workout, 25);
        sViewsWithIds.put(R.id.title_text_view_meal_5, 26);
        sViewsWithIds.put(R.id.title_text_view_meal_6, 27);
    }
    /**
     * The layout's root ConstraintLayout, taken from slot 0 of the mapped view array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTrainingDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 28-slot array: slot 0 is the root, 1 to 21
        // are the bound text views and 22 to 27 are the title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count is 0 because no observable fields are tracked, which is also why
     * onFieldChange always returns false.
     */
    private FragmentTrainingDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot is passed in the parent constructor's parameter order, for example
        // bindings[1] becomes carbsLabel and bindings[10] becomes carbsTextViewIntraWorkout, so
        // the slot numbers here and the field order there must be changed together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags the bound views were found by, leaving them free for other use once
        // binding is set up.
        this.carbsLabel.setTag(null);
        this.carbsTextViewIntraWorkout.setTag(null);
        this.carbsTextViewMeal1.setTag(null);
        this.carbsTextViewMeal5.setTag(null);
        this.carbsTextViewMeal6.setTag(null);
        this.carbsTextViewPostWorkout.setTag(null);
        this.carbsTextViewPreWorkout.setTag(null);
        this.fatLabel.setTag(null);
        this.fatTextViewIntraWorkout.setTag(null);
        this.fatTextViewMeal1.setTag(null);
        this.fatTextViewMeal5.setTag(null);
        this.fatTextViewMeal6.setTag(null);
        this.fatTextViewPostWokrout.setTag(null);
        this.fatTextViewPreWorkout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proteinLabel.setTag(null);
        this.proteinTextViewIntraWorkout.setTag(null);
        this.proteinTextViewMeal1.setTag(null);
        this.proteinTextViewMeal5.setTag(null);
        this.proteinTextViewMeal6.setTag(null);
        this.proteinTextViewPostWorkout.setTag(null);
        this.proteinTextViewPreWorkout.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so the views show formatted zeros, or real values,
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: meals, 39: total
        if (27 == variableId) {
            setMeals((com.vw.raspberry.models.dietPlanner.Meals) variable);
        }
        else if (39 == variableId) {
            setTotal((com.vw.raspberry.models.dietPlanner.Training) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeals(@Nullable Meals Meals) {
        // The field is written before the bit is set, so a pass triggered by this bit sees the new
        // Meals.
        this.mMeals = Meals;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 27 changed, then schedules a pass; the views
        // themselves update only when executeBindings runs.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Same steps as setMeals, but with bit 0x2 and id 39, so a change to the total refreshes only
     * the three total labels.
     */
    public void setTotal(@Nullable Training Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it under the lock means a setter that runs during this pass
        // sets its bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one consistent pair
        // even if a setter replaces them meanwhile.
        Meals meals = mMeals;
        Training total = mTotal;
        Meal6 meal6 = null;
        PostWorkout postWorkout = null;
        Meal1 meal1 = null;
        Meal5 meal5 = null;
        IntraWorkout intraWorkout = null;
        PreWorkout preWorkout = null;
        int meal6Protein = 0;
        int meal6Carbs = 0;
        int meal6Fat = 0;
        int postWorkoutFat = 0;
        int postWorkoutCarbs = 0;
        int postWorkoutProtein = 0;
        int meal1Protein = 0;
        int meal1Fat = 0;
        int meal1Carbs = 0;
        int meal5Carbs = 0;
        int meal5Fat = 0;
        int meal5Protein = 0;
        int intraWorkoutFat = 0;
        int intraWorkoutCarbs = 0;
        int intraWorkoutProtein = 0;
        int preWorkoutFat = 0;
        int preWorkoutCarbs = 0;
        int preWorkoutProtein = 0;
        int totalCarbs = 0;
        int totalFat = 0;
        int totalProtein = 0;
        java.lang.String proteinMeal6Text = null;
        java.lang.String carbsMeal6Text = null;
        java.lang.String fatMeal6Text = null;
        java.lang.String fatPostWorkoutText = null;
        java.lang.String carbsPostWorkoutText = null;
        java.lang.String proteinPostWorkoutText = null;
        java.lang.String proteinMeal1Text = null;
        java.lang.String fatMeal1Text = null;
        java.lang.String carbsMeal1Text = null;
        java.lang.String carbsMeal5Text = null;
        java.lang.String fatMeal5Text = null;
        java.lang.String proteinMeal5Text = null;
        java.lang.String fatIntraWorkoutText = null;
        java.lang.String carbsIntraWorkoutText = null;
        java.lang.String proteinIntraWorkoutText = null;
        java.lang.String fatPreWorkoutText = null;
        java.lang.String carbsPreWorkoutText = null;
        java.lang.String proteinPreWorkoutText = null;
        java.lang.String carbsTotalText = null;
        java.lang.String fatTotalText = null;
        java.lang.String proteinTotalText = null;

        // 0x5 is the meals bit or the full-refresh bit; a call to setTotal alone (mask 0x2) skips
        // this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // With meals null, all six parts stay null and every per-meal value below stays 0.
                if (meals != null) {
                    meal6 = meals.getMeal_6();
                    postWorkout = meals.getPost_workout();
                    meal1 = meals.getMeal_1();
                    meal5 = meals.getMeal_5();
                    intraWorkout = meals.getIntraWorkout();
                    preWorkout = meals.getPre_workout();
                }


                // Each part is checked on its own, so a Meals whose meal6 is null still shows real
                // numbers for the other meals and 0 for meal 6's three views.
                if (meal6 != null) {
                    meal6Protein = meal6.getProtein();
                    meal6Carbs = meal6.getCarbs();
                    meal6Fat = meal6.getFat();
                }


                if (postWorkout != null) {
                    postWorkoutFat = postWorkout.getFat();
                    postWorkoutCarbs = postWorkout.getCarbs();
                    postWorkoutProtein = postWorkout.getProtein();
                }


                if (meal1 != null) {
                    meal1Protein = meal1.getProtein();
                    meal1Fat = meal1.getFat();
                    meal1Carbs = meal1.getCarbs();
                }


                if (meal5 != null) {
                    meal5Carbs = meal5.getCarbs();
                    meal5Fat = meal5.getFat();
                    meal5Protein = meal5.getProtein();
                }


                if (intraWorkout != null) {
                    intraWorkoutFat = intraWorkout.getFat();
                    intraWorkoutCarbs = intraWorkout.getCarbs();
                    intraWorkoutProtein = intraWorkout.getProtein();
                }


                if (preWorkout != null) {
                    preWorkoutFat = preWorkout.getFat();
                    preWorkoutCarbs = preWorkout.getCarbs();
                    preWorkoutProtein = preWorkout.getProtein();
                }

                        // Each resource string is used as a format pattern with one int argument;
                        // its Resources come from the view that will show the text, and
                        // String.format uses the default locale.
                        proteinMeal6Text = java.lang.String.format(proteinTextViewMeal6.getResources().getString(R.string.protein), meal6Protein);
                        carbsMeal6Text = java.lang.String.format(carbsTextViewMeal6.getResources().getString(R.string.carbs), meal6Carbs);
                        fatMeal6Text = java.lang.String.format(fatTextViewMeal6.getResources().getString(R.string.fat), meal6Fat);
                        fatPostWorkoutText = java.lang.String.format(fatTextViewPostWokrout.getResources().getString(R.string.fat), postWorkoutFat);
                        carbsPostWorkoutText = java.lang.String.format(carbsTextViewPostWorkout.getResources().getString(R.string.carbs), postWorkoutCarbs);
                        proteinPostWorkoutText = java.lang.String.format(proteinTextViewPostWorkout.getResources().getString(R.string.protein), postWorkoutProtein);
                        proteinMeal1Text = java.lang.String.format(proteinTextViewMeal1.getResources().getString(R.string.protein), meal1Protein);
                        fatMeal1Text = java.lang.String.format(fatTextViewMeal1.getResources().getString(R.string.fat), meal1Fat);
                        carbsMeal1Text = java.lang.String.format(carbsTextViewMeal1.getResources().getString(R.string.carbs), meal1Carbs);
                        carbsMeal5Text = java.lang.String.format(carbsTextViewMeal5.getResources().getString(R.string.carbs), meal5Carbs);
                        fatMeal5Text = java.lang.String.format(fatTextViewMeal5.getResources().getString(R.string.fat), meal5Fat);
                        proteinMeal5Text = java.lang.String.format(proteinTextViewMeal5.getResources().getString(R.string.protein), meal5Protein);
                        fatIntraWorkoutText = java.lang.String.format(fatTextViewIntraWorkout.getResources().getString(R.string.fat), intraWorkoutFat);
                        carbsIntraWorkoutText = java.lang.String.format(carbsTextViewIntraWorkout.getResources().getString(R.string.carbs), intraWorkoutCarbs);
                        proteinIntraWorkoutText = java.lang.String.format(proteinTextViewIntraWorkout.getResources().getString(R.string.protein), intraWorkoutProtein);
                        fatPreWorkoutText = java.lang.String.format(fatTextViewPreWorkout.getResources().getString(R.string.fat), preWorkoutFat);
                        carbsPreWorkoutText = java.lang.String.format(carbsTextViewPreWorkout.getResources().getString(R.string.carbs), preWorkoutCarbs);
                        proteinPreWorkoutText = java.lang.String.format(proteinTextViewPreWorkout.getResources().getString(R.string.protein), preWorkoutProtein);
                }
        // 0x6 is the total bit or the full-refresh bit; a call to setMeals alone (mask 0x1) skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {

                if (total != null) {
                    totalCarbs = total.getCarbs();
                    totalFat = total.getFat();
                    totalProtein = total.getProtein();
                }

                        // Totals use their own resources, carbs_total, total_fat and
                        // total_protein, not the per-meal carbs, fat and protein patterns.
                        carbsTotalText = java.lang.String.format(carbsLabel.getResources().getString(R.string.carbs_total), totalCarbs);
                        fatTotalText = java.lang.String.format(fatLabel.getResources().getString(R.string.total_fat), totalFat);
                        proteinTotalText = java.lang.String.format(proteinLabel.getResources().getString(R.string.total_protein), totalProtein);
                }
        // Text is only written for groups whose bits are set, so views of an untouched group keep
        // their current text; for example mask 0x2 updates these three labels and leaves the 18
        // meal views alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.carbsLabel, carbsTotalText);
            TextViewBindingAdapter.setText(this.fatLabel, fatTotalText);
            TextViewBindingAdapter.setText(this.proteinLabel, proteinTotalText);
        }
        // Under the same 0x5 test used above, so these views only receive strings formatted in
        // this pass, never the initial nulls.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.carbsTextViewIntraWorkout, carbsIntraWorkoutText);
            TextViewBindingAdapter.setText(this.carbsTextViewMeal1, carbsMeal1Text);
            TextViewBindingAdapter.setText(this.carbsTextViewMeal5, carbsMeal5Text);
            TextViewBindingAdapter.setText(this.carbsTextViewMeal6, carbsMeal6Text);
            TextViewBindingAdapter.setText(this.carbsTextViewPostWorkout, carbsPostWorkoutText);
            TextViewBindingAdapter.setText(this.carbsTextViewPreWorkout, carbsPreWorkoutText);
            TextViewBindingAdapter.setText(this.fatTextViewIntraWorkout, fatIntraWorkoutText);
            TextViewBindingAdapter.setText(this.fatTextViewMeal1, fatMeal1Text);
            TextViewBindingAdapter.setText(this.fatTextViewMeal5, fatMeal5Text);
            TextViewBindingAdapter.setText(this.fatTextViewMeal6, fatMeal6Text);
            TextViewBindingAdapter.setText(this.fatTextViewPostWokrout, fatPostWorkoutText);
            TextViewBindingAdapter.setText(this.fatTextViewPreWorkout, fatPreWorkoutText);
            TextViewBindingAdapter.setText(this.proteinTextViewIntraWorkout, proteinIntraWorkoutText);
            TextViewBindingAdapter.setText(this.proteinTextViewMeal1, proteinMeal1Text);
            TextViewBindingAdapter.setText(this.proteinTextViewMeal5, proteinMeal5Text);
            TextViewBindingAdapter.setText(this.proteinTextViewMeal6, proteinMeal6Text);
            TextViewBindingAdapter.setText(this.proteinTextViewPostWorkout, proteinPostWorkoutText);
            TextViewBindingAdapter.setText(this.proteinTextViewPreWorkout, proteinPreWorkoutText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meals
        flag 1 (0x2L): total
        flag 2 (0x4L): null
    flag mapping end*/
}
