/*
 * Binds the reserve bet-slip fragment layout to a SportsBetSlipReserveViewModel and pushes two of
 * its LiveData values into views: a Boolean that drives auto-refresh on the SmartRefreshLayout and
 * an Integer handed to a StatusViewLayout adapter. Construction maps the inflated view tree into a
 * 13-slot array, passes the typed slots to the superclass, tags the root and calls invalidateAll
 * to schedule the first pass. Setting the view model, a LiveData change or a change in the
 * included summary binding each sets a bit in mDirtyFlags under the instance lock. executeBindings
 * takes and clears those bits, re-reads only the affected LiveData, re-registers their observers
 * in local slots 0 and 1, and finally runs the included binding.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.BR;
import cam.android.hp.ab.history.internal.viewmodel.SportsBetSlipReserveViewModel;

public class FragmentSportsBetSlipReserveBindingImpl extends FragmentSportsBetSlipReserveBinding {

    /**
     * The one include entry says that slot 0, the root, contains an order_ic_reserve_value layout
     * whose binding is stored at index 3 of the 13-entry array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"order_ic_reserve_value"},
            new int[] {3},
            new int[] {cam.android.hp.ab.history.internal.R.layout.order_ic_reserve_value});
        // Maps view ids to array indices 4 to 12, so mapBindings can place views that have an id
        // but no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.ll_reserve_tab, 4);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.ll_in_progress, 5);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tv_in_progress, 6);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.indicator_in_progress, 7);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.ll_failed, 8);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tv_failed, 9);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.indicator_failed, 10);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.acbBetOrderShare, 11);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.recycler_view, 12);
    }

    public FragmentSportsBetSlipReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 13 entries; the private constructor then casts
        // each index to the type the superclass expects, so the indices there must match the
        // static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSportsBetSlipReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots: 0 for the autoRefresh LiveData, 1 for the
        // bindRootViewStatus LiveData and 2 for the clSummary binding, the same numbering the
        // onFieldChange switch uses.
        super(bindingComponent, root, 3
            , (cam.android.hp.ab.common.widget.CenteredDrawableTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cam.android.hp.ab.history.internal.databinding.OrderIcReserveValueBinding) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (cam.android.hp.framework.StatusViewLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.clContent.setTag(null);
        // Makes clSummary a child of this binding, so its rebinds run through executeBindingsOn at
        // the end of executeBindings.
        setContainedBinding(this.clSummary);
        this.smartRefreshLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag((View)root);
        // Called last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so it replaces any earlier bits;
                // 0x10 is part of the masks 0x1b, 0x19 and 0x1a, so the next pass re-reads both
                // LiveData values.
                mDirtyFlags = 0x10L;
        }
        // The included summary binding is invalidated as well, so it redraws in the same pass.
        clSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of this binding's own flags; the included binding is then
        // asked separately.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails at the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SportsBetSlipReserveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SportsBetSlipReserveViewModel ViewModel) {
        // The reference is stored before bit 0x8 is raised, so the next pass reads the new model.
        // Because 0x8 lies in both masks 0x19 and 0x1a, both getters are called on it; with a null
        // model the views receive false and 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding's LiveData observers follow the same
        // lifecycle.
        clSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the contained
        // binding. Returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBindRootViewStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeClSummary((cam.android.hp.ab.history.internal.databinding.OrderIcReserveValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefresh, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindRootViewStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBindRootViewStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClSummary(cam.android.hp.ab.history.internal.databinding.OrderIcReserveValueBinding ClSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAutoRefreshGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefresh = null;
        int viewModelBindRootViewStatusGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBindRootViewStatus = null;
        cam.android.hp.ab.history.internal.viewmodel.SportsBetSlipReserveViewModel viewModel = mViewModel;

        // 0x1b covers bits 0, 1, 3 and 4, so both reads are skipped when only clSummary (0x4)
        // changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: setViewModel sets 0x8, and 0x8 & 0x19 = 0x8, which is not zero, so
            // autoRefresh is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoRefresh
                        viewModelAutoRefresh = viewModel.getAutoRefresh();
                    }

                    // Registration runs even with null, which drops the observer on any LiveData
                    // previously held in slot 0.
                    updateLiveDataRegistration(0, viewModelAutoRefresh);


                    // safeUnbox turns a null value into false, so a LiveData that holds no value
                    // turns auto-refresh off.
                    if (viewModelAutoRefresh != null) {
                        // read viewModel.autoRefresh.getValue()
                        viewModelAutoRefreshGetValue = ViewDataBinding.safeUnbox(viewModelAutoRefresh.getValue());
                    }
            }
            // 0x1a covers bits 1, 3 and 4: the status LiveData, the view model and invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindRootViewStatus
                        viewModelBindRootViewStatus = viewModel.getBindRootViewStatus();
                    }

                    updateLiveDataRegistration(1, viewModelBindRootViewStatus);


                    // A null Integer unboxes to 0.
                    if (viewModelBindRootViewStatus != null) {
                        // read viewModel.bindRootViewStatus.getValue()
                        viewModelBindRootViewStatusGetValue = ViewDataBinding.safeUnbox(viewModelBindRootViewStatus.getValue());
                    }
            }
        }
        // The same mask as the read is used, so the adapter only ever receives a value read in
        // this pass; a change to 0x2 alone leaves the refresh view untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            cam.android.hp.ab.common.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.smartRefreshLayout, viewModelAutoRefreshGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.onLongClickCommand(this.statusView, viewModelBindRootViewStatusGetValue);
        }
        // Runs the included summary's pending bindings on every pass, whatever the flags say.
        executeBindingsOn(clSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoRefresh
        flag 1 (0x2L): viewModel.bindRootViewStatus
        flag 2 (0x4L): clSummary
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
