/*
 * Implements the sports child binding, which has no bound expressions. The constructor maps a
 * 4-slot array with the status view as root in slot 0 and three views reached by ID. It then
 * invalidates so one binding pass runs. executeBindings only clears the dirty flags, and the
 * view-model setter only stores the value without requesting a rebind.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.events.internal.R;

public class FragmentSportsChildBindingImpl extends FragmentSportsChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs map to slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.recyclerViewCategory, 2);
        sViewsWithIds.put(R.id.viewPage2Category, 3);
    }

    public FragmentSportsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: index 0 for the root and 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSportsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cam.android.hp.framework.StatusViewLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // The root status view is found by its binding tag, which is cleared once mapping is done.
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag used here. It only keeps hasPendingBindings true until
                // the next executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        if (cam.android.hp.ab.sports.events.internal.BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel ViewModel) {
        // Stores the value only, because no expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is the whole pass; this ends the
            // pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
