/*
 * Holds direct references to the views of the fragment_withdraw layout: balance texts and refresh
 * icons, a tab RecyclerView with a ViewPager2, and an error panel with a retry text. It declares
 * no bindable variables, so callers work with the views directly. A concrete subclass passes the
 * views to the constructor. The static inflate and bind methods create an instance with the
 * fragment_withdraw layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.fund.internal.R;

/**
 * Abstract so that a subclass can locate the views in the inflated layout and supply them.
 */
public abstract class FragmentWithdrawBinding extends ViewDataBinding {
    /**
     * Every view field is final and is set once in the constructor, so each reference stays fixed
     * for the life of the binding.
     */
    @NonNull
    public final ImageView ivBalanceRefresh;
    @NonNull
    public final ImageView ivBalanceRefreshInErrorView;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final LinearLayoutCompat llWithdraw;
    @NonNull
    public final RecyclerView rvWithdrawTabs;
    @NonNull
    public final TextView tvAvaiableBalance;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceInErrorView;
    @NonNull
    public final TextView tvErrorMsg;
    @NonNull
    public final TextView tvErrorTitle;
    @NonNull
    public final TextView tvRetry;
    @NonNull
    public final ViewPager2 vpWithdrawMethod;


    /**
     * _localFieldCount is handed to ViewDataBinding unchanged. The views arrive in the same order
     * as the fields and are stored as given.
     */
    protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBalanceRefresh, ImageView ivBalanceRefreshInErrorView, ImageView ivError
        , LinearLayout llError, LinearLayoutCompat llWithdraw, RecyclerView rvWithdrawTabs
        , TextView tvAvaiableBalance, TextView tvBalance, TextView tvBalanceInErrorView
        , TextView tvErrorMsg, TextView tvErrorTitle, TextView tvRetry
        , ViewPager2 vpWithdrawMethod
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBalanceRefresh = ivBalanceRefresh;
        this.ivBalanceRefreshInErrorView = ivBalanceRefreshInErrorView;
        this.ivError = ivError;
        this.llError = llError;
        this.llWithdraw = llWithdraw;
        this.rvWithdrawTabs = rvWithdrawTabs;
        this.tvAvaiableBalance = tvAvaiableBalance;
        this.tvBalance = tvBalance;
        this.tvBalanceInErrorView = tvBalanceInErrorView;
        this.tvErrorMsg = tvErrorMsg;
        this.tvErrorTitle = tvErrorTitle;
        this.tvRetry = tvRetry;
        this.vpWithdrawMethod = vpWithdrawMethod;
    }

    /**
     * When attachToRoot is true, the inflated view becomes a child of root. Root may be null, and
     * then there is no parent to attach to.
     */
    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this class, so the fragment_withdraw layout id must map to an
     * implementation of it.
     */
    @NonNull
    @Deprecated
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWithdrawBinding)inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view is detached until the caller adds it.
     */
    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWithdrawBinding)inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_withdraw rather than inflating a new one.
     */
    @NonNull
    public static FragmentWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id.
        return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
    }
}
