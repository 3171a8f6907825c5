/*
 * Builds the binding for an inflated item_living_tab tree. mapBindings fills a thirteen-slot array
 * from the tree. The private constructor casts slots 1 to 12 into the superclass fields and keeps
 * slot 0, the LinearLayout root. After construction the binding is dirty. mDirtyFlags, read and
 * written only under the instance lock, is the only state: invalidateAll raises it and requests a
 * rebind, executeBindings lowers it, and hasPendingBindings reports it.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.R;

/**
 * Binds item_living_tab: a LinearLayout root and the views looked up by id. It declares no variables
 * and observes nothing, so a rebind only clears the dirty flag.
 */
public class ItemLivingTabBindingImpl extends ItemLivingTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots are numbered in the same order as the superclass constructor's parameters.
        // Each number here must equal the index cast for that view below.
        sViewsWithIds.put(R.id.anchorLayout, 1);
        sViewsWithIds.put(R.id.ivFollow, 2);
        sViewsWithIds.put(R.id.matchLayout, 3);
        sViewsWithIds.put(R.id.otherLayout, 4);
        sViewsWithIds.put(R.id.rvAnchor, 5);
        sViewsWithIds.put(R.id.rvFollow, 6);
        sViewsWithIds.put(R.id.rvMatch, 7);
        sViewsWithIds.put(R.id.rvOther, 8);
        sViewsWithIds.put(R.id.stateLayout, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.tvMatch, 11);
        sViewsWithIds.put(R.id.tvOther, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLivingTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemLivingTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view in a slot is not of the type cast here, construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (cam.android.hp.ab.common.widget.StateLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's plain tag, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag in use. Any non-zero value means pending.
                mDirtyFlags = 0x1L;
        }
        // Requests the rebind only after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is declared to hold a variable, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever reaches this method with a rebind to
        // request.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
