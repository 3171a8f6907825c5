/*
 * Implements the binding for fragment_dashboard. The public constructor runs mapBindings over the
 * root to fill a three-slot array: the root goes in slot 0 and the two ids from sViewsWithIds go
 * in slots 1 and 2. It then casts those views and passes them up. The only state is mDirtyFlags,
 * read and written under the instance lock: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings is true while it is nonzero, and executeBindings sets it back to 0.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.R;

/**
 * Binds fragment_dashboard. It has no variables, so setVariable and executeBindings have nothing to
 * apply beyond clearing the dirty flag.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        // Indices 1 and 2 must match the order of the casts in the private constructor: indicator
        // first, then the pager.
        sViewsWithIds.put(R.id.vpContainerDetail, 2);
    }
    @NonNull
    private final android.view.View mboundView0;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the mapping tag; setRootTag then stores this binding on the root view for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind leaves the work to the binding runtime, which later calls executeBindings
        // to clear the flag.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was told there are zero local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
