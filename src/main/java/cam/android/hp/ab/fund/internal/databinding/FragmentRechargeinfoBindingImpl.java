/*
 * Connects an inflated recharge-info layout to a RechargeInfoViewModel through the androidx data
 * binding runtime. It takes the layout's views from a 76-slot array, observes 35 MutableLiveData
 * properties of the view model, and writes their texts, image URL, colours and visibility into
 * those views. It also sends clicks on eleven views to view-model actions. Each LiveData change
 * sets one bit in mDirtyFlags under synchronized(this) and asks for a rebind. executeBindings then
 * takes and clears the bits, re-reads only the properties those bits select, and applies only the
 * matching view updates. Click listeners are attached only on a pass that carries bit
 * 0x2000000000, which invalidateAll sets.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.fund.internal.R;

/**
 * Each click listener built in the constructor holds this object and a source id from 1 to 11. A
 * click comes back through _internalCallbackOnClick with that id, and the switch there picks the
 * view-model action, so the id order and the switch cases must stay in step.
 */
public class FragmentRechargeinfoBindingImpl extends FragmentRechargeinfoBinding implements cam.android.hp.ab.fund.internal.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts with bindings of their own
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry only an id and no binding expression. mapBindings finds each one by
     * id and stores it at the index given here. Slots 0 to 51 are filled from the lookup tags that
     * the constructor later clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 52);
        sViewsWithIds.put(R.id.tvInfo, 53);
        sViewsWithIds.put(R.id.llOrderInfo, 54);
        sViewsWithIds.put(R.id.tvStep1, 55);
        sViewsWithIds.put(R.id.tvStep1Title, 56);
        sViewsWithIds.put(R.id.tvStep1Tips, 57);
        sViewsWithIds.put(R.id.tvStep1Tips2, 58);
        sViewsWithIds.put(R.id.llStep1Info, 59);
        sViewsWithIds.put(R.id.tvPayeeQRCodeTitle, 60);
        sViewsWithIds.put(R.id.tvStep2Tips, 61);
        sViewsWithIds.put(R.id.ivQrcode, 62);
        sViewsWithIds.put(R.id.flAmount, 63);
        sViewsWithIds.put(R.id.tvAmountTitle, 64);
        sViewsWithIds.put(R.id.flRechargeMethod, 65);
        sViewsWithIds.put(R.id.tv_paymentName_des, 66);
        sViewsWithIds.put(R.id.tvOuShenRechargeLink, 67);
        sViewsWithIds.put(R.id.tvAddressTitle, 68);
        sViewsWithIds.put(R.id.tvPayeeAccountNameTitle, 69);
        sViewsWithIds.put(R.id.tvPayeeBankTitle, 70);
        sViewsWithIds.put(R.id.tvPayeeAccountTitle, 71);
        sViewsWithIds.put(R.id.tv_orderid_des_column, 72);
        sViewsWithIds.put(R.id.flTime, 73);
        sViewsWithIds.put(R.id.tvTimeTitle, 74);
        // tvCustom takes index 75, the highest in the table, so the bindings array needs 76 slots;
        // that is the 76 passed to mapBindings in the public constructor.
        sViewsWithIds.put(R.id.tvCustom, 75);
    }
    // views
    @NonNull
    private final cam.android.hp.framework.StatusViewLayout mboundView0;
    /**
     * Pull-to-refresh container: executeBindings hands it the view model's refresh command and the
     * autoRefresh flag (bit 0x100000).
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    /**
     * Shows payeeAccountValue, the same text that tvPayeeAccountValue shows; both update together
     * under bit 0x200000.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Clickable row that fires source id 2 (copyPayeeAccount), the same action as
     * llPayeeAccountCopy.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Visibility follows isShowPayeeBankName (bit 0x800000).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows payeeBankNameValue alongside tvPayeeBankValue.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Visibility follows isShowPayeeQRCode (bit 0x400000).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Clickable view that fires source id 4, which calls saveQRCodeOnClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Visibility follows qrCodeVisible alone, unlike mboundView20, which combines qrCodeVisible
     * with paymentStepInfoVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Plain View whose visibility is VISIBLE when either qrCodeVisible or paymentStepInfoVisible
     * is true.
     */
    @NonNull
    private final android.view.View mboundView20;
    /**
     * Visibility follows isShowUSDTReceivedAmountValue (bit 0x400000000); mboundView24 and
     * mboundView25 carry its title and value.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Visibility follows isShowExchangeRate; mboundView27 and mboundView28 show the exchange-rate
     * title and value.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Visibility follows isShowNetWork; mboundView30 shows netWorkValue.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * These three layouts take the raw Integer from showBank as their visibility, so that value
     * must be one of the View visibility constants.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView37;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView40;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView43;
    /**
     * Shows payeeAccountNameTitle; mboundView7 shows the matching value.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Clickable row that fires source id 1 (copyPayeeAccountName), the same action as
     * llPayeeAccountNameCopy.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shows payeeAccountTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Source id 10, set on llOrderCopy; copies the order id of the current RechargeStatusResp.
     * Each mCallbackN field carries source id N minus 6, so mCallback15 carries 9 and is set on
     * llPayeeAccountCopy.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source id 3, set on ivPayeeQRCode; calls qRCodeOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 7, set on llPayeeAccountNameCopy; calls copyPayeeAccountName.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 2, set on mboundView11; calls copyPayeeAccount.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 8, set on llPayeeBankCopy; calls copyPayeeBank.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 1, set on mboundView8; calls copyPayeeAccountName.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 5, set on llOuShenRechargeLinkGotoPay; calls ouShenRechargeLinkGotoPay.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 6, set on llAddressCopy; calls copyAddress.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 11, set on btnCancel; calls cancelRecharge.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 4, set on mboundView16; calls saveQRCodeOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the view tree under root once and returns the 76-entry array. Views found
     * by tag go into slots 0 to 51, and views listed in sViewsWithIds go into slots 52 to 75. The
     * private constructor then casts each slot to its view type.
     */
    public FragmentRechargeinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * The 35 passed to the superclass is the number of observer slots, matching registration slots
     * 0 to 34 in onFieldChange. The casts must follow the superclass constructor's parameter order
     * exactly, because a wrong slot or type there raises a ClassCastException when the binding is
     * built.
     */
    private FragmentRechargeinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 35
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag that mapBindings used to find each bound view keeps the lookup tags off
        // the views once they are held in fields.
        this.btnCancel.setTag(null);
        this.clOuShenRechargeLink.setTag(null);
        this.clPaymentStepInfo.setTag(null);
        this.flAddress.setTag(null);
        this.ivPayeeQRCode.setTag(null);
        this.llAddressCopy.setTag(null);
        this.llOrderCopy.setTag(null);
        this.llOuShenRechargeLinkGotoPay.setTag(null);
        this.llPayeeAccountCopy.setTag(null);
        this.llPayeeAccountNameCopy.setTag(null);
        this.llPayeeBankCopy.setTag(null);
        // The mboundView fields hold views that have binding expressions but no id, so they exist
        // only inside this class and not in the superclass.
        this.mboundView0 = (cam.android.hp.framework.StatusViewLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.FrameLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView37 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView40 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView43 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmount2.setTag(null);
        this.tvIAlreadyPay.setTag(null);
        this.tvIAlreadyPayWaitConfirm.setTag(null);
        this.tvOrderidValueColumn.setTag(null);
        this.tvOuShenRechargeValue.setTag(null);
        this.tvPayeeAccountNameValue.setTag(null);
        this.tvPayeeAccountValue.setTag(null);
        this.tvPayeeBankValue.setTag(null);
        this.tvPaymentNameValue.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStep2.setTag(null);
        this.tvStep2Title.setTag(null);
        this.tvTime.setTag(null);
        this.tvTips.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be fetched from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback15 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 9);
        mCallback16 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 10);
        mCallback9 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 3);
        mCallback13 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 7);
        mCallback8 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 2);
        mCallback14 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 8);
        mCallback7 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 1);
        mCallback11 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 5);
        mCallback12 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 6);
        mCallback17 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 11);
        mCallback10 = new cam.android.hp.ab.fund.internal.generated.callback.OnClickListener(this, 4);
        // Called last, so the first binding pass, which carries only bit 0x2000000000, finds every
        // view and listener field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 37 is set. It still reaches every block in executeBindings, because
                // every mask there includes 0x3000000000; for example, 0x2000000000 & 0x37ffffffff
                // is non-zero. It is also the one bit that attaches the click listeners.
                mDirtyFlags = 0x2000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cam.android.hp.ab.fund.internal.BR.frag == variableId) {
            setFrag((cam.android.hp.ab.fund.internal.recharge.RechargeInfoFragment) variable);
        }
        else if (cam.android.hp.ab.fund.internal.BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable cam.android.hp.ab.fund.internal.recharge.RechargeInfoFragment Frag) {
        this.mFrag = Frag;
    }
    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 36 appears in every block mask of executeBindings. The next pass therefore
            // re-reads all 35 LiveData properties and both commands, and moves every observer
            // registration to the new view model's LiveData.
            mDirtyFlags |= 0x1000000000L;
        }
        // Notifies anyone observing this binding's own viewModel property; this is separate from
        // the view updates.
        notifyPropertyChanged(cam.android.hp.ab.fund.internal.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayeeQRCodeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTipsValue((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelStep2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelQrCodeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRechargeAmountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowRechargeAddress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelUsdtReceivedAmountTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowBank((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelStatusValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPayeeAccountNameTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPayeeBankNameValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelOrderIdValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTipsVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowExchangeRate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelCancelRechargeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelPayeeAccountNameValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelPayeeAccountTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelIAlreadyPayVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelAutoRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelPayeeAccountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelIsShowPayeeQRCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelIsShowPayeeBankName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelRechargeAddressValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelIsShowOuShenRechargeLink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelExchangeRateValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelIsShowNetWork((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelPaymentStepInfoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeViewModelUsdtReceivedAmountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelExchangeRateTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelRechargeMethodValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelNetWorkValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelIAlreadyPayWaitConfirmVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeViewModelIsShowUSDTReceivedAmountValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, payeeQRCodeValue. A LiveData change arrives with fieldId BR._all, and only that sets
     * the bit. Returning true lets the base class schedule a rebind, and bit 0x1 then refreshes
     * only the image URL on ivPayeeQRCode. Any other fieldId returns false and changes nothing.
     */
    private boolean onChangeViewModelPayeeQRCodeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayeeQRCodeValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, tipsValue: bit 0x2 refreshes only the SpannableString text of tvTips.
     */
    private boolean onChangeViewModelTipsValue(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ViewModelTipsValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, timeValue: bit 0x4 refreshes only the tvTime text.
     */
    private boolean onChangeViewModelTimeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, state: bit 0x8 re-sends the unboxed state to the StatusViewLayout adapter on
     * mboundView0.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelState, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, step2: bit 0x10 recomputes the tvStep2 background and text colour and the
     * tvStep2Title text colour.
     */
    private boolean onChangeViewModelStep2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStep2, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, qrCodeVisible: bit 0x20 updates mboundView19 and the combined visibility of
     * mboundView20.
     */
    private boolean onChangeViewModelQrCodeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelQrCodeVisible, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, rechargeAmountValue: bit 0x40 rewrites both tvAmount and tvAmount2.
     */
    private boolean onChangeViewModelRechargeAmountValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRechargeAmountValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, isShowRechargeAddress: bit 0x80 toggles flAddress between VISIBLE and GONE.
     */
    private boolean onChangeViewModelIsShowRechargeAddress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowRechargeAddress, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, usdtReceivedAmountTitle: bit 0x100 rewrites mboundView24.
     */
    private boolean onChangeViewModelUsdtReceivedAmountTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsdtReceivedAmountTitle, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, showBank: bit 0x200 applies the Integer value as the visibility of mboundView37,
     * mboundView40 and mboundView43.
     */
    private boolean onChangeViewModelShowBank(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowBank, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, statusValue: bit 0x400 rewrites tvStatus.
     */
    private boolean onChangeViewModelStatusValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, payeeAccountNameTitle: bit 0x800 rewrites mboundView6.
     */
    private boolean onChangeViewModelPayeeAccountNameTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayeeAccountNameTitle, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, payeeBankNameValue: bit 0x1000 rewrites mboundView13 and tvPayeeBankValue.
     */
    private boolean onChangeViewModelPayeeBankNameValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayeeBankNameValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, orderIdValue: bit 0x2000 rewrites tvOrderidValueColumn. The order-copy click does
     * not read this value.
     */
    private boolean onChangeViewModelOrderIdValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderIdValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, tipsVisible: bit 0x4000 applies the Integer value as the visibility of tvTips.
     */
    private boolean onChangeViewModelTipsVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTipsVisible, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, isShowExchangeRate: bit 0x8000 toggles mboundView26.
     */
    private boolean onChangeViewModelIsShowExchangeRate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowExchangeRate, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, cancelRechargeVisible: bit 0x10000 toggles btnCancel.
     */
    private boolean onChangeViewModelCancelRechargeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCancelRechargeVisible, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, payeeAccountNameValue: bit 0x20000 rewrites mboundView7 and
     * tvPayeeAccountNameValue.
     */
    private boolean onChangeViewModelPayeeAccountNameValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayeeAccountNameValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, payeeAccountTitle: bit 0x40000 rewrites mboundView9.
     */
    private boolean onChangeViewModelPayeeAccountTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayeeAccountTitle, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, iAlreadyPayVisible: bit 0x80000 toggles tvIAlreadyPay.
     */
    private boolean onChangeViewModelIAlreadyPayVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIAlreadyPayVisible, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, autoRefresh: bit 0x100000 passes the unboxed flag to the autoRefresh adapter on
     * mboundView1.
     */
    private boolean onChangeViewModelAutoRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefresh, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, payeeAccountValue: bit 0x200000 rewrites mboundView10 and tvPayeeAccountValue.
     */
    private boolean onChangeViewModelPayeeAccountValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayeeAccountValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, isShowPayeeQRCode: bit 0x400000 toggles mboundView14.
     */
    private boolean onChangeViewModelIsShowPayeeQRCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowPayeeQRCode, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, isShowPayeeBankName: bit 0x800000 toggles mboundView12.
     */
    private boolean onChangeViewModelIsShowPayeeBankName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowPayeeBankName, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, rechargeAddressValue: bit 0x1000000 rewrites tvAddressValue and
     * tvOuShenRechargeValue with the same string.
     */
    private boolean onChangeViewModelRechargeAddressValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRechargeAddressValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, isShowOuShenRechargeLink: bit 0x2000000 toggles clOuShenRechargeLink.
     */
    private boolean onChangeViewModelIsShowOuShenRechargeLink(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowOuShenRechargeLink, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, exchangeRateValue: bit 0x4000000 rewrites mboundView28.
     */
    private boolean onChangeViewModelExchangeRateValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExchangeRateValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, isShowNetWork: bit 0x8000000 toggles mboundView29.
     */
    private boolean onChangeViewModelIsShowNetWork(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowNetWork, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, paymentStepInfoVisible: bit 0x10000000 toggles clPaymentStepInfo. Because the
     * qrCodeVisible block mask also contains this bit, it recomputes the combined visibility of
     * mboundView20 as well.
     */
    private boolean onChangeViewModelPaymentStepInfoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentStepInfoVisible, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, usdtReceivedAmountValue: bit 0x20000000 rewrites mboundView25.
     */
    private boolean onChangeViewModelUsdtReceivedAmountValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsdtReceivedAmountValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, exchangeRateTitle: bit 0x40000000 rewrites mboundView27.
     */
    private boolean onChangeViewModelExchangeRateTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExchangeRateTitle, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, rechargeMethodValue: bit 0x80000000 rewrites tvPaymentNameValue.
     */
    private boolean onChangeViewModelRechargeMethodValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRechargeMethodValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, netWorkValue: bit 0x100000000 rewrites mboundView30.
     */
    private boolean onChangeViewModelNetWorkValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNetWorkValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33, iAlreadyPayWaitConfirmVisible: bit 0x200000000 toggles tvIAlreadyPayWaitConfirm.
     */
    private boolean onChangeViewModelIAlreadyPayWaitConfirmVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIAlreadyPayWaitConfirmVisible, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34, isShowUSDTReceivedAmountValue: bit 0x400000000 toggles mboundView23, the last of
     * the 35 observed slots.
     */
    private boolean onChangeViewModelIsShowUSDTReceivedAmountValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowUSDTReceivedAmountValue, int fieldId) {
        if (fieldId == cam.android.hp.ab.fund.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so one pass works against a single view model even if
        // setViewModel runs meanwhile.
        cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a LiveData is null.
        // Texts become null, booleans false (so their views go GONE), and Integer-based
        // visibilities become 0, which is View.VISIBLE.
        java.lang.String viewModelPayeeQRCodeValueGetValue = null;
        android.text.SpannableString viewModelTipsValueGetValue = null;
        java.lang.String viewModelTimeValueGetValue = null;
        int viewModelStateGetValueInt = 0;
        int tvStep2TitleTextColor = 0;
        int tvStep2TextColor = 0;
        android.graphics.drawable.Drawable tvStep2Background = null;
        boolean viewModelQrCodeVisibleGetValue = false;
        int viewModelQrCodeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRechargeAmountValueGetValue = null;
        int viewModelIsShowRechargeAddressViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUsdtReceivedAmountTitleGetValue = null;
        int viewModelShowBankGetValueInt = 0;
        java.lang.String viewModelStatusValueGetValue = null;
        java.lang.String viewModelPayeeAccountNameTitleGetValue = null;
        java.lang.String viewModelPayeeBankNameValueGetValue = null;
        java.lang.String viewModelOrderIdValueGetValue = null;
        int viewModelTipsVisibleGetValueInt = 0;
        int viewModelIsShowExchangeRateViewVISIBLEViewGONE = 0;
        int viewModelCancelRechargeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPayeeAccountNameValueGetValue = null;
        cam.android.hp.ab.common.binding.BindingCommand viewModelRefreshCommand = null;
        cam.android.hp.ab.common.binding.BindingCommand viewModelOnRetry = null;
        java.lang.String viewModelPayeeAccountTitleGetValue = null;
        int viewModelIAlreadyPayVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelAutoRefreshGetValue = false;
        java.lang.String viewModelPayeeAccountValueGetValue = null;
        int viewModelIsShowPayeeQRCodeViewVISIBLEViewGONE = 0;
        int viewModelIsShowPayeeBankNameViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRechargeAddressValueGetValue = null;
        int viewModelIsShowOuShenRechargeLinkViewVISIBLEViewGONE = 0;
        java.lang.String viewModelExchangeRateValueGetValue = null;
        int viewModelIsShowNetWorkViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPaymentStepInfoVisible = null;
        java.lang.Boolean viewModelPaymentStepInfoVisibleGetValue = null;
        boolean viewModelPaymentStepInfoVisibleBoolean = false;
        int viewModelPaymentStepInfoVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUsdtReceivedAmountValueGetValue = null;
        java.lang.String viewModelExchangeRateTitleGetValue = null;
        java.lang.String viewModelRechargeMethodValueGetValue = null;
        java.lang.String viewModelNetWorkValueGetValue = null;
        int viewModelIAlreadyPayWaitConfirmVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsShowUSDTReceivedAmountValueViewVISIBLEViewGONE = 0;
        boolean qrCodeOrPaymentStepInfoVisible = false;
        int qrCodeOrPaymentStepInfoVisibleViewVISIBLEViewGONE = 0;

        // 0x37ffffffff covers observer bits 0 to 34 plus bits 36 and 37. Any real change enters
        // this phase, while a pass with none of them skips all reads.
        if ((dirtyFlags & 0x37ffffffffL) != 0) {


            // Every per-property block follows one shape: fetch the LiveData when the view model
            // is present, register it in its slot, then read its value only if the LiveData itself
            // is non-null.
            if ((dirtyFlags & 0x3000000001L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayeeQRCodeValue = null;
                    if (viewModel != null) {
                        // read viewModel.payeeQRCodeValue
                        viewModelPayeeQRCodeValue = viewModel.getPayeeQRCodeValue();
                    }
                    // Moves slot 0's observer to the LiveData just fetched; passing null drops the
                    // old registration. Without this, a replaced view model's LiveData would never
                    // set bit 0x1.
                    updateLiveDataRegistration(0, viewModelPayeeQRCodeValue);


                    if (viewModelPayeeQRCodeValue != null) {
                        // read viewModel.payeeQRCodeValue.getValue()
                        viewModelPayeeQRCodeValueGetValue = viewModelPayeeQRCodeValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000000002L) != 0) {
                    androidx.lifecycle.MutableLiveData<android.text.SpannableString> viewModelTipsValue = null;
                    if (viewModel != null) {
                        // read viewModel.tipsValue
                        viewModelTipsValue = viewModel.getTipsValue();
                    }
                    updateLiveDataRegistration(1, viewModelTipsValue);


                    if (viewModelTipsValue != null) {
                        // read viewModel.tipsValue.getValue()
                        viewModelTipsValueGetValue = viewModelTipsValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000000004L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeValue = null;
                    if (viewModel != null) {
                        // read viewModel.timeValue
                        viewModelTimeValue = viewModel.getTimeValue();
                    }
                    updateLiveDataRegistration(2, viewModelTimeValue);


                    if (viewModelTimeValue != null) {
                        // read viewModel.timeValue.getValue()
                        viewModelTimeValueGetValue = viewModelTimeValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000000008L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelState = null;
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(3, viewModelState);


                    // read viewModel.state.getValue()
                    viewModelStateGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.getValue() : null);
            }
            if ((dirtyFlags & 0x3000000010L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStep2 = null;
                    if (viewModel != null) {
                        // read viewModel.step2
                        viewModelStep2 = viewModel.getStep2();
                    }
                    updateLiveDataRegistration(4, viewModelStep2);


                    // read viewModel.step2.getValue()
                    boolean viewModelStep2GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStep2 != null ? viewModelStep2.getValue() : null);
                    // The branch bits recorded here and in the other conditional blocks live only
                    // in the local dirtyFlags. Of all of them, only 0x1000000000000 is tested
                    // again in this pass.
                    if (viewModelStep2GetValue) {
                            dirtyFlags |= 0x80000a0000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000050000000000L;
                    }
                    // read viewModel.step2.getValue() ? R.color.color_000000_FFFFFF : R.color.color_888888
                    tvStep2TitleTextColor = getColorFromResource(tvStep2Title, viewModelStep2GetValue ? cam.android.hp.ab.common.R.color.color_000000_FFFFFF : cam.android.hp.ab.common.R.color.color_888888);
                    // read viewModel.step2.getValue() ? R.drawable.shape_c2f200_r20 : R.drawable.shape_0a000000_14ffffff_r20
                    tvStep2Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStep2.getContext(), viewModelStep2GetValue ? cam.android.hp.ab.common.R.drawable.shape_c2f200_r20 : cam.android.hp.ab.common.R.drawable.shape_0a000000_14ffffff_r20);
                    // read viewModel.step2.getValue() ? R.color.color_000000 : R.color.color_000000_FFFFFF
                    tvStep2TextColor = getColorFromResource(tvStep2, viewModelStep2GetValue ? cam.android.hp.ab.common.R.color.color_000000 : cam.android.hp.ab.common.R.color.color_000000_FFFFFF);
            }
            // The mask includes bit 0x10000000 because mboundView20 depends on both qrCodeVisible
            // and paymentStepInfoVisible. A change to either one re-reads qrCodeVisible.
            if ((dirtyFlags & 0x3010000020L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelQrCodeVisible = null;
                    if (viewModel != null) {
                        // read viewModel.qrCodeVisible
                        viewModelQrCodeVisible = viewModel.getQrCodeVisible();
                    }
                    updateLiveDataRegistration(5, viewModelQrCodeVisible);


                    // read viewModel.qrCodeVisible.getValue()
                    viewModelQrCodeVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQrCodeVisible != null ? viewModelQrCodeVisible.getValue() : null);
                    // When qrCodeVisible is false, bit 0x1000000000000 is set so that the block
                    // after this phase also reads paymentStepInfoVisible. When it is true, the
                    // combined value is already settled.
                    if (viewModelQrCodeVisibleGetValue) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                // The mask excludes bit 0x10000000, so mboundView19's own visibility is recomputed
                // only when qrCodeVisible or the view model changed. Its apply step uses the same
                // mask.
                if ((dirtyFlags & 0x3000000020L) != 0) {
                    if (viewModelQrCodeVisibleGetValue) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    // read viewModel.qrCodeVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelQrCodeVisibleViewVISIBLEViewGONE = viewModelQrCodeVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x3000000040L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRechargeAmountValue = null;
                    if (viewModel != null) {
                        // read viewModel.rechargeAmountValue
                        viewModelRechargeAmountValue = viewModel.getRechargeAmountValue();
                    }
                    updateLiveDataRegistration(6, viewModelRechargeAmountValue);


                    if (viewModelRechargeAmountValue != null) {
                        // read viewModel.rechargeAmountValue.getValue()
                        viewModelRechargeAmountValueGetValue = viewModelRechargeAmountValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000000080L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowRechargeAddress = null;
                    if (viewModel != null) {
                        // read viewModel.isShowRechargeAddress
                        viewModelIsShowRechargeAddress = viewModel.isShowRechargeAddress();
                    }
                    updateLiveDataRegistration(7, viewModelIsShowRechargeAddress);


                    // read viewModel.isShowRechargeAddress.getValue()
                    boolean viewModelIsShowRechargeAddressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowRechargeAddress != null ? viewModelIsShowRechargeAddress.getValue() : null);
                    // Example: a true value gives View.VISIBLE for flAddress; false, or a null
                    // LiveData unboxed to false, gives View.GONE.
                    if (viewModelIsShowRechargeAddressGetValue) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }


                    // read viewModel.isShowRechargeAddress.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowRechargeAddressViewVISIBLEViewGONE = viewModelIsShowRechargeAddressGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3000000100L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsdtReceivedAmountTitle = null;
                    if (viewModel != null) {
                        // read viewModel.usdtReceivedAmountTitle
                        viewModelUsdtReceivedAmountTitle = viewModel.getUsdtReceivedAmountTitle();
                    }
                    updateLiveDataRegistration(8, viewModelUsdtReceivedAmountTitle);


                    if (viewModelUsdtReceivedAmountTitle != null) {
                        // read viewModel.usdtReceivedAmountTitle.getValue()
                        viewModelUsdtReceivedAmountTitleGetValue = viewModelUsdtReceivedAmountTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000000200L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowBank = null;
                    if (viewModel != null) {
                        // read viewModel.showBank
                        viewModelShowBank = viewModel.getShowBank();
                    }
                    updateLiveDataRegistration(9, viewModelShowBank);


                    // read viewModel.showBank.getValue()
                    viewModelShowBankGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBank != null ? viewModelShowBank.getValue() : null);
            }
            if ((dirtyFlags & 0x3000000400L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusValue = null;
                    if (viewModel != null) {
                        // read viewModel.statusValue
                        viewModelStatusValue = viewModel.getStatusValue();
                    }
                    updateLiveDataRegistration(10, viewModelStatusValue);


                    if (viewModelStatusValue != null) {
                        // read viewModel.statusValue.getValue()
                        viewModelStatusValueGetValue = viewModelStatusValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000000800L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayeeAccountNameTitle = null;
                    if (viewModel != null) {
                        // read viewModel.payeeAccountNameTitle
                        viewModelPayeeAccountNameTitle = viewModel.getPayeeAccountNameTitle();
                    }
                    updateLiveDataRegistration(11, viewModelPayeeAccountNameTitle);


                    if (viewModelPayeeAccountNameTitle != null) {
                        // read viewModel.payeeAccountNameTitle.getValue()
                        viewModelPayeeAccountNameTitleGetValue = viewModelPayeeAccountNameTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000001000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayeeBankNameValue = null;
                    if (viewModel != null) {
                        // read viewModel.payeeBankNameValue
                        viewModelPayeeBankNameValue = viewModel.getPayeeBankNameValue();
                    }
                    updateLiveDataRegistration(12, viewModelPayeeBankNameValue);


                    if (viewModelPayeeBankNameValue != null) {
                        // read viewModel.payeeBankNameValue.getValue()
                        viewModelPayeeBankNameValueGetValue = viewModelPayeeBankNameValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000002000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderIdValue = null;
                    if (viewModel != null) {
                        // read viewModel.orderIdValue
                        viewModelOrderIdValue = viewModel.getOrderIdValue();
                    }
                    updateLiveDataRegistration(13, viewModelOrderIdValue);


                    if (viewModelOrderIdValue != null) {
                        // read viewModel.orderIdValue.getValue()
                        viewModelOrderIdValueGetValue = viewModelOrderIdValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000004000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTipsVisible = null;
                    if (viewModel != null) {
                        // read viewModel.tipsVisible
                        viewModelTipsVisible = viewModel.getTipsVisible();
                    }
                    updateLiveDataRegistration(14, viewModelTipsVisible);


                    // read viewModel.tipsVisible.getValue()
                    viewModelTipsVisibleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTipsVisible != null ? viewModelTipsVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3000008000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowExchangeRate = null;
                    if (viewModel != null) {
                        // read viewModel.isShowExchangeRate
                        viewModelIsShowExchangeRate = viewModel.isShowExchangeRate();
                    }
                    updateLiveDataRegistration(15, viewModelIsShowExchangeRate);


                    // read viewModel.isShowExchangeRate.getValue()
                    boolean viewModelIsShowExchangeRateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowExchangeRate != null ? viewModelIsShowExchangeRate.getValue() : null);
                    if (viewModelIsShowExchangeRateGetValue) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }


                    // read viewModel.isShowExchangeRate.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowExchangeRateViewVISIBLEViewGONE = viewModelIsShowExchangeRateGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3000010000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCancelRechargeVisible = null;
                    if (viewModel != null) {
                        // read viewModel.cancelRechargeVisible
                        viewModelCancelRechargeVisible = viewModel.getCancelRechargeVisible();
                    }
                    updateLiveDataRegistration(16, viewModelCancelRechargeVisible);


                    // read viewModel.cancelRechargeVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelCancelRechargeVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancelRechargeVisible != null ? viewModelCancelRechargeVisible.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3000020000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayeeAccountNameValue = null;
                    if (viewModel != null) {
                        // read viewModel.payeeAccountNameValue
                        viewModelPayeeAccountNameValue = viewModel.getPayeeAccountNameValue();
                    }
                    updateLiveDataRegistration(17, viewModelPayeeAccountNameValue);


                    if (viewModelPayeeAccountNameValue != null) {
                        // read viewModel.payeeAccountNameValue.getValue()
                        viewModelPayeeAccountNameValueGetValue = viewModelPayeeAccountNameValue.getValue();
                    }
            }
            // refreshCommand and onRetry are plain getters, not LiveData. They get no observer and
            // are re-read only when the view model is set or everything is invalidated, so a
            // command swapped inside the same view model is not picked up.
            if ((dirtyFlags & 0x3000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.getRefreshCommand();
                        // read viewModel.onRetry
                        viewModelOnRetry = viewModel.getOnRetry();
                    }
            }
            if ((dirtyFlags & 0x3000040000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayeeAccountTitle = null;
                    if (viewModel != null) {
                        // read viewModel.payeeAccountTitle
                        viewModelPayeeAccountTitle = viewModel.getPayeeAccountTitle();
                    }
                    updateLiveDataRegistration(18, viewModelPayeeAccountTitle);


                    if (viewModelPayeeAccountTitle != null) {
                        // read viewModel.payeeAccountTitle.getValue()
                        viewModelPayeeAccountTitleGetValue = viewModelPayeeAccountTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000080000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIAlreadyPayVisible = null;
                    if (viewModel != null) {
                        // read viewModel.iAlreadyPayVisible
                        viewModelIAlreadyPayVisible = viewModel.getIAlreadyPayVisible();
                    }
                    updateLiveDataRegistration(19, viewModelIAlreadyPayVisible);


                    // read viewModel.iAlreadyPayVisible.getValue()
                    boolean viewModelIAlreadyPayVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIAlreadyPayVisible != null ? viewModelIAlreadyPayVisible.getValue() : null);
                    // read viewModel.iAlreadyPayVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIAlreadyPayVisibleViewVISIBLEViewGONE = viewModelIAlreadyPayVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // Visibility is computed before the branch bits are recorded. Neither bit is
                    // tested again in this pass.
                    if (viewModelIAlreadyPayVisibleGetValue) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
            }
            if ((dirtyFlags & 0x3000100000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefresh = null;
                    if (viewModel != null) {
                        // read viewModel.autoRefresh
                        viewModelAutoRefresh = viewModel.getAutoRefresh();
                    }
                    updateLiveDataRegistration(20, viewModelAutoRefresh);


                    // read viewModel.autoRefresh.getValue()
                    viewModelAutoRefreshGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefresh != null ? viewModelAutoRefresh.getValue() : null);
            }
            if ((dirtyFlags & 0x3000200000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayeeAccountValue = null;
                    if (viewModel != null) {
                        // read viewModel.payeeAccountValue
                        viewModelPayeeAccountValue = viewModel.getPayeeAccountValue();
                    }
                    updateLiveDataRegistration(21, viewModelPayeeAccountValue);


                    if (viewModelPayeeAccountValue != null) {
                        // read viewModel.payeeAccountValue.getValue()
                        viewModelPayeeAccountValueGetValue = viewModelPayeeAccountValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000400000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowPayeeQRCode = null;
                    if (viewModel != null) {
                        // read viewModel.isShowPayeeQRCode
                        viewModelIsShowPayeeQRCode = viewModel.isShowPayeeQRCode();
                    }
                    updateLiveDataRegistration(22, viewModelIsShowPayeeQRCode);


                    // read viewModel.isShowPayeeQRCode.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowPayeeQRCodeViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPayeeQRCode != null ? viewModelIsShowPayeeQRCode.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3000800000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowPayeeBankName = null;
                    if (viewModel != null) {
                        // read viewModel.isShowPayeeBankName
                        viewModelIsShowPayeeBankName = viewModel.isShowPayeeBankName();
                    }
                    updateLiveDataRegistration(23, viewModelIsShowPayeeBankName);


                    // read viewModel.isShowPayeeBankName.getValue()
                    boolean viewModelIsShowPayeeBankNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPayeeBankName != null ? viewModelIsShowPayeeBankName.getValue() : null);
                    if (viewModelIsShowPayeeBankNameGetValue) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }


                    // read viewModel.isShowPayeeBankName.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowPayeeBankNameViewVISIBLEViewGONE = viewModelIsShowPayeeBankNameGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3001000000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRechargeAddressValue = null;
                    if (viewModel != null) {
                        // read viewModel.rechargeAddressValue
                        viewModelRechargeAddressValue = viewModel.getRechargeAddressValue();
                    }
                    updateLiveDataRegistration(24, viewModelRechargeAddressValue);


                    if (viewModelRechargeAddressValue != null) {
                        // read viewModel.rechargeAddressValue.getValue()
                        viewModelRechargeAddressValueGetValue = viewModelRechargeAddressValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002000000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowOuShenRechargeLink = null;
                    if (viewModel != null) {
                        // read viewModel.isShowOuShenRechargeLink
                        viewModelIsShowOuShenRechargeLink = viewModel.isShowOuShenRechargeLink();
                    }
                    updateLiveDataRegistration(25, viewModelIsShowOuShenRechargeLink);


                    // read viewModel.isShowOuShenRechargeLink.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowOuShenRechargeLinkViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowOuShenRechargeLink != null ? viewModelIsShowOuShenRechargeLink.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3004000000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExchangeRateValue = null;
                    if (viewModel != null) {
                        // read viewModel.exchangeRateValue
                        viewModelExchangeRateValue = viewModel.getExchangeRateValue();
                    }
                    updateLiveDataRegistration(26, viewModelExchangeRateValue);


                    if (viewModelExchangeRateValue != null) {
                        // read viewModel.exchangeRateValue.getValue()
                        viewModelExchangeRateValueGetValue = viewModelExchangeRateValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008000000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowNetWork = null;
                    if (viewModel != null) {
                        // read viewModel.isShowNetWork
                        viewModelIsShowNetWork = viewModel.isShowNetWork();
                    }
                    updateLiveDataRegistration(27, viewModelIsShowNetWork);


                    // read viewModel.isShowNetWork.getValue()
                    boolean viewModelIsShowNetWorkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowNetWork != null ? viewModelIsShowNetWork.getValue() : null);
                    if (viewModelIsShowNetWorkGetValue) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }


                    // read viewModel.isShowNetWork.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowNetWorkViewVISIBLEViewGONE = viewModelIsShowNetWorkGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Writes the outer-scope local, so that the combined check for mboundView20 can reuse
            // this value when qrCodeVisible is false.
            if ((dirtyFlags & 0x3010000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentStepInfoVisible
                        viewModelPaymentStepInfoVisible = viewModel.getPaymentStepInfoVisible();
                    }
                    updateLiveDataRegistration(28, viewModelPaymentStepInfoVisible);


                    if (viewModelPaymentStepInfoVisible != null) {
                        // read viewModel.paymentStepInfoVisible.getValue()
                        viewModelPaymentStepInfoVisibleGetValue = viewModelPaymentStepInfoVisible.getValue();
                    }


                    // read viewModel.paymentStepInfoVisible.getValue()
                    viewModelPaymentStepInfoVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentStepInfoVisibleGetValue);
                    // Example: true gives View.VISIBLE for clPaymentStepInfo, and false or null
                    // gives View.GONE.
                    if (viewModelPaymentStepInfoVisibleBoolean) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }


                    // read viewModel.paymentStepInfoVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelPaymentStepInfoVisibleViewVISIBLEViewGONE = viewModelPaymentStepInfoVisibleBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3020000000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsdtReceivedAmountValue = null;
                    if (viewModel != null) {
                        // read viewModel.usdtReceivedAmountValue
                        viewModelUsdtReceivedAmountValue = viewModel.getUsdtReceivedAmountValue();
                    }
                    updateLiveDataRegistration(29, viewModelUsdtReceivedAmountValue);


                    if (viewModelUsdtReceivedAmountValue != null) {
                        // read viewModel.usdtReceivedAmountValue.getValue()
                        viewModelUsdtReceivedAmountValueGetValue = viewModelUsdtReceivedAmountValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040000000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExchangeRateTitle = null;
                    if (viewModel != null) {
                        // read viewModel.exchangeRateTitle
                        viewModelExchangeRateTitle = viewModel.getExchangeRateTitle();
                    }
                    updateLiveDataRegistration(30, viewModelExchangeRateTitle);


                    if (viewModelExchangeRateTitle != null) {
                        // read viewModel.exchangeRateTitle.getValue()
                        viewModelExchangeRateTitleGetValue = viewModelExchangeRateTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080000000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRechargeMethodValue = null;
                    if (viewModel != null) {
                        // read viewModel.rechargeMethodValue
                        viewModelRechargeMethodValue = viewModel.getRechargeMethodValue();
                    }
                    updateLiveDataRegistration(31, viewModelRechargeMethodValue);


                    if (viewModelRechargeMethodValue != null) {
                        // read viewModel.rechargeMethodValue.getValue()
                        viewModelRechargeMethodValueGetValue = viewModelRechargeMethodValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100000000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNetWorkValue = null;
                    if (viewModel != null) {
                        // read viewModel.netWorkValue
                        viewModelNetWorkValue = viewModel.getNetWorkValue();
                    }
                    updateLiveDataRegistration(32, viewModelNetWorkValue);


                    if (viewModelNetWorkValue != null) {
                        // read viewModel.netWorkValue.getValue()
                        viewModelNetWorkValueGetValue = viewModelNetWorkValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200000000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIAlreadyPayWaitConfirmVisible = null;
                    if (viewModel != null) {
                        // read viewModel.iAlreadyPayWaitConfirmVisible
                        viewModelIAlreadyPayWaitConfirmVisible = viewModel.getIAlreadyPayWaitConfirmVisible();
                    }
                    updateLiveDataRegistration(33, viewModelIAlreadyPayWaitConfirmVisible);


                    // read viewModel.iAlreadyPayWaitConfirmVisible.getValue()
                    boolean viewModelIAlreadyPayWaitConfirmVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIAlreadyPayWaitConfirmVisible != null ? viewModelIAlreadyPayWaitConfirmVisible.getValue() : null);
                    if (viewModelIAlreadyPayWaitConfirmVisibleGetValue) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }


                    // read viewModel.iAlreadyPayWaitConfirmVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIAlreadyPayWaitConfirmVisibleViewVISIBLEViewGONE = viewModelIAlreadyPayWaitConfirmVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3400000000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowUSDTReceivedAmountValue = null;
                    if (viewModel != null) {
                        // read viewModel.isShowUSDTReceivedAmountValue
                        viewModelIsShowUSDTReceivedAmountValue = viewModel.isShowUSDTReceivedAmountValue();
                    }
                    updateLiveDataRegistration(34, viewModelIsShowUSDTReceivedAmountValue);


                    // read viewModel.isShowUSDTReceivedAmountValue.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowUSDTReceivedAmountValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowUSDTReceivedAmountValue != null ? viewModelIsShowUSDTReceivedAmountValue.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // paymentStepInfoVisible is only needed here when qrCodeVisible is false
        if ((dirtyFlags & 0x1000000000000L) != 0) {

                // Reached when qrCodeVisible came out false. It re-fetches paymentStepInfoVisible
                // and refreshes slot 28's registration even if bit 0x10000000 was not dirty, so
                // the combined visibility uses the current value.
                if (viewModel != null) {
                    // read viewModel.paymentStepInfoVisible
                    viewModelPaymentStepInfoVisible = viewModel.getPaymentStepInfoVisible();
                }
                updateLiveDataRegistration(28, viewModelPaymentStepInfoVisible);


                if (viewModelPaymentStepInfoVisible != null) {
                    // read viewModel.paymentStepInfoVisible.getValue()
                    viewModelPaymentStepInfoVisibleGetValue = viewModelPaymentStepInfoVisible.getValue();
                }


                // read viewModel.paymentStepInfoVisible.getValue()
                viewModelPaymentStepInfoVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentStepInfoVisibleGetValue);
            // The branch bits are recorded only when this pass also covers paymentStepInfoVisible
            // or the view model.
            if ((dirtyFlags & 0x3010000000L) != 0) {
                if (viewModelPaymentStepInfoVisibleBoolean) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
        }

        // Example: with qrCodeVisible false and paymentStepInfoVisible true, the value is true and
        // mboundView20 is VISIBLE. With both false it is GONE. With qrCodeVisible true it is
        // VISIBLE whatever paymentStepInfoVisible holds.
        if ((dirtyFlags & 0x3010000020L) != 0) {

                // read viewModel.qrCodeVisible.getValue() ? true : viewModel.paymentStepInfoVisible.getValue()
                qrCodeOrPaymentStepInfoVisible = viewModelQrCodeVisibleGetValue ? true : viewModelPaymentStepInfoVisibleBoolean;
                if (qrCodeOrPaymentStepInfoVisible) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }


                // read (viewModel.qrCodeVisible.getValue() ? true : viewModel.paymentStepInfoVisible.getValue()) ? View.VISIBLE : View.GONE
                qrCodeOrPaymentStepInfoVisibleViewVISIBLEViewGONE = qrCodeOrPaymentStepInfoVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Only a pass carrying bit 0x2000000000 attaches listeners. setViewModel does not set that
        // bit, but the listeners need no re-attaching because they read mViewModel at click time.
        if ((dirtyFlags & 0x2000000000L) != 0) {

            this.btnCancel.setOnClickListener(mCallback17);
            this.ivPayeeQRCode.setOnClickListener(mCallback9);
            this.llAddressCopy.setOnClickListener(mCallback12);
            this.llOrderCopy.setOnClickListener(mCallback16);
            this.llOuShenRechargeLinkGotoPay.setOnClickListener(mCallback11);
            // llPayeeAccountCopy (id 9) and mboundView11 (id 2) both call copyPayeeAccount;
            // llPayeeAccountNameCopy (id 7) and mboundView8 (id 1) both call copyPayeeAccountName.
            this.llPayeeAccountCopy.setOnClickListener(mCallback15);
            this.llPayeeAccountNameCopy.setOnClickListener(mCallback13);
            this.llPayeeBankCopy.setOnClickListener(mCallback14);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView16.setOnClickListener(mCallback10);
            this.mboundView8.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3000010000L) != 0) {

            // Each apply step uses the same mask as the read block that computed its value, so a
            // view is touched only when its source or the view model changed.
            this.btnCancel.setVisibility(viewModelCancelRechargeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002000000L) != 0) {

            this.clOuShenRechargeLink.setVisibility(viewModelIsShowOuShenRechargeLinkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3010000000L) != 0) {

            this.clPaymentStepInfo.setVisibility(viewModelPaymentStepInfoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000000080L) != 0) {

            this.flAddress.setVisibility(viewModelIsShowRechargeAddressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000000001L) != 0) {

            // Passes the QR code string as the URL with null for the adapter's two remaining
            // arguments.
            cam.android.hp.ab.common.binding.ImageViewBindingAdapterKt.setImageUrl(this.ivPayeeQRCode, viewModelPayeeQRCodeValueGetValue, null, null);
        }
        if ((dirtyFlags & 0x3000000000L) != 0) {

            // Both adapters receive commands read in the bit 36/37 block, and null when there is
            // no view model.
            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.setOnRetryListener(this.mboundView0, viewModelOnRetry);
            cam.android.hp.ab.common.binding.SmartRefreshLayoutVIewAdapter.setRefreshing(this.mboundView1, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x3000000008L) != 0) {

            // Passes the unboxed state integer to the adapter method onLongClickCommand on
            // mboundView0.
            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.onLongClickCommand(this.mboundView0, viewModelStateGetValueInt);
        }
        if ((dirtyFlags & 0x3000100000L) != 0) {

            cam.android.hp.ab.common.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.mboundView1, viewModelAutoRefreshGetValue);
        }
        if ((dirtyFlags & 0x3000200000L) != 0) {

            // One value feeds two views here, and likewise for the bank name, account name,
            // recharge address and recharge amount. Both copies change only together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPayeeAccountValueGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayeeAccountValue, viewModelPayeeAccountValueGetValue);
        }
        if ((dirtyFlags & 0x3000800000L) != 0) {

            this.mboundView12.setVisibility(viewModelIsShowPayeeBankNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelPayeeBankNameValueGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayeeBankValue, viewModelPayeeBankNameValueGetValue);
        }
        if ((dirtyFlags & 0x3000400000L) != 0) {

            this.mboundView14.setVisibility(viewModelIsShowPayeeQRCodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000000020L) != 0) {

            this.mboundView19.setVisibility(viewModelQrCodeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3010000020L) != 0) {

            this.mboundView20.setVisibility(qrCodeOrPaymentStepInfoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400000000L) != 0) {

            this.mboundView23.setVisibility(viewModelIsShowUSDTReceivedAmountValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelUsdtReceivedAmountTitleGetValue);
        }
        if ((dirtyFlags & 0x3020000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelUsdtReceivedAmountValueGetValue);
        }
        if ((dirtyFlags & 0x3000008000L) != 0) {

            this.mboundView26.setVisibility(viewModelIsShowExchangeRateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelExchangeRateTitleGetValue);
        }
        if ((dirtyFlags & 0x3004000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelExchangeRateValueGetValue);
        }
        if ((dirtyFlags & 0x3008000000L) != 0) {

            this.mboundView29.setVisibility(viewModelIsShowNetWorkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelNetWorkValueGetValue);
        }
        if ((dirtyFlags & 0x3000000200L) != 0) {

            // The raw Integer becomes the visibility of all three layouts. For example, 0 shows
            // them, and the View.GONE constant hides all three.
            this.mboundView37.setVisibility(viewModelShowBankGetValueInt);
            this.mboundView40.setVisibility(viewModelShowBankGetValueInt);
            this.mboundView43.setVisibility(viewModelShowBankGetValueInt);
        }
        if ((dirtyFlags & 0x3000000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPayeeAccountNameTitleGetValue);
        }
        if ((dirtyFlags & 0x3000020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPayeeAccountNameValueGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayeeAccountNameValue, viewModelPayeeAccountNameValueGetValue);
        }
        if ((dirtyFlags & 0x3000040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPayeeAccountTitleGetValue);
        }
        if ((dirtyFlags & 0x3001000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressValue, viewModelRechargeAddressValueGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOuShenRechargeValue, viewModelRechargeAddressValueGetValue);
        }
        if ((dirtyFlags & 0x3000000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewModelRechargeAmountValueGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount2, viewModelRechargeAmountValueGetValue);
        }
        if ((dirtyFlags & 0x3000080000L) != 0) {

            this.tvIAlreadyPay.setVisibility(viewModelIAlreadyPayVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200000000L) != 0) {

            this.tvIAlreadyPayWaitConfirm.setVisibility(viewModelIAlreadyPayWaitConfirmVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderidValueColumn, viewModelOrderIdValueGetValue);
        }
        if ((dirtyFlags & 0x3080000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentNameValue, viewModelRechargeMethodValueGetValue);
        }
        if ((dirtyFlags & 0x3000000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusValueGetValue);
        }
        if ((dirtyFlags & 0x3000000010L) != 0) {

            // All three step2 results are applied together, so the background and both text
            // colours always reflect the same step2 value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStep2, tvStep2Background);
            this.tvStep2.setTextColor(tvStep2TextColor);
            this.tvStep2Title.setTextColor(tvStep2TitleTextColor);
        }
        if ((dirtyFlags & 0x3000000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeValueGetValue);
        }
        if ((dirtyFlags & 0x3000000002L) != 0) {

            // The tvTips text and visibility have separate bits, so a tips text change never
            // resets the visibility set from tipsVisible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelTipsValueGetValue);
        }
        if ((dirtyFlags & 0x3000004000L) != 0) {

            this.tvTips.setVisibility(viewModelTipsVisibleGetValueInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId comes from the listener that fired; an id outside 1 to 11 matches no case
        // and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read once into a local. When it is null the click does
                // nothing, and the same holds for every case.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.copyPayeeAccountName();
                }
                break;
            }
            // Source id 2, from mboundView11.
            case 2: {
                // localize variables for thread safety
                // viewModel
                cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.copyPayeeAccount();
                }
                break;
            }
            // Source id 3, from ivPayeeQRCode.
            case 3: {
                // localize variables for thread safety
                // viewModel
                cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.qRCodeOnClick();
                }
                break;
            }
            // Source id 4, from mboundView16.
            case 4: {
                // localize variables for thread safety
                // viewModel
                cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveQRCodeOnClick();
                }
                break;
            }
            // Source id 5, from llOuShenRechargeLinkGotoPay.
            case 5: {
                // localize variables for thread safety
                // viewModel
                cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.ouShenRechargeLinkGotoPay();
                }
                break;
            }
            // Source id 6, from llAddressCopy.
            case 6: {
                // localize variables for thread safety
                // viewModel
                cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.copyAddress();
                }
                break;
            }
            // Source id 7, from llPayeeAccountNameCopy; same call as id 1.
            case 7: {
                // localize variables for thread safety
                // viewModel
                cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.copyPayeeAccountName();
                }
                break;
            }
            // Source id 8, from llPayeeBankCopy.
            case 8: {
                // localize variables for thread safety
                // viewModel
                cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.copyPayeeBank();
                }
                break;
            }
            // Source id 9, from llPayeeAccountCopy; same call as id 2.
            case 9: {
                // localize variables for thread safety
                // viewModel
                cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.copyPayeeAccount();
                }
                break;
            }
            // Source id 10, from llOrderCopy. This one walks a chain of three null checks: the
            // view model, its RechargeStatusResp LiveData and that LiveData's current value.
            // Nothing is copied until a response has arrived.
            case 10: {
                // localize variables for thread safety
                // viewModel.getRechargeStatusResp()
                androidx.lifecycle.MutableLiveData<cam.android.hp.ab.fund.internal.source.model.RechargeStatusResp> viewModelGetRechargeStatusResp = null;
                // viewModel.getRechargeStatusResp() != null
                boolean viewModelGetRechargeStatusRespJavaLangObjectNull = false;
                // viewModel.getRechargeStatusResp().getValue()
                cam.android.hp.ab.fund.internal.source.model.RechargeStatusResp viewModelGetRechargeStatusRespGetValue = null;
                // viewModel.getRechargeStatusResp().getValue() != null
                boolean viewModelGetRechargeStatusRespGetValueJavaLangObjectNull = false;
                // viewModel
                cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getRechargeStatusResp()
                    viewModelGetRechargeStatusResp = viewModel.getRechargeStatusResp();

                    viewModelGetRechargeStatusRespJavaLangObjectNull = (viewModelGetRechargeStatusResp) != (null);
                    if (viewModelGetRechargeStatusRespJavaLangObjectNull) {


                        // read viewModel.getRechargeStatusResp().getValue()
                        viewModelGetRechargeStatusRespGetValue = viewModelGetRechargeStatusResp.getValue();

                        viewModelGetRechargeStatusRespGetValueJavaLangObjectNull = (viewModelGetRechargeStatusRespGetValue) != (null);
                        if (viewModelGetRechargeStatusRespGetValueJavaLangObjectNull) {

                            // The copied text is getOrderId() of the latest RechargeStatusResp,
                            // not the orderIdValue LiveData shown in tvOrderidValueColumn.
                            viewModel.copyToClipboard(viewModelGetRechargeStatusRespGetValue.getOrderId());
                        }
                    }
                }
                break;
            }
            // Source id 11, from btnCancel.
            case 11: {
                // localize variables for thread safety
                // viewModel
                cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelRecharge();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mDirtyFlags starts all ones, but the constructor's invalidateAll replaces it with bit 37
     * alone. mDirtyFlags_1 is cleared by invalidateAll and executeBindings and checked by
     * hasPendingBindings, but nothing here sets a bit in it, so it stays 0 after construction.
     */
    private   long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payeeQRCodeValue
        flag 1 (0x2L): viewModel.tipsValue
        flag 2 (0x4L): viewModel.timeValue
        flag 3 (0x8L): viewModel.state
        flag 4 (0x10L): viewModel.step2
        flag 5 (0x20L): viewModel.qrCodeVisible
        flag 6 (0x40L): viewModel.rechargeAmountValue
        flag 7 (0x80L): viewModel.isShowRechargeAddress
        flag 8 (0x100L): viewModel.usdtReceivedAmountTitle
        flag 9 (0x200L): viewModel.showBank
        flag 10 (0x400L): viewModel.statusValue
        flag 11 (0x800L): viewModel.payeeAccountNameTitle
        flag 12 (0x1000L): viewModel.payeeBankNameValue
        flag 13 (0x2000L): viewModel.orderIdValue
        flag 14 (0x4000L): viewModel.tipsVisible
        flag 15 (0x8000L): viewModel.isShowExchangeRate
        flag 16 (0x10000L): viewModel.cancelRechargeVisible
        flag 17 (0x20000L): viewModel.payeeAccountNameValue
        flag 18 (0x40000L): viewModel.payeeAccountTitle
        flag 19 (0x80000L): viewModel.iAlreadyPayVisible
        flag 20 (0x100000L): viewModel.autoRefresh
        flag 21 (0x200000L): viewModel.payeeAccountValue
        flag 22 (0x400000L): viewModel.isShowPayeeQRCode
        flag 23 (0x800000L): viewModel.isShowPayeeBankName
        flag 24 (0x1000000L): viewModel.rechargeAddressValue
        flag 25 (0x2000000L): viewModel.isShowOuShenRechargeLink
        flag 26 (0x4000000L): viewModel.exchangeRateValue
        flag 27 (0x8000000L): viewModel.isShowNetWork
        flag 28 (0x10000000L): viewModel.paymentStepInfoVisible
        flag 29 (0x20000000L): viewModel.usdtReceivedAmountValue
        flag 30 (0x40000000L): viewModel.exchangeRateTitle
        flag 31 (0x80000000L): viewModel.rechargeMethodValue
        flag 32 (0x100000000L): viewModel.netWorkValue
        flag 33 (0x200000000L): viewModel.iAlreadyPayWaitConfirmVisible
        flag 34 (0x400000000L): viewModel.isShowUSDTReceivedAmountValue
        flag 36 (0x1000000000L): viewModel
        flag 37 (0x2000000000L): null
    flag mapping end*/
}
