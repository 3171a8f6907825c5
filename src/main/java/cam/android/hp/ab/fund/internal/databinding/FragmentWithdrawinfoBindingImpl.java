/*
 * Binds the views of a withdrawal-detail layout to a WithdrawInfoViewModel whose properties are
 * MutableLiveData, and routes six click targets back to that view model. Changes arrive through
 * onFieldChange (one LiveData changed) or setViewModel (a new model), which set bits in the shared
 * mDirtyFlags word under the object lock and ask for a rebind. executeBindings then snapshots and
 * clears those bits, re-reads only the LiveData whose bits are set, moves its observers onto them,
 * and writes text, visibility, image URLs and progress colours to the views. Bits 0–35 stand for
 * local field ids 0–35, bit 37 for a new view model and bit 38 for a full invalidation; higher
 * bits exist only in the local copy during one pass.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.fund.internal.BR;
import cam.android.hp.ab.fund.internal.R;

/**
 * Implementing the listener interface lets each of the six click wrappers built in the constructor
 * call back into _internalCallbackOnClick with its own numeric id, so one method handles every
 * click in the layout.
 */
public class FragmentWithdrawinfoBindingImpl extends FragmentWithdrawinfoBinding implements cam.android.hp.ab.fund.internal.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings builds no nested
     * bindings for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, keyed by view id with the slot they
     * take in the bindings array; mapBindings uses it so the superclass can still hold these views
     * as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 41 to 45 come after the highest tagged slot (40), which is why the array built in
        // the public constructor has 46 entries, indices 0 through 45.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 41);
        sViewsWithIds.put(R.id.tvProgress1, 42);
        sViewsWithIds.put(R.id.ivRemind, 43);
        sViewsWithIds.put(R.id.tvRemindTitle, 44);
        sViewsWithIds.put(R.id.tvRemindContent, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Each mboundViewN is the view found in slot N of the array from mapBindings; they are kept
     * here because binding expressions write to them while the superclass has no field for them.
     * Slots 31 and 37 are absent from this list because the superclass already holds those views.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * One wrapper per clickable view, numbered 1 to 6; they are attached only on a pass with the
     * full-invalidation bit 38 set and read mViewModel only at click time, so swapping the view
     * model never requires reattaching them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and fills a 46-slot array from the views' binding tags
     * and sViewsWithIds; the private constructor then picks each view out of that array by its
     * slot index.
     */
    public FragmentWithdrawinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; every cast below relies on the layout placing a view of exactly
     * that type at that slot, otherwise the cast throws ClassCastException while the binding is
     * built.
     */
    private FragmentWithdrawinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 36 tells the base class how many observable local fields to track, matching ids 0–35
        // handled in onFieldChange and passed to updateLiveDataRegistration; the remaining
        // arguments hand the superclass its view fields, including the slots 41–45 listed in
        // sViewsWithIds.
        super(bindingComponent, root, 36
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the binding tag that mapBindings read to place this view, leaving the view's tag
        // free; the same is done for every view that a binding expression writes to, while the
        // id-only views in slots 41–45 carry no such tag and are left alone.
        this.clRoot.setTag(null);
        this.llC2cProgress.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvConfirmReceipt.setTag(null);
        this.tvProgress2.setTag(null);
        this.tvProgress3.setTag(null);
        this.tvWithdrawMethod.setTag(null);
        // Ties the root view to this binding object so the data binding library can find the
        // binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 1);
        mCallback6 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 6);
        mCallback5 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 5);
        mCallback4 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 4);
        mCallback3 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 3);
        // Runs last so that every view field is already assigned; it replaces the all-ones initial
        // value of mDirtyFlags with bit 38 alone and schedules the first full pass of
        // executeBindings.
        invalidateAll();
    }

    /**
     * Setting only bit 38 is enough for a full refresh because every per-field mask in
     * executeBindings includes it (each mask carries 0x6000000000), and the click listeners are
     * attached only when this bit is present.
     */
    @Override
    public void invalidateAll() {
        // The lock matches the one used by executeBindings and every onChange method, so a flag
        // set here cannot be lost between another thread's read and reset of the same word.
        synchronized(this) {
                mDirtyFlags = 0x4000000000l;
                mDirtyFlags_1 = 0x0l;
        }
        // Only schedules the pass; views change later, when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    /**
     * Reports true while either dirty word holds any bit, meaning a change has been recorded but
     * executeBindings has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id; an id other than frag or viewModel changes nothing and
     * returns false, and an object of the wrong type for a known id fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.frag == variableId) {
            setFrag((cam.android.hp.ab.fund.internal.withdraw.WithdrawInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: no dirty bit is set and no rebind is requested, since neither
     * executeBindings nor the click routing in this class reads mFrag.
     */
    public void setFrag(@Nullable cam.android.hp.ab.fund.internal.withdraw.WithdrawInfoFragment Frag) {
        this.mFrag = Frag;
    }
    /**
     * The store happens before the lock, and bit 37 is part of every per-field mask, so the next
     * pass re-reads all 36 LiveData from the new model. With a null model each read yields null,
     * observers are dropped, toggles unbox to false (views GONE) and texts receive null.
     */
    public void setViewModel(@Nullable cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000l;
        }
        // Tells observers of this binding's viewModel property that it changed, separate from the
        // view rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a LiveData registered under localFieldId reports a change; it
     * maps the id to one dirty bit (id i sets bit 1<<i) and returns true if a bit was set, which
     * lets the base class schedule a rebind. An id outside 0–35 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the LiveData type registered under the same id in
                // executeBindings; ids 0–35 line up one to one with the 36
                // updateLiveDataRegistration calls there.
                return onChangeViewModelIsShowWithdrawFee((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowWithdrawCardNumberValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowWithdrawCardNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWithdrawTargetValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowWithdrawBank((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelWithdrawTimeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowWithdrawProtocol((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowWithdrawStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelWithdrawStateValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowAppeal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelWithdrawFeeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelWithdrawMethodTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsShowWithdrawCardNumberImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelAmountStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowExpireTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelIsShowExchangeRate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelWithdrawCardNumberImageValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelIsShowWithdrawMethod((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelIsShowRemind((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelDigitalAmountTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelWithdrawProtocolValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelWithdrawCardNumberTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelOrderNumberValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelIsShowConfirmReceipt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelIsShowDigitalAmount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelExchangeRateValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelWithdrawCardNumberValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelIsShowWithdrawCardNumberImageSecondLine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeViewModelExpireTimeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelExchangeRateTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelIsShowWithdrawTarget((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeViewModelWithdrawBankValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelDigitalAmountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeViewModelWidthDrawStatusResp((androidx.lifecycle.MutableLiveData<cam.android.hp.ab.fund.internal.source.model.WithdrawOrderResp>) object, fieldId);
            case 35 :
                return onChangeViewModelWithdrawMethodValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Reached only for an id that no registration uses, so the change is ignored and no rebind
        // is asked for.
        return false;
    }
    /**
     * Id 0, bit 0x1: a change of the fee toggle later sets mboundView32's visibility. Like every
     * handler here it reacts only to BR._all, the id a LiveData change is reported with; any other
     * fieldId returns false and sets nothing.
     */
    private boolean onChangeViewModelIsShowWithdrawFee(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowWithdrawFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, bit 0x2: drives only mboundView24's visibility; that view's text comes separately from
     * bit 0x8000000 (id 27), so either may change without touching the other.
     */
    private boolean onChangeViewModelIsShowWithdrawCardNumberValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowWithdrawCardNumberValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4: drives the visibility of the container mboundView22.
     */
    private boolean onChangeViewModelIsShowWithdrawCardNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowWithdrawCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, bit 0x8: the target string is written to mboundView13 as text.
     */
    private boolean onChangeViewModelWithdrawTargetValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawTargetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, bit 0x10: toggles mboundView10's visibility; the bank text inside it comes from id 32.
     */
    private boolean onChangeViewModelIsShowWithdrawBank(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowWithdrawBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, bit 0x20: the time string goes to mboundView34.
     */
    private boolean onChangeViewModelWithdrawTimeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawTimeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40: toggles mboundView20, whose text comes from id 21.
     */
    private boolean onChangeViewModelIsShowWithdrawProtocol(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowWithdrawProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, bit 0x80: sets the visibility of mboundView4, the same view whose text is driven by id
     * 8.
     */
    private boolean onChangeViewModelIsShowWithdrawStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowWithdrawStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, bit 0x100: writes the state string into mboundView4's text.
     */
    private boolean onChangeViewModelWithdrawStateValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawStateValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, bit 0x200: besides the visibility of mboundView39 and mboundView8, this bit is part of
     * mask 0x6400000200, so a change here also recomputes tvProgress2's tint and text colour.
     */
    private boolean onChangeViewModelIsShowAppeal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowAppeal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, bit 0x400: toggles llC2cProgress, the progress row that holds tvProgress2 and
     * tvProgress3.
     */
    private boolean onChangeViewModelIsShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, bit 0x800: the fee string goes to mboundView33.
     */
    private boolean onChangeViewModelWithdrawFeeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawFeeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, bit 0x1000: the method title goes to mboundView30.
     */
    private boolean onChangeViewModelWithdrawMethodTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawMethodTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, bit 0x2000: toggles the first image view, mboundView25.
     */
    private boolean onChangeViewModelIsShowWithdrawCardNumberImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowWithdrawCardNumberImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, bit 0x4000: one string written to two views, mboundView5 and mboundView9. For example
     * a new amount value sets bit 0x4000, which only the block with mask 0x6000004000 matches, so
     * only those two texts change on the next pass.
     */
    private boolean onChangeViewModelAmountStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, bit 0x8000: toggles mboundView6, whose text comes from id 29.
     */
    private boolean onChangeViewModelIsShowExpireTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowExpireTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, bit 0x10000: toggles mboundView17; its title and value come from ids 30 and 26.
     */
    private boolean onChangeViewModelIsShowExchangeRate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowExchangeRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, bit 0x20000: one URL feeds both image views, mboundView25 and mboundView26.
     */
    private boolean onChangeViewModelWithdrawCardNumberImageValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawCardNumberImageValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18, bit 0x40000: toggles mboundView29; its title and value come from ids 12 and 35.
     */
    private boolean onChangeViewModelIsShowWithdrawMethod(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowWithdrawMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, bit 0x80000: toggles the constraint layout mboundView35.
     */
    private boolean onChangeViewModelIsShowRemind(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowRemind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20, bit 0x100000: the title string goes to mboundView15.
     */
    private boolean onChangeViewModelDigitalAmountTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDigitalAmountTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21, bit 0x200000: the string goes to mboundView21.
     */
    private boolean onChangeViewModelWithdrawProtocolValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawProtocolValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22, bit 0x400000: the title goes to mboundView23.
     */
    private boolean onChangeViewModelWithdrawCardNumberTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawCardNumberTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23, bit 0x800000: the order number goes to mboundView27.
     */
    private boolean onChangeViewModelOrderNumberValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderNumberValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24, bit 0x1000000: toggles mboundView36.
     */
    private boolean onChangeViewModelIsShowConfirmReceipt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowConfirmReceipt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25, bit 0x2000000: toggles mboundView14.
     */
    private boolean onChangeViewModelIsShowDigitalAmount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowDigitalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26, bit 0x4000000: the string goes to mboundView19.
     */
    private boolean onChangeViewModelExchangeRateValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExchangeRateValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 27, bit 0x8000000: the text of mboundView24, whose visibility is id 1.
     */
    private boolean onChangeViewModelWithdrawCardNumberValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawCardNumberValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 28, bit 0x10000000: toggles the second image view, mboundView26.
     */
    private boolean onChangeViewModelIsShowWithdrawCardNumberImageSecondLine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowWithdrawCardNumberImageSecondLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 29, bit 0x20000000: the string goes to mboundView7.
     */
    private boolean onChangeViewModelExpireTimeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpireTimeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30, bit 0x40000000: the title goes to mboundView18.
     */
    private boolean onChangeViewModelExchangeRateTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExchangeRateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31, bit 0x80000000: toggles mboundView12, whose text comes from id 3.
     */
    private boolean onChangeViewModelIsShowWithdrawTarget(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowWithdrawTarget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 32, bit 0x100000000: the bank string goes to mboundView11; from here on the bits pass 32,
     * which is why the flags are held in a long and every mask carries the l suffix.
     */
    private boolean onChangeViewModelWithdrawBankValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawBankValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 33, bit 0x200000000: the string goes to mboundView16.
     */
    private boolean onChangeViewModelDigitalAmountValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDigitalAmountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 34, bit 0x400000000: a new response object changes the confirm status read in
     * executeBindings, and with it the tint and text colour of tvProgress2 and tvProgress3.
     */
    private boolean onChangeViewModelWidthDrawStatusResp(androidx.lifecycle.MutableLiveData<cam.android.hp.ab.fund.internal.source.model.WithdrawOrderResp> ViewModelWidthDrawStatusResp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 35, bit 0x800000000: the string goes to tvWithdrawMethod.
     */
    private boolean onChangeViewModelWithdrawMethodValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawMethodValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000l;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass turns pending dirty bits into view updates: a per-field block runs when its
     * LiveData's own bit, the model bit 37 or the full bit 38 is set, reads the value, and a
     * matching apply block at the end writes it; colour choices for the two progress steps need
     * extra steps between.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits and
        // causes another rebind instead of being wiped; bits added to the local copy later in the
        // pass are never written back to mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Reading mViewModel once keeps the whole pass on one model even if setViewModel runs
        // meanwhile; that call sets bit 37 and so schedules another full pass anyway.
        cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawInfoViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0; a block that does not run leaves its default
        // untouched, which is harmless because the apply block for the same view tests the same
        // mask and is skipped too.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowWithdrawFee = null;
        boolean viewModelIsShowWithdrawFeeGetValue = false;
        int viewModelIsShowWithdrawFeeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowWithdrawCardNumberValue = null;
        boolean viewModelIsShowWithdrawCardNumberValueGetValue = false;
        int viewModelIsShowWithdrawCardNumberValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowWithdrawCardNumber = null;
        boolean viewModelIsShowWithdrawCardNumberGetValue = false;
        int viewModelIsShowWithdrawCardNumberViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawTargetValue = null;
        java.lang.String viewModelWithdrawTargetValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowWithdrawBank = null;
        boolean viewModelIsShowWithdrawBankGetValue = false;
        int viewModelIsShowWithdrawBankViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawTimeValue = null;
        java.lang.String viewModelWithdrawTimeValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowWithdrawProtocol = null;
        boolean viewModelIsShowWithdrawProtocolGetValue = false;
        int viewModelIsShowWithdrawProtocolViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowWithdrawStatus = null;
        boolean viewModelIsShowWithdrawStatusGetValue = false;
        int viewModelIsShowWithdrawStatusViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawStateValue = null;
        java.lang.String viewModelWithdrawStateValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowAppeal = null;
        java.lang.Boolean viewModelIsShowAppealGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAppealGetValue = false;
        int viewModelIsShowAppealViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowProgress = null;
        boolean viewModelIsShowProgressGetValue = false;
        int viewModelIsShowProgressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawFeeValue = null;
        java.lang.String viewModelWithdrawFeeValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawMethodTitle = null;
        java.lang.String viewModelWithdrawMethodTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowWithdrawCardNumberImage = null;
        boolean viewModelIsShowWithdrawCardNumberImageGetValue = false;
        int viewModelIsShowWithdrawCardNumberImageViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountStr = null;
        java.lang.String viewModelAmountStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowExpireTime = null;
        boolean viewModelIsShowExpireTimeGetValue = false;
        int viewModelIsShowExpireTimeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowExchangeRate = null;
        boolean viewModelIsShowExchangeRateGetValue = false;
        int viewModelIsShowExchangeRateViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawCardNumberImageValue = null;
        java.lang.String viewModelWithdrawCardNumberImageValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowWithdrawMethod = null;
        boolean viewModelIsShowWithdrawMethodGetValue = false;
        int viewModelIsShowWithdrawMethodViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowRemind = null;
        boolean viewModelIsShowRemindGetValue = false;
        int viewModelIsShowRemindViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDigitalAmountTitle = null;
        java.lang.String viewModelDigitalAmountTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawProtocolValue = null;
        java.lang.String viewModelWithdrawProtocolValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawCardNumberTitle = null;
        java.lang.String viewModelWithdrawCardNumberTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderNumberValue = null;
        java.lang.String viewModelOrderNumberValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowConfirmReceipt = null;
        boolean viewModelIsShowConfirmReceiptGetValue = false;
        int viewModelIsShowConfirmReceiptViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowDigitalAmount = null;
        boolean viewModelIsShowDigitalAmountGetValue = false;
        int viewModelIsShowDigitalAmountViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExchangeRateValue = null;
        java.lang.String viewModelExchangeRateValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawCardNumberValue = null;
        java.lang.String viewModelWithdrawCardNumberValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowWithdrawCardNumberImageSecondLine = null;
        boolean viewModelIsShowWithdrawCardNumberImageSecondLineGetValue = false;
        int viewModelIsShowWithdrawCardNumberImageSecondLineViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpireTimeValue = null;
        java.lang.String viewModelExpireTimeValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExchangeRateTitle = null;
        java.lang.String viewModelExchangeRateTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowWithdrawTarget = null;
        boolean viewModelIsShowWithdrawTargetGetValue = false;
        int viewModelIsShowWithdrawTargetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawBankValue = null;
        java.lang.String viewModelWithdrawBankValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDigitalAmountValue = null;
        java.lang.String viewModelDigitalAmountValueGetValue = null;
        androidx.lifecycle.MutableLiveData<cam.android.hp.ab.fund.internal.source.model.WithdrawOrderResp> viewModelWidthDrawStatusResp = null;
        cam.android.hp.ab.fund.internal.source.model.WithdrawOrderResp viewModelWidthDrawStatusRespGetValue = null;
        int viewModelWidthDrawStatusRespGetConfirmStatus = 0;
        boolean viewModelWidthDrawStatusRespGetConfirmStatusInt1 = false;
        boolean viewModelWidthDrawStatusRespGetConfirmStatusInt2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawMethodValue = null;
        java.lang.String viewModelWithdrawMethodValueGetValue = null;
        int tvProgress2BackgroundTint = 0;
        int tvProgress2TextColor = 0;
        int tvProgress3BackgroundTint = 0;
        int tvProgress3TextColor = 0;

        // 0x6fffffffff covers bits 0–35 plus 37 and 38, so this outer test is true for any real
        // change; when nothing is dirty all reads are skipped and only the later blocks keyed on
        // branch bits are tested.
        if ((dirtyFlags & 0x6fffffffffl) != 0) {


            // Pattern shared by the boolean blocks: the LiveData is fetched (null without a
            // model), updateLiveDataRegistration(0, …) moves the observer for id 0 onto it, and
            // safeUnbox turns a null value into false. Example: a value of TRUE gives
            // View.VISIBLE, null or FALSE gives View.GONE.
            if ((dirtyFlags & 0x6000000001l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWithdrawFee()
                        viewModelIsShowWithdrawFee = viewModel.isShowWithdrawFee();
                    }
                    // Re-registering on each pass matters when a new model returns a different
                    // LiveData instance; the observer follows the instance actually read, and null
                    // leaves id 0 with no source.
                    updateLiveDataRegistration(0, viewModelIsShowWithdrawFee);


                    // read viewModel.isShowWithdrawFee().getValue()
                    viewModelIsShowWithdrawFeeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowWithdrawFee != null ? viewModelIsShowWithdrawFee.getValue() : null);
                // Records the branch taken as a bit above 38 in the local copy only; bits 49 and
                // 50 here, like the other branch bits, never reach mDirtyFlags.
                if((dirtyFlags & 0x6000000001l) != 0) {
                    if(viewModelIsShowWithdrawFeeGetValue) {
                            dirtyFlags |= 0x4000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000l;
                    }
                }


                    // read viewModel.isShowWithdrawFee().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowWithdrawFeeViewVISIBLEViewGONE = (viewModelIsShowWithdrawFeeGetValue) ? View.VISIBLE : View.GONE;
            }
            // Same pattern for id 1; the result only decides mboundView24's visibility.
            if ((dirtyFlags & 0x6000000002l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWithdrawCardNumberValue()
                        viewModelIsShowWithdrawCardNumberValue = viewModel.isShowWithdrawCardNumberValue();
                    }
                    updateLiveDataRegistration(1, viewModelIsShowWithdrawCardNumberValue);


                    // read viewModel.isShowWithdrawCardNumberValue().getValue()
                    viewModelIsShowWithdrawCardNumberValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowWithdrawCardNumberValue != null ? viewModelIsShowWithdrawCardNumberValue.getValue() : null);


                    // read viewModel.isShowWithdrawCardNumberValue().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowWithdrawCardNumberValueViewVISIBLEViewGONE = (viewModelIsShowWithdrawCardNumberValueGetValue) ? View.VISIBLE : View.GONE;
            }
            // Same pattern for id 2, the container mboundView22.
            if ((dirtyFlags & 0x6000000004l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWithdrawCardNumber()
                        viewModelIsShowWithdrawCardNumber = viewModel.isShowWithdrawCardNumber();
                    }
                    updateLiveDataRegistration(2, viewModelIsShowWithdrawCardNumber);


                    // read viewModel.isShowWithdrawCardNumber().getValue()
                    viewModelIsShowWithdrawCardNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowWithdrawCardNumber != null ? viewModelIsShowWithdrawCardNumber.getValue() : null);


                    // read viewModel.isShowWithdrawCardNumber().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowWithdrawCardNumberViewVISIBLEViewGONE = (viewModelIsShowWithdrawCardNumberGetValue) ? View.VISIBLE : View.GONE;
            }
            // String values need no unboxing: a null LiveData or a null value both give null,
            // which is handed to the view's text unchanged.
            if ((dirtyFlags & 0x6000000008l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithdrawTargetValue()
                        viewModelWithdrawTargetValue = viewModel.getWithdrawTargetValue();
                    }
                    updateLiveDataRegistration(3, viewModelWithdrawTargetValue);


                    // read viewModel.getWithdrawTargetValue().getValue()
                    viewModelWithdrawTargetValueGetValue = viewModelWithdrawTargetValue != null ? viewModelWithdrawTargetValue.getValue() : null;
            }
            // Id 4, the bank container mboundView10.
            if ((dirtyFlags & 0x6000000010l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWithdrawBank()
                        viewModelIsShowWithdrawBank = viewModel.isShowWithdrawBank();
                    }
                    updateLiveDataRegistration(4, viewModelIsShowWithdrawBank);


                    // read viewModel.isShowWithdrawBank().getValue()
                    viewModelIsShowWithdrawBankGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowWithdrawBank != null ? viewModelIsShowWithdrawBank.getValue() : null);


                    // read viewModel.isShowWithdrawBank().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowWithdrawBankViewVISIBLEViewGONE = (viewModelIsShowWithdrawBankGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 5, the time text.
            if ((dirtyFlags & 0x6000000020l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithdrawTimeValue()
                        viewModelWithdrawTimeValue = viewModel.getWithdrawTimeValue();
                    }
                    updateLiveDataRegistration(5, viewModelWithdrawTimeValue);


                    // read viewModel.getWithdrawTimeValue().getValue()
                    viewModelWithdrawTimeValueGetValue = viewModelWithdrawTimeValue != null ? viewModelWithdrawTimeValue.getValue() : null;
            }
            // Id 6; its branch bits are 43 and 44, recorded only in the local copy.
            if ((dirtyFlags & 0x6000000040l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWithdrawProtocol()
                        viewModelIsShowWithdrawProtocol = viewModel.isShowWithdrawProtocol();
                    }
                    updateLiveDataRegistration(6, viewModelIsShowWithdrawProtocol);


                    // read viewModel.isShowWithdrawProtocol().getValue()
                    viewModelIsShowWithdrawProtocolGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowWithdrawProtocol != null ? viewModelIsShowWithdrawProtocol.getValue() : null);
                if((dirtyFlags & 0x6000000040l) != 0) {
                    if(viewModelIsShowWithdrawProtocolGetValue) {
                            dirtyFlags |= 0x100000000000l;
                    }
                    else {
                            dirtyFlags |= 0x80000000000l;
                    }
                }


                    // read viewModel.isShowWithdrawProtocol().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowWithdrawProtocolViewVISIBLEViewGONE = (viewModelIsShowWithdrawProtocolGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 7, visibility of mboundView4.
            if ((dirtyFlags & 0x6000000080l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWithdrawStatus()
                        viewModelIsShowWithdrawStatus = viewModel.isShowWithdrawStatus();
                    }
                    updateLiveDataRegistration(7, viewModelIsShowWithdrawStatus);


                    // read viewModel.isShowWithdrawStatus().getValue()
                    viewModelIsShowWithdrawStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowWithdrawStatus != null ? viewModelIsShowWithdrawStatus.getValue() : null);
                if((dirtyFlags & 0x6000000080l) != 0) {
                    if(viewModelIsShowWithdrawStatusGetValue) {
                            dirtyFlags |= 0x40000000000l;
                    }
                    else {
                            dirtyFlags |= 0x20000000000l;
                    }
                }


                    // read viewModel.isShowWithdrawStatus().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowWithdrawStatusViewVISIBLEViewGONE = (viewModelIsShowWithdrawStatusGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 8, the text of mboundView4.
            if ((dirtyFlags & 0x6000000100l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithdrawStateValue()
                        viewModelWithdrawStateValue = viewModel.getWithdrawStateValue();
                    }
                    updateLiveDataRegistration(8, viewModelWithdrawStateValue);


                    // read viewModel.getWithdrawStateValue().getValue()
                    viewModelWithdrawStateValueGetValue = viewModelWithdrawStateValue != null ? viewModelWithdrawStateValue.getValue() : null;
            }
            // The appeal value is first read as a boxed Boolean and unboxed separately, so a
            // missing LiveData and a null value both end as false and give View.GONE for
            // mboundView39 and mboundView8.
            if ((dirtyFlags & 0x6000000200l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAppeal()
                        viewModelIsShowAppeal = viewModel.isShowAppeal();
                    }
                    updateLiveDataRegistration(9, viewModelIsShowAppeal);


                    // Without this check a null LiveData would throw here; the boxed local stays
                    // null instead.
                    if (viewModelIsShowAppeal != null) {
                        // read viewModel.isShowAppeal().getValue()
                        viewModelIsShowAppealGetValue = viewModelIsShowAppeal.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAppealGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAppealGetValue);
                // Bits 54 and 48 tested here are set only by the confirm-status block further
                // down, so on this pass the appeal-based colours are actually chosen in the block
                // after the loop, which re-reads the same value.
                if((dirtyFlags & 0x40000000000000l) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAppealGetValue) {
                            dirtyFlags |= 0x10000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000l;
                    }
                }
                if((dirtyFlags & 0x1000000000000l) != 0) {
                    if(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAppealGetValue) {
                            dirtyFlags |= 0x8000000000000000l;
                    }
                }


                    // read viewModel.isShowAppeal().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowAppealViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAppealGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 10, visibility of the progress row llC2cProgress.
            if ((dirtyFlags & 0x6000000400l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowProgress()
                        viewModelIsShowProgress = viewModel.isShowProgress();
                    }
                    updateLiveDataRegistration(10, viewModelIsShowProgress);


                    // read viewModel.isShowProgress().getValue()
                    viewModelIsShowProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowProgress != null ? viewModelIsShowProgress.getValue() : null);


                    // read viewModel.isShowProgress().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowProgressViewVISIBLEViewGONE = (viewModelIsShowProgressGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 11, the fee text.
            if ((dirtyFlags & 0x6000000800l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithdrawFeeValue()
                        viewModelWithdrawFeeValue = viewModel.getWithdrawFeeValue();
                    }
                    updateLiveDataRegistration(11, viewModelWithdrawFeeValue);


                    // read viewModel.getWithdrawFeeValue().getValue()
                    viewModelWithdrawFeeValueGetValue = viewModelWithdrawFeeValue != null ? viewModelWithdrawFeeValue.getValue() : null;
            }
            // Id 12, the method title.
            if ((dirtyFlags & 0x6000001000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithdrawMethodTitle()
                        viewModelWithdrawMethodTitle = viewModel.getWithdrawMethodTitle();
                    }
                    updateLiveDataRegistration(12, viewModelWithdrawMethodTitle);


                    // read viewModel.getWithdrawMethodTitle().getValue()
                    viewModelWithdrawMethodTitleGetValue = viewModelWithdrawMethodTitle != null ? viewModelWithdrawMethodTitle.getValue() : null;
            }
            // Id 13; branch bits 45 and 46 are only recorded.
            if ((dirtyFlags & 0x6000002000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWithdrawCardNumberImage()
                        viewModelIsShowWithdrawCardNumberImage = viewModel.isShowWithdrawCardNumberImage();
                    }
                    updateLiveDataRegistration(13, viewModelIsShowWithdrawCardNumberImage);


                    // read viewModel.isShowWithdrawCardNumberImage().getValue()
                    viewModelIsShowWithdrawCardNumberImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowWithdrawCardNumberImage != null ? viewModelIsShowWithdrawCardNumberImage.getValue() : null);
                if((dirtyFlags & 0x6000002000l) != 0) {
                    if(viewModelIsShowWithdrawCardNumberImageGetValue) {
                            dirtyFlags |= 0x400000000000l;
                    }
                    else {
                            dirtyFlags |= 0x200000000000l;
                    }
                }


                    // read viewModel.isShowWithdrawCardNumberImage().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowWithdrawCardNumberImageViewVISIBLEViewGONE = (viewModelIsShowWithdrawCardNumberImageGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 14, the amount text later shared by two views.
            if ((dirtyFlags & 0x6000004000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAmountStr()
                        viewModelAmountStr = viewModel.getAmountStr();
                    }
                    updateLiveDataRegistration(14, viewModelAmountStr);


                    // read viewModel.getAmountStr().getValue()
                    viewModelAmountStrGetValue = viewModelAmountStr != null ? viewModelAmountStr.getValue() : null;
            }
            // Id 15, visibility of mboundView6.
            if ((dirtyFlags & 0x6000008000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowExpireTime()
                        viewModelIsShowExpireTime = viewModel.isShowExpireTime();
                    }
                    updateLiveDataRegistration(15, viewModelIsShowExpireTime);


                    // read viewModel.isShowExpireTime().getValue()
                    viewModelIsShowExpireTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowExpireTime != null ? viewModelIsShowExpireTime.getValue() : null);


                    // read viewModel.isShowExpireTime().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowExpireTimeViewVISIBLEViewGONE = (viewModelIsShowExpireTimeGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 16; branch bits 59 and 60 are only recorded.
            if ((dirtyFlags & 0x6000010000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowExchangeRate()
                        viewModelIsShowExchangeRate = viewModel.isShowExchangeRate();
                    }
                    updateLiveDataRegistration(16, viewModelIsShowExchangeRate);


                    // read viewModel.isShowExchangeRate().getValue()
                    viewModelIsShowExchangeRateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowExchangeRate != null ? viewModelIsShowExchangeRate.getValue() : null);
                if((dirtyFlags & 0x6000010000l) != 0) {
                    if(viewModelIsShowExchangeRateGetValue) {
                            dirtyFlags |= 0x1000000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000l;
                    }
                }


                    // read viewModel.isShowExchangeRate().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowExchangeRateViewVISIBLEViewGONE = (viewModelIsShowExchangeRateGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 17, the image URL later sent to both image views.
            if ((dirtyFlags & 0x6000020000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithdrawCardNumberImageValue()
                        viewModelWithdrawCardNumberImageValue = viewModel.getWithdrawCardNumberImageValue();
                    }
                    updateLiveDataRegistration(17, viewModelWithdrawCardNumberImageValue);


                    // read viewModel.getWithdrawCardNumberImageValue().getValue()
                    viewModelWithdrawCardNumberImageValueGetValue = viewModelWithdrawCardNumberImageValue != null ? viewModelWithdrawCardNumberImageValue.getValue() : null;
            }
            // Id 18; branch bits 39 and 40 are only recorded.
            if ((dirtyFlags & 0x6000040000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWithdrawMethod()
                        viewModelIsShowWithdrawMethod = viewModel.isShowWithdrawMethod();
                    }
                    updateLiveDataRegistration(18, viewModelIsShowWithdrawMethod);


                    // read viewModel.isShowWithdrawMethod().getValue()
                    viewModelIsShowWithdrawMethodGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowWithdrawMethod != null ? viewModelIsShowWithdrawMethod.getValue() : null);
                if((dirtyFlags & 0x6000040000l) != 0) {
                    if(viewModelIsShowWithdrawMethodGetValue) {
                            dirtyFlags |= 0x10000000000l;
                    }
                    else {
                            dirtyFlags |= 0x8000000000l;
                    }
                }


                    // read viewModel.isShowWithdrawMethod().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowWithdrawMethodViewVISIBLEViewGONE = (viewModelIsShowWithdrawMethodGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 19, visibility of mboundView35.
            if ((dirtyFlags & 0x6000080000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowRemind()
                        viewModelIsShowRemind = viewModel.isShowRemind();
                    }
                    updateLiveDataRegistration(19, viewModelIsShowRemind);


                    // read viewModel.isShowRemind().getValue()
                    viewModelIsShowRemindGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowRemind != null ? viewModelIsShowRemind.getValue() : null);


                    // read viewModel.isShowRemind().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowRemindViewVISIBLEViewGONE = (viewModelIsShowRemindGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 20, the title text of mboundView15.
            if ((dirtyFlags & 0x6000100000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDigitalAmountTitle()
                        viewModelDigitalAmountTitle = viewModel.getDigitalAmountTitle();
                    }
                    updateLiveDataRegistration(20, viewModelDigitalAmountTitle);


                    // read viewModel.getDigitalAmountTitle().getValue()
                    viewModelDigitalAmountTitleGetValue = viewModelDigitalAmountTitle != null ? viewModelDigitalAmountTitle.getValue() : null;
            }
            // Id 21, the text of mboundView21.
            if ((dirtyFlags & 0x6000200000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithdrawProtocolValue()
                        viewModelWithdrawProtocolValue = viewModel.getWithdrawProtocolValue();
                    }
                    updateLiveDataRegistration(21, viewModelWithdrawProtocolValue);


                    // read viewModel.getWithdrawProtocolValue().getValue()
                    viewModelWithdrawProtocolValueGetValue = viewModelWithdrawProtocolValue != null ? viewModelWithdrawProtocolValue.getValue() : null;
            }
            // Id 22, the title text of mboundView23.
            if ((dirtyFlags & 0x6000400000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithdrawCardNumberTitle()
                        viewModelWithdrawCardNumberTitle = viewModel.getWithdrawCardNumberTitle();
                    }
                    updateLiveDataRegistration(22, viewModelWithdrawCardNumberTitle);


                    // read viewModel.getWithdrawCardNumberTitle().getValue()
                    viewModelWithdrawCardNumberTitleGetValue = viewModelWithdrawCardNumberTitle != null ? viewModelWithdrawCardNumberTitle.getValue() : null;
            }
            // Id 23, the order number text.
            if ((dirtyFlags & 0x6000800000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderNumberValue()
                        viewModelOrderNumberValue = viewModel.getOrderNumberValue();
                    }
                    updateLiveDataRegistration(23, viewModelOrderNumberValue);


                    // read viewModel.getOrderNumberValue().getValue()
                    viewModelOrderNumberValueGetValue = viewModelOrderNumberValue != null ? viewModelOrderNumberValue.getValue() : null;
            }
            // Id 24, visibility of mboundView36.
            if ((dirtyFlags & 0x6001000000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowConfirmReceipt()
                        viewModelIsShowConfirmReceipt = viewModel.isShowConfirmReceipt();
                    }
                    updateLiveDataRegistration(24, viewModelIsShowConfirmReceipt);


                    // read viewModel.isShowConfirmReceipt().getValue()
                    viewModelIsShowConfirmReceiptGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowConfirmReceipt != null ? viewModelIsShowConfirmReceipt.getValue() : null);


                    // read viewModel.isShowConfirmReceipt().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowConfirmReceiptViewVISIBLEViewGONE = (viewModelIsShowConfirmReceiptGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 25, visibility of mboundView14.
            if ((dirtyFlags & 0x6002000000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDigitalAmount()
                        viewModelIsShowDigitalAmount = viewModel.isShowDigitalAmount();
                    }
                    updateLiveDataRegistration(25, viewModelIsShowDigitalAmount);


                    // read viewModel.isShowDigitalAmount().getValue()
                    viewModelIsShowDigitalAmountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowDigitalAmount != null ? viewModelIsShowDigitalAmount.getValue() : null);


                    // read viewModel.isShowDigitalAmount().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowDigitalAmountViewVISIBLEViewGONE = (viewModelIsShowDigitalAmountGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 26, the text of mboundView19.
            if ((dirtyFlags & 0x6004000000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExchangeRateValue()
                        viewModelExchangeRateValue = viewModel.getExchangeRateValue();
                    }
                    updateLiveDataRegistration(26, viewModelExchangeRateValue);


                    // read viewModel.getExchangeRateValue().getValue()
                    viewModelExchangeRateValueGetValue = viewModelExchangeRateValue != null ? viewModelExchangeRateValue.getValue() : null;
            }
            // Id 27, the text of mboundView24.
            if ((dirtyFlags & 0x6008000000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithdrawCardNumberValue()
                        viewModelWithdrawCardNumberValue = viewModel.getWithdrawCardNumberValue();
                    }
                    updateLiveDataRegistration(27, viewModelWithdrawCardNumberValue);


                    // read viewModel.getWithdrawCardNumberValue().getValue()
                    viewModelWithdrawCardNumberValueGetValue = viewModelWithdrawCardNumberValue != null ? viewModelWithdrawCardNumberValue.getValue() : null;
            }
            // Id 28; branch bits 55 and 56 are only recorded.
            if ((dirtyFlags & 0x6010000000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWithdrawCardNumberImageSecondLine()
                        viewModelIsShowWithdrawCardNumberImageSecondLine = viewModel.isShowWithdrawCardNumberImageSecondLine();
                    }
                    updateLiveDataRegistration(28, viewModelIsShowWithdrawCardNumberImageSecondLine);


                    // read viewModel.isShowWithdrawCardNumberImageSecondLine().getValue()
                    viewModelIsShowWithdrawCardNumberImageSecondLineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowWithdrawCardNumberImageSecondLine != null ? viewModelIsShowWithdrawCardNumberImageSecondLine.getValue() : null);
                if((dirtyFlags & 0x6010000000l) != 0) {
                    if(viewModelIsShowWithdrawCardNumberImageSecondLineGetValue) {
                            dirtyFlags |= 0x100000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000l;
                    }
                }


                    // read viewModel.isShowWithdrawCardNumberImageSecondLine().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowWithdrawCardNumberImageSecondLineViewVISIBLEViewGONE = (viewModelIsShowWithdrawCardNumberImageSecondLineGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 29, the text of mboundView7.
            if ((dirtyFlags & 0x6020000000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExpireTimeValue()
                        viewModelExpireTimeValue = viewModel.getExpireTimeValue();
                    }
                    updateLiveDataRegistration(29, viewModelExpireTimeValue);


                    // read viewModel.getExpireTimeValue().getValue()
                    viewModelExpireTimeValueGetValue = viewModelExpireTimeValue != null ? viewModelExpireTimeValue.getValue() : null;
            }
            // Id 30, the title text of mboundView18.
            if ((dirtyFlags & 0x6040000000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExchangeRateTitle()
                        viewModelExchangeRateTitle = viewModel.getExchangeRateTitle();
                    }
                    updateLiveDataRegistration(30, viewModelExchangeRateTitle);


                    // read viewModel.getExchangeRateTitle().getValue()
                    viewModelExchangeRateTitleGetValue = viewModelExchangeRateTitle != null ? viewModelExchangeRateTitle.getValue() : null;
            }
            // Id 31; branch bits 61 and 62 are only recorded.
            if ((dirtyFlags & 0x6080000000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWithdrawTarget()
                        viewModelIsShowWithdrawTarget = viewModel.isShowWithdrawTarget();
                    }
                    updateLiveDataRegistration(31, viewModelIsShowWithdrawTarget);


                    // read viewModel.isShowWithdrawTarget().getValue()
                    viewModelIsShowWithdrawTargetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowWithdrawTarget != null ? viewModelIsShowWithdrawTarget.getValue() : null);
                if((dirtyFlags & 0x6080000000l) != 0) {
                    if(viewModelIsShowWithdrawTargetGetValue) {
                            dirtyFlags |= 0x4000000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000l;
                    }
                }


                    // read viewModel.isShowWithdrawTarget().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowWithdrawTargetViewVISIBLEViewGONE = (viewModelIsShowWithdrawTargetGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 32, the bank text.
            if ((dirtyFlags & 0x6100000000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithdrawBankValue()
                        viewModelWithdrawBankValue = viewModel.getWithdrawBankValue();
                    }
                    updateLiveDataRegistration(32, viewModelWithdrawBankValue);


                    // read viewModel.getWithdrawBankValue().getValue()
                    viewModelWithdrawBankValueGetValue = viewModelWithdrawBankValue != null ? viewModelWithdrawBankValue.getValue() : null;
            }
            // Id 33, the text of mboundView16.
            if ((dirtyFlags & 0x6200000000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDigitalAmountValue()
                        viewModelDigitalAmountValue = viewModel.getDigitalAmountValue();
                    }
                    updateLiveDataRegistration(33, viewModelDigitalAmountValue);


                    // read viewModel.getDigitalAmountValue().getValue()
                    viewModelDigitalAmountValueGetValue = viewModelDigitalAmountValue != null ? viewModelDigitalAmountValue.getValue() : null;
            }
            // The mask includes bit 9 as well as bit 34, so a change to the appeal toggle alone
            // still re-reads the response, because tvProgress2's colours depend on both values. A
            // null model, LiveData, response or status all unbox to 0.
            if ((dirtyFlags & 0x6400000200l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWidthDrawStatusResp()
                        viewModelWidthDrawStatusResp = viewModel.getWidthDrawStatusResp();
                    }
                    // Registers id 34 even when only bit 9 triggered the block; the LiveData
                    // instance is the same, so the observer stays where it was.
                    updateLiveDataRegistration(34, viewModelWidthDrawStatusResp);


                    // read viewModel.getWidthDrawStatusResp().getValue()
                    viewModelWidthDrawStatusRespGetValue = viewModelWidthDrawStatusResp != null ? viewModelWidthDrawStatusResp.getValue() : null;


                    // read viewModel.getWidthDrawStatusResp().getValue().getConfirmStatus()
                    viewModelWidthDrawStatusRespGetConfirmStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWidthDrawStatusRespGetValue != null ? viewModelWidthDrawStatusRespGetValue.getConfirmStatus() : null);
                // Narrower mask without bit 9: tvProgress3's colours do not depend on the appeal
                // toggle, so an appeal-only change skips this. Example: status 2 or more gives
                // tint color_C2F200 with text color_000000; status 0 or 1 gives tint color_888888
                // with text color_FFFFFF.
                if((dirtyFlags & 0x6400000000l) != 0) {

                    // read viewModel.getWidthDrawStatusResp().getValue().getConfirmStatus() >= 2
                    viewModelWidthDrawStatusRespGetConfirmStatusInt2 = (viewModelWidthDrawStatusRespGetConfirmStatus) >= (2);
                    // Branch bits 57 and 58 are recorded; the colours themselves are picked just
                    // below from the same boolean.
                    if(viewModelWidthDrawStatusRespGetConfirmStatusInt2) {
                            dirtyFlags |= 0x400000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000l;
                    }


                    // read confirmStatus >= 2 ? @color/color_C2F200 : @color/color_888888
                    tvProgress3BackgroundTint = (viewModelWidthDrawStatusRespGetConfirmStatusInt2) ? getColorFromResource(tvProgress3, cam.android.hp.ab.common.R.color.color_C2F200) : getColorFromResource(tvProgress3, cam.android.hp.ab.common.R.color.color_888888);
                    // read confirmStatus >= 2 ? @color/color_000000 : @color/color_FFFFFF
                    tvProgress3TextColor = (viewModelWidthDrawStatusRespGetConfirmStatusInt2) ? getColorFromResource(tvProgress3, cam.android.hp.ab.common.R.color.color_000000) : getColorFromResource(tvProgress3, cam.android.hp.ab.common.R.color.color_FFFFFF);
                }


                    // read viewModel.getWidthDrawStatusResp().getValue().getConfirmStatus() >= 1
                    viewModelWidthDrawStatusRespGetConfirmStatusInt1 = (viewModelWidthDrawStatusRespGetConfirmStatus) >= (1);
                // A status of 1 or more sets bits 54 and 48, which turn on the appeal colour block
                // after the loop; otherwise bits 53 and 47 are set and tvProgress2 later falls
                // back to grey. Example: status 0 (including a null response) gives tint
                // color_888888 and text color_FFFFFF.
                if((dirtyFlags & 0x6400000200l) != 0) {
                    if(viewModelWidthDrawStatusRespGetConfirmStatusInt1) {
                            dirtyFlags |= 0x41000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x20800000000000l;
                    }
                }
            }
            // Id 35, the text of tvWithdrawMethod.
            if ((dirtyFlags & 0x6800000000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithdrawMethodValue()
                        viewModelWithdrawMethodValue = viewModel.getWithdrawMethodValue();
                    }
                    updateLiveDataRegistration(35, viewModelWithdrawMethodValue);


                    // read viewModel.getWithdrawMethodValue().getValue()
                    viewModelWithdrawMethodValueGetValue = viewModelWithdrawMethodValue != null ? viewModelWithdrawMethodValue.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41000000000000l) != 0) {

                // Runs only after a status of 1 or more on this pass. The appeal value is read
                // again because the appeal block runs only when bits 9, 37 or 38 are set, while
                // this path can also be reached through bit 34 alone.
                if (viewModel != null) {
                    // read viewModel.isShowAppeal()
                    viewModelIsShowAppeal = viewModel.isShowAppeal();
                }
                // Re-registering id 9 with the LiveData just read keeps the observer on that
                // instance; if the appeal block already ran this pass it is the same instance
                // again.
                updateLiveDataRegistration(9, viewModelIsShowAppeal);


                if (viewModelIsShowAppeal != null) {
                    // read viewModel.isShowAppeal().getValue()
                    viewModelIsShowAppealGetValue = viewModelIsShowAppeal.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAppealGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAppealGetValue);
            // Same branch bits as in the appeal block; here bit 54 has just been set, so the test
            // now succeeds.
            if((dirtyFlags & 0x40000000000000l) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAppealGetValue) {
                        dirtyFlags |= 0x10000000000000l;
                }
                else {
                        dirtyFlags |= 0x8000000000000l;
                }
            }
            // Bit 63 is set when bit 48 is on and appeal is false; it exists only in the local
            // copy for the rest of the pass.
            if((dirtyFlags & 0x1000000000000l) != 0) {
                if(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAppealGetValue) {
                        dirtyFlags |= 0x8000000000000000l;
                }
            }

            // With status of 1 or more: appeal true gives white text (color_FFFFFF), false gives
            // black (color_000000). Example: status 1, no appeal, gives black text on the
            // color_C2F200 tint chosen below.
            if((dirtyFlags & 0x40000000000000l) != 0) {
                // read viewModel.isShowAppeal().getValue() ? @color/color_FFFFFF : @color/color_000000
                tvProgress2TextColor = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAppealGetValue) ? getColorFromResource(tvProgress2, cam.android.hp.ab.common.R.color.color_FFFFFF) : getColorFromResource(tvProgress2, cam.android.hp.ab.common.R.color.color_000000);
            }
            // With status of 1 or more: appeal true gives a color_FF0000 tint, false gives
            // color_C2F200. The next block keeps these values when the status is at least 1 and
            // replaces them with color_888888 and color_FFFFFF when it is 0.
            if((dirtyFlags & 0x1000000000000l) != 0) {
                // read viewModel.isShowAppeal().getValue() ? @color/color_FF0000 : @color/color_C2F200
                tvProgress2BackgroundTint = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAppealGetValue) ? getColorFromResource(tvProgress2, cam.android.hp.ab.common.R.color.color_FF0000) : getColorFromResource(tvProgress2, cam.android.hp.ab.common.R.color.color_C2F200);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6400000200l) != 0) {

                // read confirmStatus >= 1 ? (appeal colors) : @color/color_888888
                tvProgress2BackgroundTint = (viewModelWidthDrawStatusRespGetConfirmStatusInt1) ? tvProgress2BackgroundTint : getColorFromResource(tvProgress2, cam.android.hp.ab.common.R.color.color_888888);
                // read confirmStatus >= 1 ? (appeal colors) : @color/color_FFFFFF
                tvProgress2TextColor = (viewModelWidthDrawStatusRespGetConfirmStatusInt1) ? tvProgress2TextColor : getColorFromResource(tvProgress2, cam.android.hp.ab.common.R.color.color_FFFFFF);
        }
        // batch finished
        if ((dirtyFlags & 0x6000000400l) != 0) {
            // api target 1

            this.llC2cProgress.setVisibility(viewModelIsShowProgressViewVISIBLEViewGONE);
        }
        // Visibility and text blocks below test the same masks as the read blocks above, so a view
        // is written exactly when its value was re-read on this pass.
        if ((dirtyFlags & 0x6000000010l) != 0) {
            // api target 1

            this.mboundView10.setVisibility(viewModelIsShowWithdrawBankViewVISIBLEViewGONE);
        }
        // Bit 32, the bank text inside mboundView10.
        if ((dirtyFlags & 0x6100000000l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelWithdrawBankValueGetValue);
        }
        // Bit 31, visibility of mboundView12.
        if ((dirtyFlags & 0x6080000000l) != 0) {
            // api target 1

            this.mboundView12.setVisibility(viewModelIsShowWithdrawTargetViewVISIBLEViewGONE);
        }
        // Bit 3, the target text.
        if ((dirtyFlags & 0x6000000008l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelWithdrawTargetValueGetValue);
        }
        // Bit 25, visibility of mboundView14.
        if ((dirtyFlags & 0x6002000000l) != 0) {
            // api target 1

            this.mboundView14.setVisibility(viewModelIsShowDigitalAmountViewVISIBLEViewGONE);
        }
        // Bit 20 for the title and, just below, bit 33 for the value inside the same container.
        if ((dirtyFlags & 0x6000100000l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelDigitalAmountTitleGetValue);
        }
        if ((dirtyFlags & 0x6200000000l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelDigitalAmountValueGetValue);
        }
        // Bit 16, visibility of mboundView17.
        if ((dirtyFlags & 0x6000010000l) != 0) {
            // api target 1

            this.mboundView17.setVisibility(viewModelIsShowExchangeRateViewVISIBLEViewGONE);
        }
        // Bit 30 for the title and, just below, bit 26 for the value.
        if ((dirtyFlags & 0x6040000000l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelExchangeRateTitleGetValue);
        }
        if ((dirtyFlags & 0x6004000000l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelExchangeRateValueGetValue);
        }
        // Bit 6, visibility of mboundView20.
        if ((dirtyFlags & 0x6000000040l) != 0) {
            // api target 1

            this.mboundView20.setVisibility(viewModelIsShowWithdrawProtocolViewVISIBLEViewGONE);
        }
        // Bit 21, the text of mboundView21.
        if ((dirtyFlags & 0x6000200000l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelWithdrawProtocolValueGetValue);
        }
        // Bit 2, visibility of mboundView22.
        if ((dirtyFlags & 0x6000000004l) != 0) {
            // api target 1

            this.mboundView22.setVisibility(viewModelIsShowWithdrawCardNumberViewVISIBLEViewGONE);
        }
        // Bit 22, the title text of mboundView23.
        if ((dirtyFlags & 0x6000400000l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelWithdrawCardNumberTitleGetValue);
        }
        // mboundView24 gets its visibility from bit 1 here and its text from bit 27 in the next
        // block; the two are set independently.
        if ((dirtyFlags & 0x6000000002l) != 0) {
            // api target 1

            this.mboundView24.setVisibility(viewModelIsShowWithdrawCardNumberValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6008000000l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelWithdrawCardNumberValueGetValue);
        }
        // Mask 0x4000000000 is bit 38 alone, so the six listeners are attached on the first pass
        // and after any invalidateAll, but not when only the view model or a LiveData changes.
        if ((dirtyFlags & 0x4000000000l) != 0) {
            // api target 1

            this.mboundView25.setOnClickListener(mCallback1);
            // Ids 1 and 2 are both routed to onQrCodeClick, so the two image views behave the same
            // when tapped.
            this.mboundView26.setOnClickListener(mCallback2);
            this.mboundView28.setOnClickListener(mCallback3);
            this.mboundView38.setOnClickListener(mCallback5);
            this.mboundView40.setOnClickListener(mCallback6);
            this.tvConfirmReceipt.setOnClickListener(mCallback4);
        }
        // Bit 13, visibility of the first image view.
        if ((dirtyFlags & 0x6000002000l) != 0) {
            // api target 1

            this.mboundView25.setVisibility(viewModelIsShowWithdrawCardNumberImageViewVISIBLEViewGONE);
        }
        // Both image views receive the same URL from id 17; the two trailing arguments are passed
        // as null.
        if ((dirtyFlags & 0x6000020000l) != 0) {
            // api target 1

            cam.android.hp.ab.common.binding.ImageViewBindingAdapterKt.setImageUrl(this.mboundView25, viewModelWithdrawCardNumberImageValueGetValue, null, null);
            cam.android.hp.ab.common.binding.ImageViewBindingAdapterKt.setImageUrl(this.mboundView26, viewModelWithdrawCardNumberImageValueGetValue, null, null);
        }
        // Bit 28, visibility of the second image view.
        if ((dirtyFlags & 0x6010000000l) != 0) {
            // api target 1

            this.mboundView26.setVisibility(viewModelIsShowWithdrawCardNumberImageSecondLineViewVISIBLEViewGONE);
        }
        // Bit 23, the order number text.
        if ((dirtyFlags & 0x6000800000l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelOrderNumberValueGetValue);
        }
        // Bit 18, visibility of mboundView29.
        if ((dirtyFlags & 0x6000040000l) != 0) {
            // api target 1

            this.mboundView29.setVisibility(viewModelIsShowWithdrawMethodViewVISIBLEViewGONE);
        }
        // Bit 12, the method title text.
        if ((dirtyFlags & 0x6000001000l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelWithdrawMethodTitleGetValue);
        }
        // Bit 0, visibility of mboundView32.
        if ((dirtyFlags & 0x6000000001l) != 0) {
            // api target 1

            this.mboundView32.setVisibility(viewModelIsShowWithdrawFeeViewVISIBLEViewGONE);
        }
        // Bit 11, the fee text.
        if ((dirtyFlags & 0x6000000800l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewModelWithdrawFeeValueGetValue);
        }
        // Bit 5, the time text.
        if ((dirtyFlags & 0x6000000020l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewModelWithdrawTimeValueGetValue);
        }
        // Bit 19, visibility of mboundView35.
        if ((dirtyFlags & 0x6000080000l) != 0) {
            // api target 1

            this.mboundView35.setVisibility(viewModelIsShowRemindViewVISIBLEViewGONE);
        }
        // Bit 24, visibility of mboundView36.
        if ((dirtyFlags & 0x6001000000l) != 0) {
            // api target 1

            this.mboundView36.setVisibility(viewModelIsShowConfirmReceiptViewVISIBLEViewGONE);
        }
        // Both views follow the same appeal toggle, so they always appear and disappear together.
        if ((dirtyFlags & 0x6000000200l) != 0) {
            // api target 1

            this.mboundView39.setVisibility(viewModelIsShowAppealViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsShowAppealViewVISIBLEViewGONE);
        }
        // mboundView4 takes its text from bit 8 here and its visibility from bit 7 below; either
        // can be written without the other.
        if ((dirtyFlags & 0x6000000100l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWithdrawStateValueGetValue);
        }
        if ((dirtyFlags & 0x6000000080l) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewModelIsShowWithdrawStatusViewVISIBLEViewGONE);
        }
        // The amount string is written to two views, so both always show the same value after a
        // pass.
        if ((dirtyFlags & 0x6000004000l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAmountStrGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAmountStrGetValue);
        }
        // Bit 15, visibility of mboundView6.
        if ((dirtyFlags & 0x6000008000l) != 0) {
            // api target 1

            this.mboundView6.setVisibility(viewModelIsShowExpireTimeViewVISIBLEViewGONE);
        }
        // Bit 29, the text of mboundView7.
        if ((dirtyFlags & 0x6020000000l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelExpireTimeValueGetValue);
        }
        // Uses the colours settled after both status and appeal were considered, so it runs for
        // changes to bit 9 or bit 34. Example: status 1 with appeal true gives a color_FF0000 tint
        // and white text; status 0 gives a color_888888 tint and white text whatever the appeal
        // value.
        if ((dirtyFlags & 0x6400000200l) != 0) {

            // setBackgroundTintList exists on View only from API 21; on older devices only the
            // text colour changes and the tint is left as it was.
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.tvProgress2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvProgress2BackgroundTint));
            }
            this.tvProgress2.setTextColor(tvProgress2TextColor);
        }
        // Mask without bit 9, matching the status-only choice made for tvProgress3 above.
        if ((dirtyFlags & 0x6400000000l) != 0) {

            // Same API 21 limit as for tvProgress2.
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.tvProgress3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvProgress3BackgroundTint));
            }
            this.tvProgress3.setTextColor(tvProgress3TextColor);
        }
        // Bit 35, the method text.
        if ((dirtyFlags & 0x6800000000l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawMethod, viewModelWithdrawMethodValueGetValue);
        }
    }
    /**
     * Receives every click from the six wrappers by id. The view model is read once into a local
     * so one click uses one model, and each case does nothing when no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawInfoViewModel viewModel = mViewModel;



        // Id to handler: 1 and 2 go to onQrCodeClick (the two image views), 3 to
        // onCopyOrderIdClick (mboundView28), 4 to onConfirmReceiptClick (tvConfirmReceipt), 5 to
        // onAppealClick (mboundView38), 6 to onServiceClick (mboundView40); any other id is
        // ignored.
        switch(sourceId) {
            // Id 2 comes from the second image view, mboundView26.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The clicked view is passed through unchanged, so the handler can tell which
                    // image view was tapped.
                    viewModel.onQrCodeClick(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from the first image view, mboundView25, and calls the same handler as id
            // 2.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onQrCodeClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mboundView40.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onServiceClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mboundView38.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAppealClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from tvConfirmReceipt, whose container mboundView36 is shown or hidden by
            // id 24.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmReceiptClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mboundView28.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCopyOrderIdClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones, but invalidateAll in the constructor replaces them with bit 38
     * and zero before any pass. mDirtyFlags_1 receives no bit from the methods here; it is only
     * checked by hasPendingBindings and zeroed along with mDirtyFlags.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
