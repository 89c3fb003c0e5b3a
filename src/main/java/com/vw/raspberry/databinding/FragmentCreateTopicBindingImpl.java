/*
 * Binds an Integer image count to two views of the create-topic layout: a TextView that shows a
 * formatted count string and an ImageView delete control, both hidden when the count is below one.
 * Setting the count through setImagesQuantity or setVariable sets dirty bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings later copies and clears the bits under the
 * instance lock, then recomputes the text and the visibility when either bit is set. The views
 * array built by mapBindings feeds the base class constructor, so slot numbers in the static table
 * and in the constructor must agree.
 */
package com.vw.raspberry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vw.raspberry.R;

public class FragmentCreateTopicBindingImpl extends FragmentCreateTopicBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view that has an id but no bound expression to its slot in the bindings array.
        // Slot 0 is the root and slots 1 and 2 are the bound views, so numbering here starts at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputTopicContent, 3);
        sViewsWithIds.put(R.id.inputTopicTitle, 4);
        sViewsWithIds.put(R.id.inputTopicTags, 5);
        sViewsWithIds.put(R.id.attachImage, 6);
        sViewsWithIds.put(R.id.submitTopic, 7);
        sViewsWithIds.put(R.id.deleteSelectedImagesTopics, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-work bits: 1 means the count changed and 2 means rebind everything. The field starts
     * at -1 (all bits set) until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateTopicBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root at 0, the two bound views at 1 and 2, and
        // the six id-only views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCreateTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base class parameter order, not slot order, so find a view's
        // slot in the static table or in the tag-clearing lines below.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[6],
                (Button) bindings[8],
                (EditText) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (EditText) bindings[5],
                (EditText) bindings[3]
        );

        // Clears the tag that marked this view for binding lookup, now that mapBindings has found
        // it.
        this.ivDeleteSelectedImagesTopics.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhotoCount.setTag(null);

        // Stores this binding on the root view so that later lookups on the same root find it.
        setRootTag(root);
        // Forces a first full pass, so the views match the unset count (hidden) before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 already covers every expression and other
            // pending bits add nothing.
            this.mDirtyFlags = 2L;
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
        // Only id 14 is accepted, and any other id returns false so the caller knows the value was
        // ignored. A non-Integer value fails with ClassCastException in the cast.
        if (14 == variableId) {
            setImagesQuantity((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImagesQuantity(@Nullable Integer ImagesQuantity) {
        this.mImagesQuantity = ImagesQuantity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers hear about property 14 at once, but the views change only when executeBindings
        // later runs.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // The local field count is 0, so no observable field is tracked and nothing here needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that races with this pass marks
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer hasImagesQty = this.mImagesQuantity;
        String imagesSelectedConvertJavaLangStringJavaLangObjectImagesQuantity = null;
        boolean hasImagesQtyEq1 = false;
        int hasImagesQtyLt1VwRaspberryViewUtilsVisibilityZeroVwRaspberryViewUtilsVisibilityGone = 0;
        String imageSelectedConvertJavaLangStringJavaLangObjectImagesQuantity = null;
        boolean hasImagesQtyLt1 = false;
        String textViewAndroidStringImagesSelectedImagessCasted_imagesQuantity = null;

        if ((dirtyFlags & 3L) != 0) {
            // safeUnbox turns a null count into 0, so an unset count counts as fewer than one and
            // both views become GONE.
            hasImagesQtyEq1 = ViewDataBinding.safeUnbox(hasImagesQty) == 1;
            hasImagesQtyLt1 = ViewDataBinding.safeUnbox(hasImagesQty) < 1;
            if ((dirtyFlags & 3L) != 0) {
                // Bit 8 selects the singular string and bit 4 the plural one, and only the
                // selected string is formatted below.
                if (hasImagesQtyEq1) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (hasImagesQtyLt1) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE: a count of 0 hides both views, and a count of
            // 3 shows them.
            if (hasImagesQtyLt1) {
                hasImagesQtyLt1VwRaspberryViewUtilsVisibilityZeroVwRaspberryViewUtilsVisibilityGone = 8;
            } else {
                hasImagesQtyLt1VwRaspberryViewUtilsVisibilityZeroVwRaspberryViewUtilsVisibilityGone = 0;
            }
        }

        if ((dirtyFlags & 12L) != 0) {
            // The count reaches String.format as text, or as null when it is unset.
            String imagesQuantityString = hasImagesQty != null ? hasImagesQty.toString() : null;
            if ((dirtyFlags & 8L) != 0) {
                // Example: a count of 1 sets bit 8, so image_selected is formatted with "1".
                imageSelectedConvertJavaLangStringJavaLangObjectImagesQuantity = String.format(tvPhotoCount.getResources().getString(R.string.image_selected), imagesQuantityString);
            }
            if ((dirtyFlags & 4L) != 0) {
                // Example: a count of 3 sets bit 4, so images_selected is formatted with "3".
                // Counts of 0 and null also land here, but the views are hidden then.
                imagesSelectedConvertJavaLangStringJavaLangObjectImagesQuantity = String.format(tvPhotoCount.getResources().getString(R.string.images_selected), imagesQuantityString);
            }
        }

        if ((dirtyFlags & 3) != 0) {
            if (hasImagesQtyEq1) {
                textViewAndroidStringImagesSelectedImagessCasted_imagesQuantity = imageSelectedConvertJavaLangStringJavaLangObjectImagesQuantity;
            } else {
                textViewAndroidStringImagesSelectedImagessCasted_imagesQuantity = imagesSelectedConvertJavaLangStringJavaLangObjectImagesQuantity;
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            // Both views share one visibility value, so the count text and the delete control
            // appear and vanish together.
            this.ivDeleteSelectedImagesTopics.setVisibility(hasImagesQtyLt1VwRaspberryViewUtilsVisibilityZeroVwRaspberryViewUtilsVisibilityGone);
            TextViewBindingAdapter.setText(this.tvPhotoCount, textViewAndroidStringImagesSelectedImagessCasted_imagesQuantity);
            this.tvPhotoCount.setVisibility(hasImagesQtyLt1VwRaspberryViewUtilsVisibilityZeroVwRaspberryViewUtilsVisibilityGone);
        }
    }
}
