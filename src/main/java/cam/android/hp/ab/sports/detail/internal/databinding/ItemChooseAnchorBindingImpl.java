/*
 * Binds an item layout whose ConstraintLayout root holds a head image and three text views. The
 * public constructor maps the view tree into a five-slot array and hands each slot to the
 * superclass fields. Slot 0 holds the root, and the four id'd views sit at the indices set in the
 * static table. No variables or observed fields exist, so the pending-rebind flag is the only
 * state the methods share: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.R;

public class ItemChooseAnchorBindingImpl extends ItemChooseAnchorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root, so the table starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ifvAnchorHead, 1);
        sViewsWithIds.put(R.id.tvAnchorName, 2);
        sViewsWithIds.put(R.id.tvRoomName, 3);
        sViewsWithIds.put(R.id.tvGo, 4);
    }

    public ItemChooseAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChooseAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order: tvGo from slot 4 is passed ahead of
        // tvRoomName from slot 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageFilterView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the binding as needing a rebind; executeBindings resets
                // it to zero.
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
        // Accepts any id, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
