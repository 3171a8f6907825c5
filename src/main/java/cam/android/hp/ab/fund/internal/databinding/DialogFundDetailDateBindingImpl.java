/*
 * Implements the binding for the fund detail dialog layout: it locates every bound view once in
 * the constructor, then copies values from a BalanceRecord into view text and visibility whenever
 * it is told the record changed. setData stores the record, sets a dirty bit and asks for a
 * rebind; invalidateAll assigns a different bit and is called once at the end of construction.
 * executeBindings takes and clears the dirty bits under a lock, reads every getter from the record
 * (or keeps defaults when it is null), turns the boolean getters into View.VISIBLE or View.GONE,
 * and writes all results to the views. mDirtyFlags is the only state shared between these methods,
 * guarded by synchronizing on the binding itself.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.fund.internal.BR;
import cam.android.hp.ab.fund.internal.R;

public class DialogFundDetailDateBindingImpl extends DialogFundDetailDateBinding {

    /**
     * No included layouts are declared by index, so mapBindings gets a null table; the two
     * ItemCopyBinding includes are found by id through sViewsWithIds and bound in the constructor
     * instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that has an id but no binding expression to its slot
        // in the bindings array; views with expressions are found by their binding tags and take
        // slots 0 to 37, so these take 38 to 51.
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot here must stay below the 52 passed to mapBindings in the constructor, since
        // that count sizes the array.
        sViewsWithIds.put(R.id.il_copy_id, 38);
        sViewsWithIds.put(R.id.ilRechargeAddressCopy, 39);
        sViewsWithIds.put(R.id.ivBack, 40);
        sViewsWithIds.put(R.id.flQuantity, 41);
        sViewsWithIds.put(R.id.tvDigitalTitle, 42);
        sViewsWithIds.put(R.id.flWithDrawDigitalAmount, 43);
        sViewsWithIds.put(R.id.tvWithDrawDigitalAmountTitle, 44);
        sViewsWithIds.put(R.id.tvWithDrawDigitalAmountValue, 45);
        sViewsWithIds.put(R.id.tvRate, 46);
        sViewsWithIds.put(R.id.tvAmountWithCurrencyTitle, 47);
        sViewsWithIds.put(R.id.flProtocol, 48);
        sViewsWithIds.put(R.id.tv_block_address, 49);
        sViewsWithIds.put(R.id.llOuShenRechargeLink, 50);
        sViewsWithIds.put(R.id.llOuShenRechargeLinkGotoPay, 51);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.FrameLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.FrameLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * Public entry point for building this binding over an inflated layout: mapBindings walks the
     * view tree once and returns a 52-slot array holding each view it found, with null in any slot
     * that has no matching view.
     */
    public DialogFundDetailDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that the array from mapBindings can be cast slot by slot into the superclass
     * constructor arguments before any field is read.
     */
    private DialogFundDetailDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Each cast below must agree with the view type at that slot, or a
        // ClassCastException is thrown here; an include slot that is null leaves its
        // ItemCopyBinding null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[30]
            , bindings[38] != null ? cam.android.hp.ab.common.databinding.ItemCopyBinding.bind((android.view.View) bindings[38]) : null
            , bindings[39] != null ? cam.android.hp.ab.common.databinding.ItemCopyBinding.bind((android.view.View) bindings[39]) : null
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving each tag free for other uses; every cleared view sits in slots 0 to 37, so the
        // id-only views in 38 to 51 keep their tags.
        this.clContent.setTag(null);
        this.clRechargeAddress.setTag(null);
        this.flWithdrawFee.setTag(null);
        this.flWithdrawMethod.setTag(null);
        this.ivQrcode.setTag(null);
        this.llRecharge.setTag(null);
        this.llWithdraw.setTag(null);
        // Views that have binding expressions but no id get no public field, so they are kept in
        // private fields named after their slot number; for example, slot 10 becomes mboundView10.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.FrameLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCratetimeValue.setTag(null);
        this.tvOrderidValue.setTag(null);
        this.tvOuShenRechargeLink.setTag(null);
        this.tvRequestAmtValue.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTransactionMainType.setTag(null);
        this.tvTransactionMainType2.setTag(null);
        this.tvWithdrawFee.setTag(null);
        this.tvWithdrawMethod.setTag(null);
        // Links the root view to this binding so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Schedules the first full bind, so the views show the null-record defaults even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It is assigned rather than ORed because it
                // already covers any pending 0x1 bit from setData. mDirtyFlags starts at -1, but
                // the call made by the constructor replaces that value before any pass runs.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; nothing on the views changes until that runs, or until
        // executePendingBindings is called.
        requestRebind();
    }

    /**
     * Returns true from setData or invalidateAll until executeBindings clears mDirtyFlags; the
     * read happens inside the lock so it sees a value written on another thread.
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
     * Generic setter keyed by a BR id: BR.data routes to setData and returns true, and any other
     * id is ignored and returns false so the caller knows the value was not consumed. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cam.android.hp.ab.fund.internal.source.model.BalanceRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record before setting bit 0x1, so the rebind it schedules sees the new value;
     * there is no equality check, so passing the same record again still rewrites every view.
     */
    public void setData(@Nullable cam.android.hp.ab.fund.internal.source.model.BalanceRecord Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed rather than assigned, so a pending 0x2 from invalidateAll survives; either bit
            // alone satisfies the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the data property changed, on every call including
        // null.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Always returns false, because no observable fields are registered (the count passed up is
     * 0). Changes made inside an existing BalanceRecord therefore appear only after setData or
     * invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled rebind fires and reads the record once per pass; every view write
     * sits under the 0x3 mask, so either dirty bit causes a full refresh of all views and there is
     * no partial update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock: a setData that races with this pass sets 0x1
        // again after the reset, which causes one more pass instead of a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCardNo = null;
        java.lang.String dataProtocolType = null;
        java.lang.String dataFundRealAmt = null;
        java.lang.String dataFundStatus = null;
        java.lang.String dataFundAmtWithCoin = null;
        java.lang.String dataBankName = null;
        java.lang.String dataFundDigitalAmt = null;
        java.lang.String dataOrderId = null;
        java.lang.String dataBlockAddress = null;
        java.lang.String dataDisplayAisleType = null;
        java.lang.String dataDisplayFee = null;
        java.lang.String dataSubTypeName = null;
        java.lang.String dataFormatCreateTime = null;
        java.lang.String dataUsdtExchangeRate = null;
        java.lang.String dataTransactionEnumTitle = null;
        java.lang.String stringValueOfSafeUnboxDataQuantity = null;
        cam.android.hp.ab.fund.internal.detail.TransactionType dataTransactionEnum = null;
        java.lang.Integer dataQuantity = null;
        int dataShowWithdrawBankNameViewVISIBLEViewGONE = 0;
        int dataShowRequestAmountViewVISIBLEViewGONE = 0;
        int dataShowFeeViewVISIBLEViewGONE = 0;
        int dataShowWithdrawAddressViewVISIBLEViewGONE = 0;
        int dataIsWithdrawOrTransferViewGONEViewVISIBLE = 0;
        int dataIsWithdrawOrTransferViewVISIBLEViewGONE = 0;
        int dataIsWeChatPayViewVISIBLEViewGONE = 0;
        int dataIsWeChatPayViewGONEViewVISIBLE = 0;
        int dataIsDigitalViewVISIBLEViewGONE = 0;
        int dataShowWithdrawMethodViewVISIBLEViewGONE = 0;
        int dataShowWithdrawCardNumberViewVISIBLEViewGONE = 0;
        int dataIsEbPayViewVISIBLEViewGONE = 0;
        // Copied once into a local so that every getter in this pass reads the same record, even
        // if mData is replaced meanwhile.
        cam.android.hp.ab.fund.internal.source.model.BalanceRecord data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean dataShowWithdrawBankName = false;
                boolean dataShowRequestAmount = false;
                boolean dataShowFee = false;
                boolean dataShowWithdrawAddress = false;
                boolean dataIsWithdrawOrTransfer = false;
                boolean dataIsWeChatPay = false;
                boolean dataIsDigital = false;
                boolean dataShowWithdrawMethod = false;
                boolean dataShowWithdrawCardNumber = false;
                boolean dataIsEbPay = false;

                // With a null record, every string stays null and every boolean false. For
                // example, llRecharge then shows and llWithdraw hides, because the
                // withdraw-or-transfer flag is false, and each show-flag view becomes GONE.
                if (data != null) {
                    // read data.cardNo
                    dataCardNo = data.getCardNo();
                    // read data.showWithdrawBankName
                    dataShowWithdrawBankName = data.isShowWithdrawBankName();
                    // read data.protocolType
                    dataProtocolType = data.getProtocolType();
                    // read data.showRequestAmount
                    dataShowRequestAmount = data.isShowRequestAmount();
                    // read data.showFee
                    dataShowFee = data.isShowFee();
                    // read data.fundRealAmt()
                    dataFundRealAmt = data.fundRealAmt();
                    // read data.showWithdrawAddress
                    dataShowWithdrawAddress = data.isShowWithdrawAddress();
                    // read data.fundStatus()
                    dataFundStatus = data.fundStatus();
                    // read data.fundAmtWithCoin()
                    dataFundAmtWithCoin = data.fundAmtWithCoin();
                    // read data.bankName
                    dataBankName = data.getBankName();
                    // read data.fundDigitalAmt()
                    dataFundDigitalAmt = data.fundDigitalAmt();
                    // read data.orderId
                    dataOrderId = data.getOrderId();
                    // read data.isWithdrawOrTransfer()
                    dataIsWithdrawOrTransfer = data.isWithdrawOrTransfer();
                    // read data.blockAddress
                    dataBlockAddress = data.getBlockAddress();
                    // read data.isWeChatPay()
                    dataIsWeChatPay = data.isWeChatPay();
                    // read data.displayAisleType
                    dataDisplayAisleType = data.getDisplayAisleType();
                    // read data.transactionEnum
                    dataTransactionEnum = data.getTransactionEnum();
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.displayFee
                    dataDisplayFee = data.getDisplayFee();
                    // read data.isDigital()
                    dataIsDigital = data.isDigital();
                    // read data.showWithdrawMethod
                    dataShowWithdrawMethod = data.isShowWithdrawMethod();
                    // read data.subTypeName
                    dataSubTypeName = data.getSubTypeName();
                    // read data.formatCreateTime()
                    dataFormatCreateTime = data.formatCreateTime();
                    // read data.usdtExchangeRate
                    dataUsdtExchangeRate = data.getUsdtExchangeRate();
                    // read data.showWithdrawCardNumber
                    dataShowWithdrawCardNumber = data.isShowWithdrawCardNumber();
                    // read data.isEbPay
                    dataIsEbPay = data.isEbPay();
                }

                    // Each of these ten blocks records which branch its boolean took as one of two
                    // bits in the local dirtyFlags copy; mDirtyFlags itself is not touched here.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataShowWithdrawBankName) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataShowRequestAmount) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataShowFee) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataShowWithdrawAddress) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // This block and the next each set two bits at once, because their boolean
                    // feeds two visibility values of opposite sense: llRecharge against llWithdraw
                    // here, and ivQrcode against mboundView19 next.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataIsWithdrawOrTransfer) {
                                dirtyFlags |= 0x880000L;
                        }
                        else {
                                dirtyFlags |= 0x440000L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataIsWeChatPay) {
                                dirtyFlags |= 0x220L;
                        }
                        else {
                                dirtyFlags |= 0x110L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataIsDigital) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataShowWithdrawMethod) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataShowWithdrawCardNumber) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataIsEbPay) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // read data.showWithdrawBankName ? View.VISIBLE : View.GONE
                        dataShowWithdrawBankNameViewVISIBLEViewGONE = ((dataShowWithdrawBankName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read data.showRequestAmount ? View.VISIBLE : View.GONE
                        dataShowRequestAmountViewVISIBLEViewGONE = ((dataShowRequestAmount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read data.showFee ? View.VISIBLE : View.GONE
                        dataShowFeeViewVISIBLEViewGONE = ((dataShowFee) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read data.showWithdrawAddress ? View.VISIBLE : View.GONE
                        dataShowWithdrawAddressViewVISIBLEViewGONE = ((dataShowWithdrawAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read data.isWithdrawOrTransfer() ? View.GONE : View.VISIBLE
                        dataIsWithdrawOrTransferViewGONEViewVISIBLE = ((dataIsWithdrawOrTransfer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read data.isWithdrawOrTransfer() ? View.VISIBLE : View.GONE
                        dataIsWithdrawOrTransferViewVISIBLEViewGONE = ((dataIsWithdrawOrTransfer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read data.isWeChatPay() ? View.VISIBLE : View.GONE
                        dataIsWeChatPayViewVISIBLEViewGONE = ((dataIsWeChatPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read data.isWeChatPay() ? View.GONE : View.VISIBLE
                        dataIsWeChatPayViewGONEViewVISIBLE = ((dataIsWeChatPay) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.quantity)
                        int safeUnboxDataQuantity = androidx.databinding.ViewDataBinding.safeUnbox(dataQuantity);
                        // read data.isDigital() ? View.VISIBLE : View.GONE
                        dataIsDigitalViewVISIBLEViewGONE = ((dataIsDigital) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read data.showWithdrawMethod ? View.VISIBLE : View.GONE
                        dataShowWithdrawMethodViewVISIBLEViewGONE = ((dataShowWithdrawMethod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read data.showWithdrawCardNumber ? View.VISIBLE : View.GONE
                        dataShowWithdrawCardNumberViewVISIBLEViewGONE = ((dataShowWithdrawCardNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read data.isEbPay ? View.VISIBLE : View.GONE
                        dataIsEbPayViewVISIBLEViewGONE = ((dataIsEbPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The title is read only when the record has a transaction enum; otherwise
                    // both type views get null text. The quantity above goes through safeUnbox,
                    // which turns a null Integer into 0, so a quantity of 7 shows "7" and a
                    // missing one shows "0".
                    if(dataTransactionEnum != null) {
                        // read data.transactionEnum.title
                        dataTransactionEnumTitle = dataTransactionEnum.getTitle();
                    }
                        // read `` + (androidx.databinding.ViewDataBinding.safeUnbox(data.quantity))
                        stringValueOfSafeUnboxDataQuantity = java.lang.String.valueOf(safeUnboxDataQuantity);
        }
        // Every write repeats on each pass, and which rows appear is decided by the visibility
        // ints computed above; GONE also removes a view's space from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.flWithdrawFee.setVisibility(dataShowFeeViewVISIBLEViewGONE);
            this.flWithdrawMethod.setVisibility(dataShowWithdrawMethodViewVISIBLEViewGONE);
            // The same flag shows ivQrcode and hides mboundView19, so exactly one of the two gets
            // VISIBLE; both are given cardNo as their content.
            this.ivQrcode.setVisibility(dataIsWeChatPayViewVISIBLEViewGONE);
            // cardNo is handed to the shared setImageUrl adapter with two null arguments, even
            // while ivQrcode is hidden; with a null record the adapter receives null.
            cam.android.hp.ab.common.binding.ImageViewBindingAdapterKt.setImageUrl(this.ivQrcode, dataCardNo, null, null);
            // The recharge and withdraw sections are mutually exclusive: one flag gives llRecharge
            // GONE whenever llWithdraw is VISIBLE, and the reverse.
            this.llRecharge.setVisibility(dataIsWithdrawOrTransferViewGONEViewVISIBLE);
            this.llWithdraw.setVisibility(dataIsWithdrawOrTransferViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataBankName);
            this.mboundView11.setVisibility(dataShowWithdrawCardNumberViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataCardNo);
            // mboundView13, mboundView22 and mboundView26 share the digital-flag visibility, so
            // they appear and hide together.
            this.mboundView13.setVisibility(dataIsDigitalViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataUsdtExchangeRate);
            this.mboundView15.setVisibility(dataIsEbPayViewVISIBLEViewGONE);
            // mboundView16 and mboundView24 share the request-amount visibility, and the text
            // views mboundView17 and mboundView25 both receive fundAmtWithCoin.
            this.mboundView16.setVisibility(dataShowRequestAmountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataFundAmtWithCoin);
            this.mboundView18.setVisibility(dataShowWithdrawAddressViewVISIBLEViewGONE);
            // The same cardNo is written as text here; this view's visibility is the inverse of
            // ivQrcode's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, dataCardNo);
            this.mboundView19.setVisibility(dataIsWeChatPayViewGONEViewVISIBLE);
            this.mboundView22.setVisibility(dataIsDigitalViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, dataUsdtExchangeRate);
            this.mboundView24.setVisibility(dataShowRequestAmountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, dataFundAmtWithCoin);
            this.mboundView26.setVisibility(dataIsDigitalViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, dataFundDigitalAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, dataProtocolType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, dataBlockAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataSubTypeName);
            // Always a non-null string, because the quantity was unboxed to an int first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfSafeUnboxDataQuantity);
            // mboundView9 shows only when showWithdrawBankName is true, while mboundView10
            // receives bankName above regardless.
            this.mboundView9.setVisibility(dataShowWithdrawBankNameViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCratetimeValue, dataFormatCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderidValue, dataOrderId);
            // blockAddress feeds both mboundView36 and tvOuShenRechargeLink, so the two always
            // show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOuShenRechargeLink, dataBlockAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestAmtValue, dataFundRealAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataFundStatus);
            // Both type title views get the same value, which is null when the record or its
            // transaction enum is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionMainType, dataTransactionEnumTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionMainType2, dataTransactionEnumTitle);
            // Fee and method text are set on every pass, even while flWithdrawFee or
            // flWithdrawMethod is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawFee, dataDisplayFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawMethod, dataDisplayAisleType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;


}
