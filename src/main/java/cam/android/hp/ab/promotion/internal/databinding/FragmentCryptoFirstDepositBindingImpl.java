/*
 * Binds a CryptoFirstDepositViewModel to a fragment layout of 25 indexed views. Twenty LiveData
 * values from the view model are observed, and each change sets one bit in a shared dirty mask. A
 * rebind request later runs executeBindings, which copies and clears that mask under a lock,
 * re-reads only the values whose bits are set, and writes text, visibility, image, refresh and
 * status-style updates into the cached views. Setting the view model sets its own bit, and
 * invalidateAll sets a bit that forces every value to be read and the click listeners to be
 * attached. Three callback objects route clicks and a status-style action back into the view
 * model, which is read afresh when each event fires.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.promotion.internal.BR;
import cam.android.hp.ab.promotion.internal.R;

/**
 * Holds the concrete views found in the inflated layout, the three callback objects and the dirty
 * mask. It is also the listener that both callback types forward to, and it tells their events
 * apart only by the source id each callback was created with.
 */
public class FragmentCryptoFirstDepositBindingImpl extends FragmentCryptoFirstDepositBinding implements cam.android.hp.ab.promotion.internal.generated.callback.OnClickListener.Listener, cam.android.hp.ab.promotion.internal.generated.callback.Function0.Listener {

