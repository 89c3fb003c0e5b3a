/*
 * Renders rest-day nutrition figures into the views of the rest-days layout. Setting rest or total
 * stores the value, raises a bit in mDirtyFlags and asks for a rebind. Later, executeBindings
 * copies and clears those bits under the lock, recomputes only the strings whose inputs changed,
 * and writes them to the TextViews. Each meal value and each total is formatted into a string
 * resource with String.format, and a missing object anywhere along the chain yields zero rather
 * than an exception. The constructor maps the inflated views into a bindings array by index and
 * then calls invalidateAll, so the first pass fills every bound view.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;

/**
 * Concrete binding for fragment_rest_days; it owns the dirty-flag state and the formatting logic,
 * while FragmentRestDaysBinding supplies the fields and factories.
 */
public class FragmentRestDaysBindingImpl extends FragmentRestDaysBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that are found by id rather
     * than by binding tag; here those are the six title views at slots 22 to 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow on from the tagged views, which occupy slots 0 to 21, so the
        // meal-one title lands in the last slot, 27, rather than in 22.
        sViewsWithIds.put(R.id.title_text_view_rest_meal_2, 22);
        sViewsWithIds.put(R.id.title_text_view_rest_meal_3, 23);
        sViewsWithIds.put(R.id.title_text_view_rest_meal_4, 24);
        sViewsWithIds.put(R.id.title_text_view_rest_meal_5, 25);
        sViewsWithIds.put(R.id.title_text_view_rest_meal_6, 26);
        sViewsWithIds.put(R.id.title_text_view_rest_meal_1, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point used when the library creates the binding for an inflated layout; it
     * walks the view tree once to fill the bindings array.
     */
    public FragmentRestDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array: the root at 0, twenty-one tagged views at 1 to 21
        // and the six title views at 22 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects, in the superclass parameter order;
     * each slot must hold a TextView or the cast fails with ClassCastException.
     */
    private FragmentRestDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means neither variable is observed for its own changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the binding tags the library used to find these views, leaving their tags free
        // for other code; the title views were found by id and need no clearing.
        this.carbsLabelRest.setTag(null);
        this.carbsTextViewRestMeal1.setTag(null);
        this.carbsTextViewRestMeal2.setTag(null);
        this.carbsTextViewRestMeal3.setTag(null);
        this.carbsTextViewRestMeal4.setTag(null);
        this.carbsTextViewRestMeal5.setTag(null);
        this.carbsTextViewRestMeal6.setTag(null);
        this.fatLabelRest.setTag(null);
        this.fatTextViewRestMeal1.setTag(null);
        this.fatTextViewRestMeal2.setTag(null);
        this.fatTextViewRestMeal3.setTag(null);
        this.fatTextViewRestMeal4.setTag(null);
        this.fatTextViewRestMeal5.setTag(null);
        this.fatTextViewRestMeal6.setTag(null);
        // The root ConstraintLayout is kept in a field only so that its tag can be cleared like
        // the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proteinLabelRest.setTag(null);
        this.proteinTextViewRestMeal1.setTag(null);
        this.proteinTextViewRestMeal2.setTag(null);
        this.proteinTextViewRestMeal3.setTag(null);
        this.proteinTextViewRestMeal4.setTag(null);
        this.proteinTextViewRestMeal5.setTag(null);
        this.proteinTextViewRestMeal6.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this instance instead of building another.
        setRootTag(root);
        // Forces the first pass to fill every bound view even if setRest or setTotal is never
        // called, using zero for each figure.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bit, which loses
                // nothing because 0x4 is in both masks: 0x4 & 0x5 and 0x4 & 0x6 are both 4, so the
                // next pass redoes meals and totals.
                mDirtyFlags = 0x4L;
        }
        // Schedules the pass rather than running it; executePendingBindings runs any pending pass
        // at once.
        requestRebind();
    }

    /**
     * Reports whether a set or invalidate call has not yet been rendered; executeBindings clears
     * the flags at its start, so this becomes false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that know only a variable id; the two ids match the ones setRest
     * and setTotal pass to notifyPropertyChanged. The value is cast to the matching model type, so
     * a wrong type throws ClassCastException, and any other id leaves the binding untouched and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setRest((com.vw.raspberry.models.dietPlanner.MealsRest) variable);
        }
        else if (39 == variableId) {
            setTotal((com.vw.raspberry.models.dietPlanner.Rest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the meal data, marks bit 0x1 and schedules a pass; only the meal views are redrawn,
     * since 0x1 is in mask 0x5 but not in 0x6.
     */
    @Override
    public void setRest(@Nullable com.vw.raspberry.models.dietPlanner.MealsRest Rest) {
        this.mRest = Rest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the rest variable changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Same steps as setRest with bit 0x2. For example, setTotal alone leaves dirtyFlags at 0x2;
     * 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so only the three total labels are recomputed.
     */
    @Override
    public void setTotal(@Nullable com.vw.raspberry.models.dietPlanner.Rest Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Nothing here is observed field by field, so there is never a field change to turn into a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on each binding pass. It snapshots the dirty bits, builds every needed string into
     * locals first, then writes views in two blocks guarded by the same masks, so a pass triggered
     * by one variable never touches views that depend only on the other.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and asks for another pass, instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carbsRest3 = null;
        int totalFat = 0;
        java.lang.String fatRest3 = null;
        int restMeal4Protein = 0;
        int totalCarbs = 0;
        java.lang.String carbsRest1 = null;
        java.lang.String proteinRest1 = null;
        com.vw.raspberry.models.dietPlanner.MealRest3 restMeal3 = null;
        com.vw.raspberry.models.dietPlanner.MealRest4 restMeal4 = null;
        int restMeal3Fat = 0;
        java.lang.String carbsRest2 = null;
        java.lang.String proteinRest2 = null;
        int totalProtein = 0;
        java.lang.String fatRest1 = null;
        int restMeal1Fat = 0;
        int restMeal1Carbs = 0;
        java.lang.String carbsRest4 = null;
        com.vw.raspberry.models.dietPlanner.MealRest1 restMeal1 = null;
        int restMeal3Protein = 0;
        int restMeal5Protein = 0;
        java.lang.String proteinRest3 = null;
        java.lang.String proteinRest5 = null;
        java.lang.String proteinRest4 = null;
        int restMeal2Carbs = 0;
        com.vw.raspberry.models.dietPlanner.MealRest5 restMeal5 = null;
        int restMeal2Fat = 0;
        int restMeal3Carbs = 0;
        java.lang.String carbsRest6 = null;
        java.lang.String fatRest6 = null;
        java.lang.String fatRest5 = null;
        java.lang.String carbsRest5 = null;
        com.vw.raspberry.models.dietPlanner.MealRest2 restMeal2 = null;
        int restMeal2Protein = 0;
        int restMeal4Carbs = 0;
        int restMeal4Fat = 0;
        int restMeal1Protein = 0;
        int restMeal5Fat = 0;
        int restMeal5Carbs = 0;
        int restMeal6Carbs = 0;
        int restMeal6Protein = 0;
        int restMeal6Fat = 0;
        com.vw.raspberry.models.dietPlanner.MealRest6 restMeal6 = null;
        // Reading each field once into a local gives the whole pass one consistent value even if a
        // setter replaces the field midway.
        com.vw.raspberry.models.dietPlanner.MealsRest rest = mRest;
        java.lang.String proteinRest6 = null;
        java.lang.String fatRest4 = null;
        java.lang.String fatRest2 = null;
        com.vw.raspberry.models.dietPlanner.Rest total = mTotal;
        java.lang.String carbsTotalRest = null;
        java.lang.String fatTotalRest = null;
        java.lang.String proteinTotalRest = null;

        // 0x5 covers rest or invalidateAll; all meal strings are rebuilt together, even when only
        // one meal changed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With rest null, every meal local stays null, so each figure below falls back to
                // its initial zero and the views show the format strings filled with 0.
                if (rest != null) {
                    // read rest.getMeal_3()
                    restMeal3 = rest.getMeal_3();
                    // read rest.getMeal_4()
                    restMeal4 = rest.getMeal_4();
                    // read rest.getMeal_1()
                    restMeal1 = rest.getMeal_1();
                    // read rest.getMeal_5()
                    restMeal5 = rest.getMeal_5();
                    // read rest.getMeal_2()
                    restMeal2 = rest.getMeal_2();
                    // read rest.getMeal_6()
                    restMeal6 = rest.getMeal_6();
                }


                // The same null guard repeats for each meal. A missing meal leaves its protein,
                // carbs and fat at 0; for example, a null meal three yields three zero-valued
                // strings while the other meals still show their own numbers.
                if (restMeal3 != null) {
                    // read restMeal3.getProtein()
                    restMeal3Protein = restMeal3.getProtein();
                    // read restMeal3.getCarbs()
                    restMeal3Carbs = restMeal3.getCarbs();
                    // read restMeal3.getFat()
                    restMeal3Fat = restMeal3.getFat();
                }


                if (restMeal4 != null) {
                    // read restMeal4.getFat()
                    restMeal4Fat = restMeal4.getFat();
                    // read restMeal4.getCarbs()
                    restMeal4Carbs = restMeal4.getCarbs();
                    // read restMeal4.getProtein()
                    restMeal4Protein = restMeal4.getProtein();
                }


                if (restMeal1 != null) {
                    // read restMeal1.getProtein()
                    restMeal1Protein = restMeal1.getProtein();
                    // read restMeal1.getCarbs()
                    restMeal1Carbs = restMeal1.getCarbs();
                    // read restMeal1.getFat()
                    restMeal1Fat = restMeal1.getFat();
                }


                if (restMeal5 != null) {
                    // read restMeal5.getFat()
                    restMeal5Fat = restMeal5.getFat();
                    // read restMeal5.getCarbs()
                    restMeal5Carbs = restMeal5.getCarbs();
                    // read restMeal5.getProtein()
                    restMeal5Protein = restMeal5.getProtein();
                }


                if (restMeal2 != null) {
                    // read restMeal2.getFat()
                    restMeal2Fat = restMeal2.getFat();
                    // read restMeal2.getCarbs()
                    restMeal2Carbs = restMeal2.getCarbs();
                    // read restMeal2.getProtein()
                    restMeal2Protein = restMeal2.getProtein();
                }


                // After the guards, the strings are formatted unconditionally, each reading its
                // format pattern through the Resources of the view that will show it.
                if (restMeal6 != null) {
                    // read restMeal6.getCarbs()
                    restMeal6Carbs = restMeal6.getCarbs();
                    // read restMeal6.getProtein()
                    restMeal6Protein = restMeal6.getProtein();
                    // read restMeal6.getFat()
                    restMeal6Fat = restMeal6.getFat();
                }
            // read String.format(@string/protein, restMeal3Protein)
            proteinRest4 = java.lang.String.format(proteinTextViewRestMeal4.getResources().getString(R.string.protein), restMeal3Protein);
            // read String.format(@string/carbs, restMeal3Carbs)
            carbsRest4 = java.lang.String.format(carbsTextViewRestMeal4.getResources().getString(R.string.carbs), restMeal3Carbs);
            // read String.format(@string/fat, restMeal3Fat)
            fatRest4 = java.lang.String.format(fatTextViewRestMeal4.getResources().getString(R.string.fat), restMeal3Fat);
            // read String.format(@string/fat, restMeal4Fat)
            fatRest5 = java.lang.String.format(fatTextViewRestMeal5.getResources().getString(R.string.fat), restMeal4Fat);
            // read String.format(@string/carbs, restMeal4Carbs)
            carbsRest5 = java.lang.String.format(carbsTextViewRestMeal5.getResources().getString(R.string.carbs), restMeal4Carbs);
            // read String.format(@string/protein, restMeal4Protein)
            proteinRest5 = java.lang.String.format(proteinTextViewRestMeal5.getResources().getString(R.string.protein), restMeal4Protein);
            // read String.format(@string/protein, restMeal1Protein)
            proteinRest2 = java.lang.String.format(proteinTextViewRestMeal2.getResources().getString(R.string.protein), restMeal1Protein);
            // read String.format(@string/carbs, restMeal1Carbs)
            carbsRest2 = java.lang.String.format(carbsTextViewRestMeal2.getResources().getString(R.string.carbs), restMeal1Carbs);
            // read String.format(@string/fat, restMeal1Fat)
            fatRest2 = java.lang.String.format(fatTextViewRestMeal2.getResources().getString(R.string.fat), restMeal1Fat);
            // read String.format(@string/fat, restMeal5Fat)
            fatRest6 = java.lang.String.format(fatTextViewRestMeal6.getResources().getString(R.string.fat), restMeal5Fat);
            // read String.format(@string/carbs, restMeal5Carbs)
            carbsRest6 = java.lang.String.format(carbsTextViewRestMeal6.getResources().getString(R.string.carbs), restMeal5Carbs);
            // read String.format(@string/protein, restMeal5Protein)
            proteinRest6 = java.lang.String.format(proteinTextViewRestMeal6.getResources().getString(R.string.protein), restMeal5Protein);
            // read String.format(@string/fat, restMeal2Fat)
            fatRest3 = java.lang.String.format(fatTextViewRestMeal3.getResources().getString(R.string.fat), restMeal2Fat);
            // read String.format(@string/carbs, restMeal2Carbs)
            carbsRest3 = java.lang.String.format(carbsTextViewRestMeal3.getResources().getString(R.string.carbs), restMeal2Carbs);
            // read String.format(@string/protein, restMeal2Protein)
            proteinRest3 = java.lang.String.format(proteinTextViewRestMeal3.getResources().getString(R.string.protein), restMeal2Protein);
            // read String.format(@string/carbs, restMeal6Carbs)
            carbsRest1 = java.lang.String.format(carbsTextViewRestMeal1.getResources().getString(R.string.carbs), restMeal6Carbs);
            // read String.format(@string/protein, restMeal6Protein)
            proteinRest1 = java.lang.String.format(proteinTextViewRestMeal1.getResources().getString(R.string.protein), restMeal6Protein);
            // read String.format(@string/fat, restMeal6Fat)
            fatRest1 = java.lang.String.format(fatTextViewRestMeal1.getResources().getString(R.string.fat), restMeal6Fat);
        }
        // 0x6 covers total or invalidateAll; a null total formats all three labels with 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (total != null) {
                    // read total.getCarbs()
                    totalCarbs = total.getCarbs();
                    // read total.getFat()
                    totalFat = total.getFat();
                    // read total.getProtein()
                    totalProtein = total.getProtein();
                }
            // read String.format(@string/carbs_total, totalCarbs)
            carbsTotalRest = java.lang.String.format(carbsLabelRest.getResources().getString(R.string.carbs_total), totalCarbs);
            // read String.format(@string/total_fat, totalFat)
            fatTotalRest = java.lang.String.format(fatLabelRest.getResources().getString(R.string.total_fat), totalFat);
            // read String.format(@string/total_protein, totalProtein)
            proteinTotalRest = java.lang.String.format(proteinLabelRest.getResources().getString(R.string.total_protein), totalProtein);
        }
        // Views are written only after every string is built, and under the same mask as the
        // computation, so a label is never set from a string that a skipped computation left null.
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, avoiding a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbsLabelRest, carbsTotalRest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatLabelRest, fatTotalRest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinLabelRest, proteinTotalRest);
        }
        // Same guard as the meal computation; the title views are absent from this list because
        // nothing in this pass supplies their text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbsTextViewRestMeal1, carbsRest1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbsTextViewRestMeal2, carbsRest2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbsTextViewRestMeal3, carbsRest3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbsTextViewRestMeal4, carbsRest4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbsTextViewRestMeal5, carbsRest5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbsTextViewRestMeal6, carbsRest6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatTextViewRestMeal1, fatRest1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatTextViewRestMeal2, fatRest2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatTextViewRestMeal3, fatRest3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatTextViewRestMeal4, fatRest4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatTextViewRestMeal5, fatRest5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatTextViewRestMeal6, fatRest6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinTextViewRestMeal1, proteinRest1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinTextViewRestMeal2, proteinRest2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinTextViewRestMeal3, proteinRest3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinTextViewRestMeal4, proteinRest4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinTextViewRestMeal5, proteinRest5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinTextViewRestMeal6, proteinRest6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rest
        flag 1 (0x2L): total
        flag 2 (0x4L): null
    flag mapping end*/
}
