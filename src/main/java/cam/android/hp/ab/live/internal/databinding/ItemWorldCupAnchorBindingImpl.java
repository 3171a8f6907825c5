/*
 * Concrete binding for the anchor item layout, whose ConstraintLayout root holds the avatars, the
 * animation, the live tag and the text view. mapBindings fills a ten-slot array from the root
 * using the id-to-slot table. The private constructor hands the slots to the base class in
 * parameter order, which differs from slot order. The layout has no variables or observed fields,
 * so a binding pass does nothing but clear the dirty flag.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.R;

public class ItemWorldCupAnchorBindingImpl extends ItemWorldCupAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of entry, so tvMore gets 1, ivAvatar6 through ivAvatar1 get 2 to
        // 7, liveTagView gets 8 and lavLiving gets 9; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMore, 1);
        sViewsWithIds.put(R.id.ivAvatar6, 2);
        sViewsWithIds.put(R.id.ivAvatar5, 3);
        sViewsWithIds.put(R.id.ivAvatar4, 4);
        sViewsWithIds.put(R.id.ivAvatar3, 5);
        sViewsWithIds.put(R.id.ivAvatar2, 6);
        sViewsWithIds.put(R.id.ivAvatar1, 7);
        sViewsWithIds.put(R.id.liveTagView, 8);
        sViewsWithIds.put(R.id.lavLiving, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWorldCupAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine mapped views, one more than the largest slot index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWorldCupAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class wants avatars 1 to 6 first, so slots are read in reverse from 7 down to
        // 2, then 9 for the animation, 8 for the tag and 1 for the text. Reordering the table
        // above means changing these indices too.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no entry in the id table, so it is taken from slot 0 into a private field
        // rather than exposed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit and schedules the first pass.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so any id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
