/*
 * Concrete binding for the generic withdraw layout: the constructor fills a 17-slot array of
 * views, passes them to the abstract base and schedules a first bind. Changes reach the views
 * through a dirty-flag word: invalidateAll sets bit 0x8, setViewModel sets 0x4, and a change in
 * the view model's ableWithdraw field sets 0x1 through onFieldChange. executeBindings takes and
 * clears those bits under the lock. When any of them is set, it reads ableWithdraw and sets the
 * withdraw button's alpha and enabled state from it.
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

public class FragmentGenericWithdrawBindingImpl extends FragmentGenericWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that only have ids to their slots, 4 to 16; slots 0 to 3 have no entry
        // here and are located by mapBindings through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ilEqual, 4);
        sViewsWithIds.put(R.id.ilExchangeRate, 5);
        sViewsWithIds.put(R.id.ilWithdrawMethod, 6);
        sViewsWithIds.put(R.id.tvTargetDest, 7);
        sViewsWithIds.put(R.id.flEmptyBindInfo, 8);
        sViewsWithIds.put(R.id.tv_empty_hint, 9);
        sViewsWithIds.put(R.id.rvBindInfo, 10);
        sViewsWithIds.put(R.id.llWithDrawAmountInput, 11);
        sViewsWithIds.put(R.id.et_custom_value, 12);
        sViewsWithIds.put(R.id.tv_custom_value_hint, 13);
        sViewsWithIds.put(R.id.tv_tip, 14);
        sViewsWithIds.put(R.id.llWithDrawAmountRecommendAmount, 15);
        sViewsWithIds.put(R.id.recyclerViewRecommendAmount, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentGenericWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGenericWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observable slot with id 0 for ableWithdraw. An
        // included layout is wrapped with its own bind only when its view was found; otherwise
        // null is passed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , bindings[4] != null ? LayoutEqualUsdtBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? LayoutUsdtExchangeRateBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? LayoutWithdrawMethodBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // btnWithdraw, flRate and the two unnamed containers were found by tag, so each tag is
        // reset to null once the view is held in a field.
        this.btnWithdraw.setTag(null);
        this.flRate.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on the root. invalidateAll runs last because it
        // schedules executeBindings, which reads btnWithdraw, so every field must already be set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x8 alone passes the 0xd check in executeBindings and
                // forces a full rebind.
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
        // Any id other than BR.view or BR.viewModel leaves variableSet false, telling the caller
        // this layout has no such variable.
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
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawViewModel ViewModel) {
        // The field is written before bit 0x4 is set, so the pass that requestRebind schedules
        // reads the new view model; notifyPropertyChanged informs listeners on this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // ObservableField reports a change with BR._all. Marking bit 0x1 and returning true makes
        // the base class schedule a rebind; other field ids return false.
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
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelAbleWithdrawBtnWithdrawAndroidxDatabindingViewDataBindingSafeUnboxViewModelAbleWithdrawGet0_5F_1F = 0;
        java.lang.Boolean viewModelAbleWithdrawGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAbleWithdrawGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAbleWithdraw = null;
        cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a change in ableWithdraw, a new view model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.ableWithdraw
                    viewModelAbleWithdraw = viewModel.getAbleWithdraw();
                }
                // Re-registers slot 0 on every pass so the listener follows the current
                // ableWithdraw field; with a null view model it registers null, which drops the
                // previous listener.
                updateRegistration(0, viewModelAbleWithdraw);


                if (viewModelAbleWithdraw != null) {
                    // read viewModel.ableWithdraw.get()
                    viewModelAbleWithdrawGet = viewModelAbleWithdraw.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ableWithdraw.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAbleWithdrawGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAbleWithdrawGet);


                // safeUnbox turns a null Boolean into false. Example: ableWithdraw holding true
                // gives alpha 1.0 and an enabled button, while false, an unset field or a null
                // view model gives alpha 0.5 and a disabled one.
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
                // setAlpha is applied only at API level 11 and above, while setEnabled runs on
                // every level.
                this.btnWithdraw.setAlpha(viewModelAbleWithdrawBtnWithdrawAndroidxDatabindingViewDataBindingSafeUnboxViewModelAbleWithdrawGet0_5F_1F);
            }
            this.btnWithdraw.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAbleWithdrawGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
