/*
 * Connects a RechargeParentViewModel to a StatusViewLayout root that wraps one content
 * FrameLayout. Setting the view model, or a change in the view model's observable state, sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * passes the retry command and the current state value to the StatusViewLayout through
 * StatusViewLayoutBindingAdapter. Bit 0x1 stands for the state field, 0x2 for the view model and
 * 0x4 for a full invalidation. The state ObservableInt is watched through registration slot 0.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.BR;
import cam.android.hp.ab.fund.internal.R;
import cam.android.hp.framework.StatusViewLayout;

public class FragmentRechargeParentBindingImpl extends FragmentRechargeParentBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 0 of the bindings array is the root view, so the content view takes index 1. This
        // gives the array size of 2 that the constructor passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
    }

    /**
     * Starts with every bit set; the constructor then narrows it to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final StatusViewLayout mboundView0;

    public FragmentRechargeParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentRechargeParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 1 is the number of observable slots; the only one is slot 0, which holds the view
        // model's state.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (cam.android.hp.framework.StatusViewLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 alone still passes both the 0x6 and 0x7 masks in
                // executeBindings, so every value is read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a state change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeParentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeParentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending state change (0x1), so both changes are handled in the same
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that executeBindings registers for viewModel.getState(). No
                // other slot exists, so every other id returns false.
                return onChangeViewModelState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableInt ViewModelState, int fieldId) {
        // Only BR._all marks the state dirty. Any other field id returns false and schedules no
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeParentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelState = null;
        int viewModelStateGet = 0;
        cam.android.hp.ab.common.binding.BindingCommand viewModelOnRetry = null;

        // 0x7 covers all three bits, so the state is read again on any kind of change.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null ? viewModel.onRetry : null
                    viewModelOnRetry = ((dirtyFlags & 0x6L) != 0 && viewModel != null) ? viewModel.getOnRetry() : null;
                    // read viewModel != null ? viewModel.state : null
                    viewModelState = ((viewModel) != (null)) ? viewModel.getState() : null;
                    // Registering again on each pass makes slot 0 follow the state of the current
                    // view model. If the state is null, viewModelStateGet stays 0.
                    updateRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }
            }
        // Example: a state change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0. The retry
        // listener is therefore left as it was, and only the state call below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.setOnRetryListener(this.mboundView0, viewModelOnRetry);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.onLongClickCommand(this.mboundView0, viewModelStateGet);
        }
    }
}
