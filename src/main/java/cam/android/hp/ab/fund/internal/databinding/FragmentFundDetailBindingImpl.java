/*
 * Concrete binding for the fund detail layout: it resolves seven view slots, one of them the
 * included toolbar, and hands them to FragmentFundDetailBinding. The toolbar binding is treated as
 * a child: invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * it, and whole-object changes to it are watched as local field 0. setViewModel stores the view
 * model but no expression reads it, so executeBindings only clears flags and runs the toolbar's
 * bindings.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cam.android.hp.ab.fund.internal.BR;
import cam.android.hp.ab.fund.internal.R;

public class FragmentFundDetailBindingImpl extends FragmentFundDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; setIncludes(0, ...) declares that the root at slot 0 contains one included
        // layout, common_toolbar, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {cam.android.hp.ab.common.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take slots 2 to 6; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvType, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.rvData, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the toolbar; bindings[1] already holds a
        // CommonToolbarBinding because of the include table, so no bind call is needed here.
        super(bindingComponent, root, 1
            , (cam.android.hp.ab.common.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (cam.android.hp.framework.StatusViewLayout) bindings[5]
            , (cam.android.hp.ab.common.widget.CommonTextView) bindings[2]
            , (cam.android.hp.ab.common.widget.CommonTextView) bindings[3]
            );
        // Makes this binding the toolbar's container, so a rebind requested by the toolbar is
        // routed through this binding.
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit; 0x1 is set by onChangeIlToolbar when the
                // toolbar changes.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own expressions rerun after a full
        // invalidation.
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the toolbar has work left, since executeBindings runs the
        // toolbar's bindings too.
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.fund.internal.detail.FundDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.fund.internal.detail.FundDetailViewModel ViewModel) {
        // Stores without a dirty bit or rebind, since no expression in this layout reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers follow the same lifecycle owner as this binding.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((cam.android.hp.ab.common.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(cam.android.hp.ab.common.databinding.CommonToolbarBinding IlToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to one
        // named property returns false and triggers nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving during execution sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