    /**
     * No included layouts exist in this layout, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression: each layout id is mapped to its slot
        // in the bindings array, 23 and 24 here, and the constructor passes those slots to the
        // superclass as llAward and webViewRule.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAward, 23);
        sViewsWithIds.put(R.id.webViewRule, 24);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    /**
     * Each mboundViewN field holds the view at index N of the array built by mapBindings, cast to
     * the type declared at that position; executeBindings writes into these views directly and
     * never looks them up again.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener with source id 3, attached to mboundView21 on a full bind; a click reaches
     * _internalCallbackOnClick and calls gotoLoginOnClick on the current view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Function0 with source id 2, handed to setStatusStyle together with the award-record status;
     * invoking it reaches _internalCallbackInvoke, which calls onJoinClick on the current view
     * model.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 25 slots, using sViewsWithIds for the
     * two views that have ids only; the private constructor below then casts and stores those
     * slots.
     */
    public FragmentCryptoFirstDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Stores each slot, resets the tags the lookup relied on, creates the callback objects and
     * finally schedules a full first bind.
     */
    private FragmentCryptoFirstDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable local field ids, 0 to 19, that onFieldChange and
        // updateLiveDataRegistration use. Slot 0 is cast to the StatusViewLayout, and slots 16 and
        // 14 are llAwardRecord and tvFirstDepositCheck, which executeBindings later writes through
        // the superclass fields.
        super(bindingComponent, root, 20
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (cam.android.hp.framework.StatusViewLayout) bindings[0]
            , (cam.android.hp.ab.common.widget.CenteredHDrawableTextView) bindings[14]
            , (android.webkit.WebView) bindings[24]
            );
        // Every view that takes part in binding has its tag reset to null once mapBindings has
        // located it; the same step repeats for each cached view below.
        this.llAwardRecord.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.statusViewLayout.setTag(null);
        this.tvFirstDepositCheck.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new cam.android.hp.ab.promotion.internal.generated.callback.OnClickListener(this, 1);
        // Source ids must match the cases in _internalCallbackOnClick: 1 (mCallback2, set on
        // tvFirstDepositCheck) calls gotoCryptoDepositTutorialOrJoinFirstDeposit and 3
        // (mCallback4, set on mboundView21) calls gotoLoginOnClick; id 2 belongs to the Function0,
        // whose handler ignores the id.
        mCallback4 = new cam.android.hp.ab.promotion.internal.generated.callback.OnClickListener(this, 3);
        mCallback3 = new cam.android.hp.ab.promotion.internal.generated.callback.Function0(this, 2);
        // Runs last so that every view field and callback already exists when the first bind is
        // requested; it replaces the initial all-ones mask with the full-invalidate bit alone.
        invalidateAll();
    }

    /**
     * Bit 0x200000 is part of every mask that executeBindings tests, so this bit by itself makes
     * each value be re-read, each observer be re-registered, and the two click listeners be
     * attached, which happens under this bit only.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any bits already pending are dropped, since the
                // full-invalidate bit covers all of them.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, whether it came from a LiveData change, a new view model
     * or invalidateAll; the copy-and-clear at the start of executeBindings is what makes it false
     * again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; for any other id nothing is stored, nothing is scheduled and
     * false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.promotion.internal.viewmodel.CryptoFirstDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.promotion.internal.viewmodel.CryptoFirstDepositViewModel ViewModel) {
        // mViewModel lives in the superclass; it is written here outside the lock and read without
        // the lock by executeBindings and by each callback at event time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100000 belongs to every data mask of the form 0x3xxxxx, so the next pass
            // re-reads all twenty LiveData objects from the new view model and moves each observer
            // slot onto them. With a null view model every value becomes null, false or 0.
            mDirtyFlags |= 0x100000L;
        }
        // Tells observers of this binding's own viewModel property about the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot passed to
     * updateLiveDataRegistration, and each slot owns dirty bit 1 << slot: slot 7, for example,
     * sets 0x80. An unknown slot returns false, which reports that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardLimitValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAwardRecordAdapterData((androidx.lifecycle.MutableLiveData<cam.android.hp.ab.promotion.internal.source.model.CryptoFirstRechargeRewardsResp>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstCryptoDepositStatusValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelActivityObjectValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSmartRefreshListener((androidx.lifecycle.MutableLiveData<cam.android.hp.ab.common.binding.BindingCommand>) object, fieldId);
            case 5 :
                return onChangeViewModelFirstCryptoDepositAmountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRewardRateValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAwardAdapterData((androidx.lifecycle.MutableLiveData<cam.android.hp.ab.promotion.internal.source.model.CryptoFirstDepositConfigResp>) object, fieldId);
            case 8 :
                return onChangeViewModelRateTextValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelGotoCryptoDepositTutorialOrJoinFirstDepositValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStatusViewValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelActivityTimeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelActivityAmountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSmartRefreshIng((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelBannerUrlValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelFlowMultipleValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelFirstCryptoDepositRewardValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelRateVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelShowShortCondition((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelGoLoginVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: rewardLimitValue, the text of mboundView11. Only a notification whose
     * fieldId is BR._all marks it dirty and returns true; any other fieldId leaves the mask
     * unchanged and returns false, and every handler below follows the same rule.
     */
    private boolean onChangeViewModelRewardLimitValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRewardLimitValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: award-record data. It decides the visibility of llAwardRecord and
     * mboundView20 together with slot 19, and supplies the status and activity id for
     * setStatusStyle.
     */
    private boolean onChangeViewModelAwardRecordAdapterData(androidx.lifecycle.MutableLiveData<cam.android.hp.ab.promotion.internal.source.model.CryptoFirstRechargeRewardsResp> ViewModelAwardRecordAdapterData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the status string shown as the text of mboundView19.
     */
    private boolean onChangeViewModelFirstCryptoDepositStatusValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstCryptoDepositStatusValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: one string written to two text views, mboundView5 and mboundView8.
     */
    private boolean onChangeViewModelActivityObjectValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActivityObjectValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the BindingCommand handed to setRefreshing on the refresh layout
     * mboundView1.
     */
    private boolean onChangeViewModelSmartRefreshListener(androidx.lifecycle.MutableLiveData<cam.android.hp.ab.common.binding.BindingCommand> ViewModelSmartRefreshListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the text of mboundView17.
     */
    private boolean onChangeViewModelFirstCryptoDepositAmountValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstCryptoDepositAmountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the text of mboundView10.
     */
    private boolean onChangeViewModelRewardRateValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRewardRateValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: only whether this value is null matters, since it picks the visibility of
     * mboundView13.
     */
    private boolean onChangeViewModelAwardAdapterData(androidx.lifecycle.MutableLiveData<cam.android.hp.ab.promotion.internal.source.model.CryptoFirstDepositConfigResp> ViewModelAwardAdapterData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the text of mboundView22, whose visibility comes separately from slot 17.
     */
    private boolean onChangeViewModelRateTextValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRateTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: the text of tvFirstDepositCheck, with a fixed fallback string when the
     * value is null.
     */
    private boolean onChangeViewModelGotoCryptoDepositTutorialOrJoinFirstDepositValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGotoCryptoDepositTutorialOrJoinFirstDepositValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: an Integer passed to the status layout adapter, unboxed to 0 when
     * missing.
     */
    private boolean onChangeViewModelStatusViewValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatusViewValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: one string written to both mboundView4 and mboundView7.
     */
    private boolean onChangeViewModelActivityTimeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActivityTimeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: the text of mboundView9.
     */
    private boolean onChangeViewModelActivityAmountValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActivityAmountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: the boolean passed to autoRefresh on mboundView1, false when missing.
     */
    private boolean onChangeViewModelSmartRefreshIng(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmartRefreshIng, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: the image URL loaded into mboundView2.
     */
    private boolean onChangeViewModelBannerUrlValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBannerUrlValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: the text of mboundView12.
     */
    private boolean onChangeViewModelFlowMultipleValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFlowMultipleValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: the text of mboundView18.
     */
    private boolean onChangeViewModelFirstCryptoDepositRewardValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstCryptoDepositRewardValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: shows or hides mboundView15 and mboundView22 together.
     */
    private boolean onChangeViewModelRateVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: toggles mboundView3 and mboundView6 in opposite directions.
     */
    private boolean onChangeViewModelShowShortCondition(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowShortCondition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: the visibility of mboundView21, and together with slot 1 that of
     * llAwardRecord and mboundView20, so this bit is also part of the award-record mask 0x380002.
     */
    private boolean onChangeViewModelGoLoginVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGoLoginVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a pending bind. A value is read only if its own bit, the view-model bit or the full bit
     * is set; derived values are computed next; then each view is written only under the same mask
     * as its inputs. Mask layout: 0x1 to 0x80000 are the twenty slots, 0x100000 the view model,
     * 0x200000 full invalidation; higher bits are set only on the local copy to record which
     * branch a condition took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a LiveData change that arrives while the views are being
        // written sets a fresh bit in mDirtyFlags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy, so a single pass works against one view model even if setViewModel runs
        // at the same time.
        cam.android.hp.ab.promotion.internal.viewmodel.CryptoFirstDepositViewModel viewModel = mViewModel;
        // Defaults used when a value is not read in this pass or its source is null: null for
        // objects, false for booleans and 0 for ints. Each view write below is guarded by the same
        // mask as the read that feeds it.
        java.lang.String viewModelRewardLimitValueGetValue = null;
        java.lang.Long viewModelAwardRecordAdapterDataActivityId = null;
        java.lang.Integer viewModelAwardRecordAdapterDataStatus = null;
        boolean viewModelAwardRecordAdapterDataIsNull = false;
        java.lang.String viewModelFirstCryptoDepositStatusValueGetValue = null;
        java.lang.String viewModelActivityObjectValueGetValue = null;
        cam.android.hp.ab.common.binding.BindingCommand viewModelSmartRefreshListenerGetValue = null;
        java.lang.String viewModelFirstCryptoDepositAmountValueGetValue = null;
        java.lang.String viewModelRewardRateValueGetValue = null;
        int viewModelAwardAdapterDataVisibility = 0;
        java.lang.String viewModelRateTextValueGetValue = null;
        java.lang.String viewModelGotoCryptoDepositTutorialOrJoinFirstDepositValueGetValue = null;
        boolean viewModelGotoCryptoDepositTutorialOrJoinFirstDepositValueIsNull = false;
        int viewModelStatusViewValueGetValue = 0;
        java.lang.String viewModelActivityTimeValueGetValue = null;
        java.lang.String viewModelActivityAmountValueGetValue = null;
        boolean viewModelSmartRefreshIngGetValue = false;
        java.lang.String viewModelBannerUrlValueGetValue = null;
        java.lang.String viewModelFlowMultipleValueGetValue = null;
        java.lang.String viewModelFirstCryptoDepositRewardValueGetValue = null;
        int viewModelRateVisibilityViewVISIBLEViewGONE = 0;
        int viewModelShowShortConditionViewGONEViewVISIBLE = 0;
        int viewModelShowShortConditionViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGoLoginVisibility = null;
        java.lang.Boolean viewModelGoLoginVisibilityGetValue = null;
        boolean viewModelGoLoginVisibilityUnboxed = false;
        int viewModelGoLoginVisibilityViewVISIBLEViewGONE = 0;

        // 0x3fffff spans bits 0 to 21, so every read is skipped when neither a slot nor the view
        // model nor the full bit is dirty.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each slot's test is 0x300000 (view model or full bind) plus that slot's own bit,
            // here 0x1; the pattern repeats for every slot below.
            if ((dirtyFlags & 0x300001L) != 0) {
                    // read viewModel.rewardLimitValue
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRewardLimitValue = viewModel != null ? viewModel.getRewardLimitValue() : null;
                    // Points slot 0's observer at this LiveData, replacing whatever the slot
                    // observed before, so a later change comes back as onFieldChange(0, ...); with
                    // null the slot stops observing.
                    updateLiveDataRegistration(0, viewModelRewardLimitValue);


                    if (viewModelRewardLimitValue != null) {
                        // read viewModel.rewardLimitValue.getValue()
                        viewModelRewardLimitValueGetValue = viewModelRewardLimitValue.getValue();
                    }
            }
            // Award-record data is also read when goLoginVisibility changes (0x80000), because the
            // visibility of llAwardRecord and mboundView20 depends on both values together.
            if ((dirtyFlags & 0x380002L) != 0) {


                    // read viewModel.awardRecordAdapterData
                    androidx.lifecycle.MutableLiveData<cam.android.hp.ab.promotion.internal.source.model.CryptoFirstRechargeRewardsResp> viewModelAwardRecordAdapterData = viewModel != null ? viewModel.getAwardRecordAdapterData() : null;
                    updateLiveDataRegistration(1, viewModelAwardRecordAdapterData);

                    cam.android.hp.ab.promotion.internal.source.model.CryptoFirstRechargeRewardsResp viewModelAwardRecordAdapterDataGetValue = null;
                    if (viewModelAwardRecordAdapterData != null) {
                        // read viewModel.awardRecordAdapterData.getValue()
                        viewModelAwardRecordAdapterDataGetValue = viewModelAwardRecordAdapterData.getValue();
                    }
                    // activityId and status feed only setStatusStyle, so they are read only when
                    // the record, the view model or the full bit is dirty. With just 0x80000 set
                    // they stay null and the style call is skipped.
                    if ((dirtyFlags & 0x300002L) != 0) {
                        if (viewModelAwardRecordAdapterDataGetValue != null) {
                            // read viewModel.awardRecordAdapterData.getValue().activityId
                            viewModelAwardRecordAdapterDataActivityId = viewModelAwardRecordAdapterDataGetValue.getActivityId();
                            // read viewModel.awardRecordAdapterData.getValue().status
                            viewModelAwardRecordAdapterDataStatus = viewModelAwardRecordAdapterDataGetValue.getStatus();
                        }
                    }


                    // read viewModel.awardRecordAdapterData.getValue() == null
                    viewModelAwardRecordAdapterDataIsNull = viewModelAwardRecordAdapterDataGetValue == null;
                // Records which side of the null test was taken: null sets 0x80000000 and
                // 0x2000000, non-null sets 0x40000000 and 0x1000000. The later test against
                // 0x42000000 therefore passes in both cases.
                if((dirtyFlags & 0x380002L) != 0) {
                    if(viewModelAwardRecordAdapterDataIsNull) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Slot 2, read under bit 0x4 and cached as a plain string for mboundView19.
            if ((dirtyFlags & 0x300004L) != 0) {

                    // read viewModel.firstCryptoDepositStatusValue
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstCryptoDepositStatusValue = viewModel != null ? viewModel.getFirstCryptoDepositStatusValue() : null;
                    updateLiveDataRegistration(2, viewModelFirstCryptoDepositStatusValue);


                    if (viewModelFirstCryptoDepositStatusValue != null) {
                        // read viewModel.firstCryptoDepositStatusValue.getValue()
                        viewModelFirstCryptoDepositStatusValueGetValue = viewModelFirstCryptoDepositStatusValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x300008L) != 0) {


                    // read viewModel.activityObjectValue
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActivityObjectValue = viewModel != null ? viewModel.getActivityObjectValue() : null;
                    updateLiveDataRegistration(3, viewModelActivityObjectValue);


                    if (viewModelActivityObjectValue != null) {
                        // read viewModel.activityObjectValue.getValue()
                        viewModelActivityObjectValueGetValue = viewModelActivityObjectValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    // read viewModel.smartRefreshListener
                    androidx.lifecycle.MutableLiveData<cam.android.hp.ab.common.binding.BindingCommand> viewModelSmartRefreshListener = viewModel != null ? viewModel.getSmartRefreshListener() : null;
                    updateLiveDataRegistration(4, viewModelSmartRefreshListener);


                    if (viewModelSmartRefreshListener != null) {
                        // read viewModel.smartRefreshListener.getValue()
                        viewModelSmartRefreshListenerGetValue = viewModelSmartRefreshListener.getValue();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {


                    // read viewModel.firstCryptoDepositAmountValue
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstCryptoDepositAmountValue = viewModel != null ? viewModel.getFirstCryptoDepositAmountValue() : null;
                    updateLiveDataRegistration(5, viewModelFirstCryptoDepositAmountValue);


                    if (viewModelFirstCryptoDepositAmountValue != null) {
                        // read viewModel.firstCryptoDepositAmountValue.getValue()
                        viewModelFirstCryptoDepositAmountValueGetValue = viewModelFirstCryptoDepositAmountValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {


                    // read viewModel.rewardRateValue
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRewardRateValue = viewModel != null ? viewModel.getRewardRateValue() : null;
                    updateLiveDataRegistration(6, viewModelRewardRateValue);


                    if (viewModelRewardRateValue != null) {
                        // read viewModel.rewardRateValue.getValue()
                        viewModelRewardRateValueGetValue = viewModelRewardRateValue.getValue();
                    }
            }
            // Slot 7: the content is never used, only whether the current value is null.
            if ((dirtyFlags & 0x300080L) != 0) {


                    // read viewModel.awardAdapterData
                    androidx.lifecycle.MutableLiveData<cam.android.hp.ab.promotion.internal.source.model.CryptoFirstDepositConfigResp> viewModelAwardAdapterData = viewModel != null ? viewModel.getAwardAdapterData() : null;
                    updateLiveDataRegistration(7, viewModelAwardAdapterData);

                    cam.android.hp.ab.promotion.internal.source.model.CryptoFirstDepositConfigResp viewModelAwardAdapterDataGetValue = null;
                    if (viewModelAwardAdapterData != null) {
                        // read viewModel.awardAdapterData.getValue()
                        viewModelAwardAdapterDataGetValue = viewModelAwardAdapterData.getValue();
                    }


                    // read viewModel.awardAdapterData.getValue() == null
                    boolean viewModelAwardAdapterDataIsNull = viewModelAwardAdapterDataGetValue == null;
                // A null value picks VISIBLE for mboundView13 and any value picks GONE; branch
                // bits 0x800000 and 0x400000 record which one was taken.
                if((dirtyFlags & 0x300080L) != 0) {
                    if(viewModelAwardAdapterDataIsNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewModel.awardAdapterData.getValue() == null ? View.VISIBLE : View.GONE
                    viewModelAwardAdapterDataVisibility = viewModelAwardAdapterDataIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x300100L) != 0) {


                    // read viewModel.rateTextValue
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRateTextValue = viewModel != null ? viewModel.getRateTextValue() : null;
                    updateLiveDataRegistration(8, viewModelRateTextValue);


                    if (viewModelRateTextValue != null) {
                        // read viewModel.rateTextValue.getValue()
                        viewModelRateTextValueGetValue = viewModelRateTextValue.getValue();
                    }
            }
            // Slot 9: both the value and whether it is null are kept, because the text chosen
            // later depends on both.
            if ((dirtyFlags & 0x300200L) != 0) {


                    // read viewModel.gotoCryptoDepositTutorialOrJoinFirstDepositValue
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGotoCryptoDepositTutorialOrJoinFirstDepositValue = viewModel != null ? viewModel.getGotoCryptoDepositTutorialOrJoinFirstDepositValue() : null;
                    updateLiveDataRegistration(9, viewModelGotoCryptoDepositTutorialOrJoinFirstDepositValue);


                    if (viewModelGotoCryptoDepositTutorialOrJoinFirstDepositValue != null) {
                        // read viewModel.gotoCryptoDepositTutorialOrJoinFirstDepositValue.getValue()
                        viewModelGotoCryptoDepositTutorialOrJoinFirstDepositValueGetValue = viewModelGotoCryptoDepositTutorialOrJoinFirstDepositValue.getValue();
                    }


                    // read viewModel.gotoCryptoDepositTutorialOrJoinFirstDepositValue.getValue() == null
                    viewModelGotoCryptoDepositTutorialOrJoinFirstDepositValueIsNull = viewModelGotoCryptoDepositTutorialOrJoinFirstDepositValueGetValue == null;
                // Branch bits for the null test on slot 9: 0x20000000000 for null, 0x10000000000
                // otherwise.
                if((dirtyFlags & 0x300200L) != 0) {
                    if(viewModelGotoCryptoDepositTutorialOrJoinFirstDepositValueIsNull) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // safeUnbox turns a missing Integer into 0, so a null LiveData or a null value reaches
            // the status layout adapter as 0.
            if ((dirtyFlags & 0x300400L) != 0) {

                    // read viewModel.statusViewValue
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatusViewValue = viewModel != null ? viewModel.getStatusViewValue() : null;
                    updateLiveDataRegistration(10, viewModelStatusViewValue);


                    // read viewModel.statusViewValue.getValue()
                    viewModelStatusViewValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusViewValue != null ? viewModelStatusViewValue.getValue() : null);
            }
            if ((dirtyFlags & 0x300800L) != 0) {


                    // read viewModel.activityTimeValue
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActivityTimeValue = viewModel != null ? viewModel.getActivityTimeValue() : null;
                    updateLiveDataRegistration(11, viewModelActivityTimeValue);


                    if (viewModelActivityTimeValue != null) {
                        // read viewModel.activityTimeValue.getValue()
                        viewModelActivityTimeValueGetValue = viewModelActivityTimeValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x301000L) != 0) {


                    // read viewModel.activityAmountValue
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActivityAmountValue = viewModel != null ? viewModel.getActivityAmountValue() : null;
                    updateLiveDataRegistration(12, viewModelActivityAmountValue);


                    if (viewModelActivityAmountValue != null) {
                        // read viewModel.activityAmountValue.getValue()
                        viewModelActivityAmountValueGetValue = viewModelActivityAmountValue.getValue();
                    }
            }
            // Slot 13: a null LiveData or a null Boolean unboxes to false before it reaches
            // autoRefresh.
            if ((dirtyFlags & 0x302000L) != 0) {


                    // read viewModel.smartRefreshIng
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmartRefreshIng = viewModel != null ? viewModel.getSmartRefreshIng() : null;
                    updateLiveDataRegistration(13, viewModelSmartRefreshIng);


                    // read viewModel.smartRefreshIng.getValue()
                    viewModelSmartRefreshIngGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmartRefreshIng != null ? viewModelSmartRefreshIng.getValue() : null);
            }
            // Slot 14: a null URL is passed on to the image adapter as it is.
            if ((dirtyFlags & 0x304000L) != 0) {


                    // read viewModel.bannerUrlValue
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBannerUrlValue = viewModel != null ? viewModel.getBannerUrlValue() : null;
                    updateLiveDataRegistration(14, viewModelBannerUrlValue);


                    if (viewModelBannerUrlValue != null) {
                        // read viewModel.bannerUrlValue.getValue()
                        viewModelBannerUrlValueGetValue = viewModelBannerUrlValue.getValue();
                    }
            }
            // Slot 15: same read pattern, with the getter called only when a view model is set.
            if ((dirtyFlags & 0x308000L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFlowMultipleValue = null;
                    if (viewModel != null) {
                        // read viewModel.flowMultipleValue
                        viewModelFlowMultipleValue = viewModel.getFlowMultipleValue();
                    }
                    updateLiveDataRegistration(15, viewModelFlowMultipleValue);


                    if (viewModelFlowMultipleValue != null) {
                        // read viewModel.flowMultipleValue.getValue()
                        viewModelFlowMultipleValueGetValue = viewModelFlowMultipleValue.getValue();
                    }
            }
            // Slot 16: the reward string for mboundView18.
            if ((dirtyFlags & 0x310000L) != 0) {

                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstCryptoDepositRewardValue = null;
                        // read viewModel.firstCryptoDepositRewardValue
                        if (viewModel != null) {
                            viewModelFirstCryptoDepositRewardValue = viewModel.getFirstCryptoDepositRewardValue();
                        }
                    updateLiveDataRegistration(16, viewModelFirstCryptoDepositRewardValue);


                        if (viewModelFirstCryptoDepositRewardValue != null) {
                            // read viewModel.firstCryptoDepositRewardValue.getValue()
                            viewModelFirstCryptoDepositRewardValueGetValue = viewModelFirstCryptoDepositRewardValue.getValue();
                        }
            }
            // Slot 17: true makes both mboundView15 and mboundView22 VISIBLE; false or null makes
            // both GONE.
            if ((dirtyFlags & 0x320000L) != 0) {

                            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRateVisibility = null;
                            // read viewModel.rateVisibility
                            if (viewModel != null) {
                                viewModelRateVisibility = viewModel.getRateVisibility();
                            }
                        updateLiveDataRegistration(17, viewModelRateVisibility);


                            // read viewModel.rateVisibility.getValue()
                            boolean viewModelRateVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRateVisibility != null ? viewModelRateVisibility.getValue() : null);
                    // Branch bits 0x8000000000 for true and 0x4000000000 for false.
                    if((dirtyFlags & 0x320000L) != 0) {
                        if(viewModelRateVisibilityGetValue) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                            // read viewModel.rateVisibility.getValue() ? View.VISIBLE : View.GONE
                            viewModelRateVisibilityViewVISIBLEViewGONE = viewModelRateVisibilityGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Slot 18 drives two views in opposite directions: true hides mboundView3 and shows
            // mboundView6, while false or null does the reverse.
            if ((dirtyFlags & 0x340000L) != 0) {

                            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShortCondition = null;
                            // read viewModel.showShortCondition
                            if (viewModel != null) {
                                viewModelShowShortCondition = viewModel.getShowShortCondition();
                            }
                        updateLiveDataRegistration(18, viewModelShowShortCondition);


                            // read viewModel.showShortCondition.getValue()
                            boolean viewModelShowShortConditionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowShortCondition != null ? viewModelShowShortCondition.getValue() : null);
                    if((dirtyFlags & 0x340000L) != 0) {
                        if(viewModelShowShortConditionGetValue) {
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                            // read viewModel.showShortCondition.getValue() ? View.GONE : View.VISIBLE
                            viewModelShowShortConditionViewGONEViewVISIBLE = viewModelShowShortConditionGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                            // read viewModel.showShortCondition.getValue() ? View.VISIBLE : View.GONE
                            viewModelShowShortConditionViewVISIBLEViewGONE = viewModelShowShortConditionGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Slot 19: the LiveData reference is kept in a method-level local so the award-record
            // step below can reuse it. true shows mboundView21, false or null hides it.
            if ((dirtyFlags & 0x380000L) != 0) {


                            // read viewModel.goLoginVisibility
                            if (viewModel != null) {
                                viewModelGoLoginVisibility = viewModel.getGoLoginVisibility();
                            }
                        updateLiveDataRegistration(19, viewModelGoLoginVisibility);


                            if (viewModelGoLoginVisibility != null) {
                                // read viewModel.goLoginVisibility.getValue()
                                viewModelGoLoginVisibilityGetValue = viewModelGoLoginVisibility.getValue();
                            }
                            // A null Boolean unboxes to false, which both hides mboundView21 and
                            // counts as not logged-in for the award-record visibility below.
                            viewModelGoLoginVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoLoginVisibilityGetValue);
                    if((dirtyFlags & 0x380000L) != 0) {
                        if(viewModelGoLoginVisibilityUnboxed) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                            // read viewModel.goLoginVisibility.getValue() ? View.VISIBLE : View.GONE
                            viewModelGoLoginVisibilityViewVISIBLEViewGONE = viewModelGoLoginVisibilityUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Derived values that combine slots. They start as null, false or 0 and are written to
        // views only under the masks that compute them.
        java.lang.String tvFirstDepositCheckText = null;
        boolean mboundView20Shown = false;
        int llAwardRecordVisibility = 0;
        int mboundView20Visibility = 0;

        // A null slot-9 value falls back to a fixed string literal; any non-null value, including
        // an empty string, is shown as it is.
        if ((dirtyFlags & 0x300200L) != 0) {
            // read viewModel.gotoCryptoDepositTutorialOrJoinFirstDepositValue.getValue() == null ? "\u5b58\u6b3e\u6559\u7a0b" : viewModel.gotoCryptoDepositTutorialOrJoinFirstDepositValue.getValue()
            tvFirstDepositCheckText = viewModelGotoCryptoDepositTutorialOrJoinFirstDepositValueIsNull ? "\u5b58\u6b3e\u6559\u7a0b" : viewModelGotoCryptoDepositTutorialOrJoinFirstDepositValueGetValue;
        }
        // Entered whenever the award-record block ran, as the branch bits above show.
        // goLoginVisibility is read again here because that block can run for bit 0x2 alone, when
        // the 0x380000 read above was skipped and the unboxed value would still be false.
        if ((dirtyFlags & 0x42000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goLoginVisibility
                    viewModelGoLoginVisibility = viewModel.getGoLoginVisibility();
                }
            // The same slot and LiveData as the earlier read, so the observer stays on that
            // object.
            updateLiveDataRegistration(19, viewModelGoLoginVisibility);


                if (viewModelGoLoginVisibility != null) {
                    // read viewModel.goLoginVisibility.getValue()
                    viewModelGoLoginVisibilityGetValue = viewModelGoLoginVisibility.getValue();
                }
                viewModelGoLoginVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoLoginVisibilityGetValue);
            // Repeats the goLogin branch bits, 0x20000000 for true and 0x10000000 for false, when
            // the login-related mask is dirty.
            if ((dirtyFlags & 0x380000L) != 0) {
                if (viewModelGoLoginVisibilityUnboxed) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Only in the record-is-null branch (bit 0x2000000): the hint view mboundView20 should
            // show exactly when the login view is hidden.
            if ((dirtyFlags & 0x2000000L) != 0) {
                // read !viewModel.goLoginVisibility.getValue()
                mboundView20Shown = !viewModelGoLoginVisibilityUnboxed;
            }
        }
        // Example: record null and goLogin false gives mboundView20 VISIBLE and llAwardRecord
        // GONE; record present and goLogin false gives the reverse; record present and goLogin
        // true hides both and leaves mboundView21 VISIBLE; record null and goLogin true hides both
        // as well.
        if ((dirtyFlags & 0x380002L) != 0) {

                // read viewModel.awardRecordAdapterData.getValue() == null ? !viewModel.goLoginVisibility.getValue() : false
                mboundView20Shown = viewModelAwardRecordAdapterDataIsNull ? mboundView20Shown : false;
                // read viewModel.awardRecordAdapterData.getValue() == null ? true : viewModel.goLoginVisibility.getValue()
                boolean llAwardRecordHidden = viewModelAwardRecordAdapterDataIsNull ? true : viewModelGoLoginVisibilityUnboxed;
            // Branch bits for the two derived booleans, set on the local copy only.
            if ((dirtyFlags & 0x380002L) != 0) {
                if (mboundView20Shown) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x380002L) != 0) {
                if (llAwardRecordHidden) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
                // A false value here, including the record-present case, hides mboundView20 with
                // GONE.
                mboundView20Visibility = mboundView20Shown ? android.view.View.VISIBLE : android.view.View.GONE;
                // The flag is inverted for llAwardRecord: true means GONE.
                llAwardRecordVisibility = llAwardRecordHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x380002L) != 0) {
            // Both visibilities are written together under the award-record mask, which includes
            // the login bit, so a change to either slot updates both views.
            this.llAwardRecord.setVisibility(llAwardRecordVisibility);
            this.mboundView20.setVisibility(mboundView20Visibility);
        }
        // The refresh layout gets the boolean trigger and the BindingCommand from separate slots,
        // each written only when its own slot, the view model or the full bit is dirty.
        if ((dirtyFlags & 0x302000L) != 0) {
            cam.android.hp.ab.common.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.mboundView1, viewModelSmartRefreshIngGetValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            cam.android.hp.ab.common.binding.SmartRefreshLayoutVIewAdapter.setRefreshing(this.mboundView1, viewModelSmartRefreshListenerGetValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelRewardRateValueGetValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelRewardLimitValueGetValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelFlowMultipleValueGetValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // VISIBLE when slot 7 held null, GONE otherwise.
            this.mboundView13.setVisibility(viewModelAwardAdapterDataVisibility);
        }
        // One computed visibility is applied to both views of slot 17.
        if ((dirtyFlags & 0x320000L) != 0) {
            this.mboundView15.setVisibility(viewModelRateVisibilityViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(viewModelRateVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelFirstCryptoDepositAmountValueGetValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelFirstCryptoDepositRewardValueGetValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelFirstCryptoDepositStatusValueGetValue);
        }
        // Runs after the status text has been set on the same view when both masks are dirty.
        // status and activityId are null when the record value is null, and mCallback3 lets the
        // styled view call back into onJoinClick.
        if ((dirtyFlags & 0x300002L) != 0) {
            cam.android.hp.ab.promotion.internal.ext.TextViewExtKt.setStatusStyle(this.mboundView19, viewModelAwardRecordAdapterDataStatus, mCallback3, viewModelAwardRecordAdapterDataActivityId);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            // The adapter's two remaining parameters are passed as null.
            cam.android.hp.ab.common.binding.ImageViewBindingAdapterKt.setImageUrl(this.mboundView2, viewModelBannerUrlValueGetValue, null, null);
        }
        // Listeners are attached only under the full bit. They don't depend on the view model,
        // since each callback reads mViewModel when it fires, so swapping the view model needs no
        // re-attach.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.mboundView21.setOnClickListener(mCallback4);
            this.tvFirstDepositCheck.setOnClickListener(mCallback2);
        }
        // Driven by slot 19 alone, unlike llAwardRecord and mboundView20.
        if ((dirtyFlags & 0x380000L) != 0) {
            this.mboundView21.setVisibility(viewModelGoLoginVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelRateTextValueGetValue);
        }
        // Opposite visibilities: one of mboundView3 and mboundView6 is GONE while the other is
        // VISIBLE.
        if ((dirtyFlags & 0x340000L) != 0) {
            this.mboundView3.setVisibility(viewModelShowShortConditionViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelShowShortConditionViewVISIBLEViewGONE);
        }
        // The same activity-time string fills two text views, and the activity-object string below
        // does the same for mboundView5 and mboundView8.
        if ((dirtyFlags & 0x300800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelActivityTimeValueGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelActivityTimeValueGetValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelActivityObjectValueGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelActivityObjectValueGetValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelActivityAmountValueGetValue);
        }
        // Receives 0 when the status value or its LiveData is missing.
        if ((dirtyFlags & 0x300400L) != 0) {
            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.onLongClickCommand(this.statusViewLayout, viewModelStatusViewValueGetValue);
        }
        // The text chosen above from slot 9 or the fallback string.
        if ((dirtyFlags & 0x300200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstDepositCheck, tvFirstDepositCheckText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cam.android.hp.ab.promotion.internal.viewmodel.CryptoFirstDepositViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor: 1 for
        // tvFirstDepositCheck and 3 for mboundView21; any other id does nothing. The clicked view
        // argument is not used.
        switch(sourceId) {
            // Reads mViewModel at click time so the current view model handles the click; with no
            // view model set the click is ignored.
            case 1: {
                // viewModel
                cam.android.hp.ab.promotion.internal.viewmodel.CryptoFirstDepositViewModel viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1.gotoCryptoDepositTutorialOrJoinFirstDeposit();
                }
                break;
            }
            // Uses the copy of mViewModel taken on entry; a null model makes this click a no-op
            // too.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.gotoLoginOnClick();
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        cam.android.hp.ab.promotion.internal.viewmodel.CryptoFirstDepositViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only one Function0 exists (source id 2), so sourceId is not checked; the call is dropped
        // when no view model is set.
        if (viewModelJavaLangObjectNull) {
            // viewModel.onJoinClick()
            viewModel.onJoinClick();
        }
        // The invoker always receives null, whether or not onJoinClick ran.
        return null;
    }
}
