/*
 * Concrete binding for the recharge layout: it resolves twenty-four view slots, binds the two
 * included layouts, and evaluates three groups of expressions. The view model's state
 * ObservableInt feeds a StatusViewLayout adapter, its ableRecharge ObservableField<Boolean> sets
 * btnRecharge's enabled state and alpha, and two constant translation keys are applied through
 * setLangText. Each source owns one bit of mDirtyFlags; setViewModel, observable callbacks and
 * invalidateAll set bits, and executeBindings reads them to choose which views to update.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.fund.internal.BR;
import cam.android.hp.ab.fund.internal.R;

public class FragmentFundRechargeBindingImpl extends FragmentFundRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids cover slots 5 to 23; slots 0 to 4 are absent because mapBindings finds those views
        // through their binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ilEqual, 5);
        sViewsWithIds.put(R.id.ilExchangeRate, 6);
        sViewsWithIds.put(R.id.money, 7);
        sViewsWithIds.put(R.id.cl_recharge_type, 8);
        sViewsWithIds.put(R.id.rv_recharge_type, 9);
        sViewsWithIds.put(R.id.cl_protocol, 10);
        sViewsWithIds.put(R.id.tv_protocol, 11);
        sViewsWithIds.put(R.id.ll_protocol_introduce, 12);
        sViewsWithIds.put(R.id.tv_protocol_introduce, 13);
        sViewsWithIds.put(R.id.rv_protocol, 14);
        sViewsWithIds.put(R.id.tv_recharge_amount, 15);
        sViewsWithIds.put(R.id.rv_recommend_value, 16);
        sViewsWithIds.put(R.id.etCustomValue, 17);
        sViewsWithIds.put(R.id.tvCustomValueHint, 18);
        sViewsWithIds.put(R.id.tvTip, 19);
        sViewsWithIds.put(R.id.cl_real_name, 20);
        sViewsWithIds.put(R.id.tv_real_name, 21);
        sViewsWithIds.put(R.id.et_name, 22);
        sViewsWithIds.put(R.id.tvDesc, 23);
    }

    public FragmentFundRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, indices 0 to 23, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFundRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0 and 1 are the state and ableRecharge observables registered in
        // executeBindings; arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[22]
            , bindings[5] != null ? cam.android.hp.ab.fund.internal.databinding.LayoutEqualUsdtBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? cam.android.hp.ab.fund.internal.databinding.LayoutUsdtExchangeRateBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (cam.android.hp.framework.StatusViewLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            );
        // Removes the binding tags that mapBindings used to find these views, leaving their tags
        // null.
        this.btnRecharge.setTag(null);
        this.clContent.setTag(null);
        this.clCustom.setTag(null);
        this.statusViewLayout.setTag(null);
        this.tvRechargeType.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and requests the first rebind, so the constant texts and both observables
        // are evaluated once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 state changed, 0x2 ableRecharge changed, 0x4 view model
                // replaced, 0x8 full invalidation.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both masks 0xd and 0xe, so a new view model re-reads state and
            // ableRecharge and re-registers listeners on them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on this binding for the BR.viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the index passed to updateRegistration: 0 for state, 1 for
                // ableRecharge.
                return onChangeViewModelState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAbleRecharge((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableInt ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbleRecharge(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAbleRecharge, int fieldId) {
        // Same rule as for state, but with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while this method runs sets new
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeViewModel viewModel = mViewModel;
        int viewModelStateGet = 0;
        java.lang.Boolean viewModelAbleRechargeGet = null;
        androidx.databinding.ObservableInt viewModelState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAbleRechargeGet = false;
        float btnRechargeAndroidOpaque = 0.0f;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAbleRecharge = null;

        // 0xf is any of the four source bits; values left at their defaults are only applied under
        // masks that were not set.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8: state is re-read when it changed, when the view model
                // changed or on full invalidation; a lone ableRecharge change (0x2) skips this
                // block.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        // Registers a listener on the current observable in field slot 0,
                        // replacing any earlier one; with no view model, null is passed and the
                        // registration is dropped.
                        updateRegistration(0, viewModelState);


                        // With no view model or no state, viewModelStateGet stays 0 and 0 is
                        // passed to the adapter.
                        if (viewModelState != null) {
                            // read viewModel.state.get()
                            viewModelStateGet = viewModelState.get();
                        }
                }
                // 0xe is 0x2|0x4|0x8, the ableRecharge counterpart of the mask above.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ableRecharge
                            viewModelAbleRecharge = viewModel.getAbleRecharge();
                        }
                        updateRegistration(1, viewModelAbleRecharge);


                        // A missing observable or a null Boolean leaves viewModelAbleRechargeGet
                        // null; safeUnbox turns that into false, so btnRecharge is disabled at
                        // alpha 0.5.
                        if (viewModelAbleRecharge != null) {
                            // read viewModel.ableRecharge.get()
                            viewModelAbleRechargeGet = viewModelAbleRecharge.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ableRecharge.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAbleRechargeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAbleRechargeGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelAbleRechargeGet) {
                                dirtyFlags |= 0x20L;
                            }
                            else {
                                dirtyFlags |= 0x10L;
                            }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ableRecharge.get()) ? 1.0f : 0.5f
                        btnRechargeAndroidOpaque = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAbleRechargeGet) ? (1.0f) : (0.5f));
                }
        }
        // Example: ableRecharge set to true gives flags 0x2, which matches 0xe but not 0xd, so
        // only the alpha (1.0f) and enabled state change and the status view is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            // setAlpha is available from API 11; the check keeps the call off older platforms.
            if(getBuildSdkInt() >= 11) {
                this.btnRecharge.setAlpha(btnRechargeAndroidOpaque);
            }
            this.btnRecharge.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAbleRechargeGet);
        }
        // The translation keys are constants, so they are applied only on full invalidation (0x8),
        // not on view model or observable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            cam.android.hp.language.BindingAdapters.setLangText(this.btnRecharge, "finance_recharge_confirm", null, null, null, null, null);
            cam.android.hp.language.BindingAdapters.setLangText(this.tvRechargeType, "finance_recharge_mode", null, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a state change alone gives 0x1, which matches 0xd, so only this adapter
            // runs, with the new integer.
            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.onLongClickCommand(this.statusViewLayout, viewModelStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
