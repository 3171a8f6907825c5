/*
 * Holds typed references to the views of the fragment_rebate layout and a bindable RebateViewModel
 * slot, and offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_rebate, and every bind overload in
 * ViewDataBinding.bind with the same layout, so the concrete subclass, not this class, decides
 * what a view model change does.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.ab.promotion.internal.viewmodel.RebateViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentRebateBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivBanner;

    @NonNull
    public final LinearLayout layoutUnLogin;

    @NonNull
    public final LinearLayout llRebateDetailList;

    @NonNull
    public final RecyclerView rvVipCards;

    @NonNull
    public final TextView tvGame;

    @NonNull
    public final TextView tvGameValue;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvRebateEstimate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeValue;

    @NonNull
    public final TextView tvVip;

    @NonNull
    public final TextView tvVipValue;

    @NonNull
    public final WebView wvActivityRule;

    @Bindable
    protected RebateViewModel mViewModel;

    /**
     * Takes views already found and cast by the subclass, in alphabetical order of field name;
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected FragmentRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView ivBanner, LinearLayout layoutUnLogin, LinearLayout llRebateDetailList,
        RecyclerView rvVipCards, TextView tvGame, TextView tvGameValue, TextView tvLogin,
        TextView tvRebateEstimate, TextView tvTime, TextView tvTimeValue, TextView tvVip,
        TextView tvVipValue, WebView wvActivityRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.layoutUnLogin = layoutUnLogin;
        this.llRebateDetailList = llRebateDetailList;
        this.rvVipCards = rvVipCards;
        this.tvGame = tvGame;
        this.tvGameValue = tvGameValue;
        this.tvLogin = tvLogin;
        this.tvRebateEstimate = tvRebateEstimate;
        this.tvTime = tvTime;
        this.tvTimeValue = tvTimeValue;
        this.tvVip = tvVip;
        this.tvVipValue = tvVipValue;
        this.wvActivityRule = wvActivityRule;
    }

    public RebateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to the subclass, which decides whether setting it marks anything dirty.
     */
    public abstract void setViewModel(@Nullable RebateViewModel viewModel);

    @NonNull
    public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument the default from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params, and
        // the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentRebateBinding>inflateInternal(inflater, R.layout.fragment_rebate, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentRebateBinding>inflateInternal(inflater, R.layout.fragment_rebate, null, false, component);
    }

    @NonNull
    public static FragmentRebateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRebateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_rebate and casts the result to this
        // abstract type.
        return (FragmentRebateBinding)bind(component, view, R.layout.fragment_rebate);
    }
}
