/*
 * Concrete binding for the proxy withdraw layout, driven by a dirty-flag word: bit 0x8 for a full
 * invalidate, 0x4 for a new view model and 0x1 for a change in the view model's ableWithdraw
 * field. executeBindings takes and clears the flags. When any of those three is set, it reads
 * ableWithdraw and sets btnWithdraw's alpha and enabled state. mView is stored but plays no part
 * in that pass.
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

public class FragmentProxyWithdrawBindingImpl extends FragmentProxyWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map covers slots 2 to 4. Slot 0, the root LinearLayout, and slot 1, btnWithdraw,
        // are located by mapBindings through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_custom_value, 2);
        sViewsWithIds.put(R.id.tv_custom_value_hint, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProxyWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProxyWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, id 0, for ableWithdraw; the four views
        // map to the base fields in constructor order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnWithdraw.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings, which touches btnWithdraw, is scheduled only
        // after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // No dirty bit is set and no rebind is requested, so a new view alone does not redraw
        // anything.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so the next pass re-reads ableWithdraw from the
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAbleWithdraw((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAbleWithdraw(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAbleWithdraw, int fieldId) {
        // A set on the ObservableField arrives with BR._all; marking 0x1 and returning true makes
        // the base class schedule a rebind.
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
            // Snapshot and reset under the lock; bits set by a concurrent change land in the
            // cleared word and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelAbleWithdrawBtnWithdrawAndroidxDatabindingViewDataBindingSafeUnboxViewModelAbleWithdrawGet0_5F_1F = 0;
        java.lang.Boolean viewModelAbleWithdrawGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAbleWithdrawGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAbleWithdraw = null;
        cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.ableWithdraw
                    viewModelAbleWithdraw = viewModel.getAbleWithdraw();
                }
                // Moves the listener in slot 0 to the current field, or removes it when the view
                // model or its field is null.
                updateRegistration(0, viewModelAbleWithdraw);


                if (viewModelAbleWithdraw != null) {
                    // read viewModel.ableWithdraw.get()
                    viewModelAbleWithdrawGet = viewModelAbleWithdraw.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ableWithdraw.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAbleWithdrawGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAbleWithdrawGet);


                // Example: a null view model leaves the Boolean null, and safeUnbox gives false,
                // so the button gets alpha 0.5 and is disabled; a true value gives 1.0 and
                // enabled.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelAbleWithdrawGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


            // read viewModel.ableWithdraw.get() ? 1.0f : 0.5f
            viewModelAbleWithdrawBtnWithdrawAndroidxDatabindingViewDataBindingSafeUnboxViewModelAbleWithdrawGet0_5F_1F = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAbleWithdrawGet) ? (1.0f) : (0.5f));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                // Alpha needs API level 11, while setEnabled below is applied on every level.
                this.btnWithdraw.setAlpha(viewModelAbleWithdrawBtnWithdrawAndroidxDatabindingViewDataBindingSafeUnboxViewModelAbleWithdrawGet0_5F_1F);
            }
            this.btnWithdraw.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAbleWithdrawGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
