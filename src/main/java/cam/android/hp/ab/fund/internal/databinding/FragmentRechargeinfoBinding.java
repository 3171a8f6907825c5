/*
 * Holds direct references to the views of the fragment_rechargeinfo layout, plus two bindable
 * variables: a RechargeInfoViewModel and a RechargeInfoFragment. A concrete subclass passes the
 * views to the constructor and implements the two setters. Callers reach the views through the
 * public fields and read the variables through the getters. The static inflate and bind methods
 * create an instance from a LayoutInflater or from an existing view. Each one resolves to
 * ViewDataBinding's inflateInternal or bind with the fragment_rechargeinfo layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.R;
import cam.android.hp.ab.fund.internal.recharge.RechargeInfoFragment;
import cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel;

/**
 * Abstract because the subclass decides how setting viewModel or frag updates the views.
 */
public abstract class FragmentRechargeinfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final LinearLayout clContent;
    @NonNull
    public final ConstraintLayout clOuShenRechargeLink;
    @NonNull
    public final ConstraintLayout clPaymentStepInfo;
    @NonNull
    public final ConstraintLayout flAddress;
    @NonNull
    public final FrameLayout flAmount;
    @NonNull
    public final FrameLayout flRechargeMethod;
    @NonNull
    public final FrameLayout flTime;
    @NonNull
    public final ImageView ivPayeeQRCode;
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final LinearLayout llAddressCopy;
    @NonNull
    public final LinearLayout llOrderCopy;
    @NonNull
    public final LinearLayout llOrderInfo;
    @NonNull
    public final LinearLayout llOuShenRechargeLinkGotoPay;
    @NonNull
    public final LinearLayout llPayeeAccountCopy;
    @NonNull
    public final LinearLayout llPayeeAccountNameCopy;
    @NonNull
    public final LinearLayout llPayeeBankCopy;
    @NonNull
    public final LinearLayout llStep1Info;
    @NonNull
    public final TextView tvAddressTitle;
    @NonNull
    public final TextView tvAddressValue;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmount2;
    @NonNull
    public final TextView tvAmountTitle;
    @NonNull
    public final TextView tvCustom;
    @NonNull
    public final TextView tvIAlreadyPay;
    @NonNull
    public final TextView tvIAlreadyPayWaitConfirm;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvOrderidDesColumn;
    @NonNull
    public final TextView tvOrderidValueColumn;
    @NonNull
    public final TextView tvOuShenRechargeLink;
    @NonNull
    public final TextView tvOuShenRechargeValue;
    @NonNull
    public final TextView tvPayeeAccountNameTitle;
    @NonNull
    public final TextView tvPayeeAccountNameValue;
    @NonNull
    public final TextView tvPayeeAccountTitle;
    @NonNull
    public final TextView tvPayeeAccountValue;
    @NonNull
    public final TextView tvPayeeBankTitle;
    @NonNull
    public final TextView tvPayeeBankValue;
    @NonNull
    public final TextView tvPayeeQRCodeTitle;
    @NonNull
    public final TextView tvPaymentNameDes;
    @NonNull
    public final TextView tvPaymentNameValue;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStep1;
    @NonNull
    public final TextView tvStep1Tips;
    @NonNull
    public final TextView tvStep1Tips2;
    @NonNull
    public final TextView tvStep1Title;
    @NonNull
    public final TextView tvStep2;
    @NonNull
    public final TextView tvStep2Tips;
    @NonNull
    public final TextView tvStep2Title;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeTitle;
    @NonNull
    public final TextView tvTips;
    /**
     * Protected so a subclass setter can store the value directly. It holds null until it is
     * assigned.
     */
    @Bindable
    protected RechargeInfoViewModel mViewModel;
    /**
     * Like mViewModel, this is null until assigned, and getFrag returns it as stored.
     */
    @Bindable
    protected RechargeInfoFragment mFrag;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
     * register. The view arguments come in the same order as the fields and are stored as given,
     * without checks.
     */
    protected FragmentRechargeinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel, LinearLayout clContent, ConstraintLayout clOuShenRechargeLink
        , ConstraintLayout clPaymentStepInfo, ConstraintLayout flAddress, FrameLayout flAmount
        , FrameLayout flRechargeMethod, FrameLayout flTime, ImageView ivPayeeQRCode
        , ImageView ivQrcode, LinearLayout llAddressCopy, LinearLayout llOrderCopy
        , LinearLayout llOrderInfo, LinearLayout llOuShenRechargeLinkGotoPay, LinearLayout llPayeeAccountCopy
        , LinearLayout llPayeeAccountNameCopy, LinearLayout llPayeeBankCopy, LinearLayout llStep1Info
        , TextView tvAddressTitle, TextView tvAddressValue, TextView tvAmount
        , TextView tvAmount2, TextView tvAmountTitle, TextView tvCustom
        , TextView tvIAlreadyPay, TextView tvIAlreadyPayWaitConfirm, TextView tvInfo
        , TextView tvOrderidDesColumn, TextView tvOrderidValueColumn, TextView tvOuShenRechargeLink
        , TextView tvOuShenRechargeValue, TextView tvPayeeAccountNameTitle, TextView tvPayeeAccountNameValue
        , TextView tvPayeeAccountTitle, TextView tvPayeeAccountValue, TextView tvPayeeBankTitle
        , TextView tvPayeeBankValue, TextView tvPayeeQRCodeTitle, TextView tvPaymentNameDes
        , TextView tvPaymentNameValue, TextView tvStatus, TextView tvStep1
        , TextView tvStep1Tips, TextView tvStep1Tips2, TextView tvStep1Title
        , TextView tvStep2, TextView tvStep2Tips, TextView tvStep2Title
        , TextView tvTime, TextView tvTimeTitle, TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.clContent = clContent;
        this.clOuShenRechargeLink = clOuShenRechargeLink;
        this.clPaymentStepInfo = clPaymentStepInfo;
        this.flAddress = flAddress;
        this.flAmount = flAmount;
        this.flRechargeMethod = flRechargeMethod;
        this.flTime = flTime;
        this.ivPayeeQRCode = ivPayeeQRCode;
        this.ivQrcode = ivQrcode;
        this.llAddressCopy = llAddressCopy;
        this.llOrderCopy = llOrderCopy;
        this.llOrderInfo = llOrderInfo;
        this.llOuShenRechargeLinkGotoPay = llOuShenRechargeLinkGotoPay;
        this.llPayeeAccountCopy = llPayeeAccountCopy;
        this.llPayeeAccountNameCopy = llPayeeAccountNameCopy;
        this.llPayeeBankCopy = llPayeeBankCopy;
        this.llStep1Info = llStep1Info;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAddressValue = tvAddressValue;
        this.tvAmount = tvAmount;
        this.tvAmount2 = tvAmount2;
        this.tvAmountTitle = tvAmountTitle;
        this.tvCustom = tvCustom;
        this.tvIAlreadyPay = tvIAlreadyPay;
        this.tvIAlreadyPayWaitConfirm = tvIAlreadyPayWaitConfirm;
        this.tvInfo = tvInfo;
        this.tvOrderidDesColumn = tvOrderidDesColumn;
        this.tvOrderidValueColumn = tvOrderidValueColumn;
        this.tvOuShenRechargeLink = tvOuShenRechargeLink;
        this.tvOuShenRechargeValue = tvOuShenRechargeValue;
        this.tvPayeeAccountNameTitle = tvPayeeAccountNameTitle;
        this.tvPayeeAccountNameValue = tvPayeeAccountNameValue;
        this.tvPayeeAccountTitle = tvPayeeAccountTitle;
        this.tvPayeeAccountValue = tvPayeeAccountValue;
        this.tvPayeeBankTitle = tvPayeeBankTitle;
        this.tvPayeeBankValue = tvPayeeBankValue;
        this.tvPayeeQRCodeTitle = tvPayeeQRCodeTitle;
        this.tvPaymentNameDes = tvPaymentNameDes;
        this.tvPaymentNameValue = tvPaymentNameValue;
        this.tvStatus = tvStatus;
        this.tvStep1 = tvStep1;
        this.tvStep1Tips = tvStep1Tips;
        this.tvStep1Tips2 = tvStep1Tips2;
        this.tvStep1Title = tvStep1Title;
        this.tvStep2 = tvStep2;
        this.tvStep2Tips = tvStep2Tips;
        this.tvStep2Title = tvStep2Title;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTips = tvTips;
    }

    /**
     * Accepts null. The implementation decides which views react to the new value and when they
     * are refreshed.
     */
    public abstract void setViewModel(@Nullable RechargeInfoViewModel viewModel);
    @Nullable
    public RechargeInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Accepts null, like setViewModel. The stored fragment is what getFrag returns afterwards.
     */
    public abstract void setFrag(@Nullable RechargeInfoFragment frag);
    @Nullable
    public RechargeInfoFragment getFrag() {
        return mFrag;
    }

    /**
     * The root supplies layout parameters. When attachToRoot is true, the inflated view is added
     * to root as a child; root may be null.
     */
    @NonNull
    public static FragmentRechargeinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed to inflateInternal unchanged. The result is cast to this class, so
     * the layout id must map to an implementation of it.
     */
    @NonNull
    @Deprecated
    public static FragmentRechargeinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRechargeinfoBinding)inflateInternal(inflater, R.layout.fragment_rechargeinfo, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view is detached and the caller must add it to
     * a hierarchy.
     */
    @NonNull
    public static FragmentRechargeinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false for the parent, which matches the one-argument overload above.
        return (FragmentRechargeinfoBinding)inflateInternal(inflater, R.layout.fragment_rechargeinfo, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_rechargeinfo instead of inflating a new one.
     */
    @NonNull
    public static FragmentRechargeinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order differs from this method's own: ViewDataBinding.bind takes the
        // component first, then the view and the layout id.
        return (FragmentRechargeinfoBinding)bind(component, view, R.layout.fragment_rechargeinfo);
    }
}
