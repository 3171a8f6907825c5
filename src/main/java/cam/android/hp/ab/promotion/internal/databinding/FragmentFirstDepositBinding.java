/*
 * Declares the views and the view-model slot of the fragment_first_deposit layout, plus static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Callers attach a model through setViewModel;
 * FragmentFirstDepositBindingImpl implements it by storing the model in mViewModel and scheduling
 * a rebind.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.promotion.internal.viewmodel.FirstDepositViewModel;
import cam.android.hp.framework.StatusViewLayout;

public abstract class FragmentFirstDepositBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAward;
    @NonNull
    public final RecyclerView rvAwardRecord;
    @NonNull
    public final StatusViewLayout statusViewLayout;
    @NonNull
    public final WebView webViewRule;
    @Bindable
    protected FirstDepositViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding may register. The
     * four views arrive already cast from the mapped bindings array.
     */
    protected FragmentFirstDepositBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvAward
        , RecyclerView rvAwardRecord
        , StatusViewLayout statusViewLayout
        , WebView webViewRule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAward = rvAward;
        this.rvAwardRecord = rvAwardRecord;
        this.statusViewLayout = statusViewLayout;
        this.webViewRule = webViewRule;
    }
    public abstract void setViewModel(@Nullable FirstDepositViewModel viewModel);
    @Nullable
    public FirstDepositViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFirstDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated layout is returned unattached, and root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFirstDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFirstDepositBinding>inflateInternal(inflater, cam.android.hp.ab.promotion.internal.R.layout.fragment_first_deposit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFirstDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root view's layout params from
        // the parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFirstDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFirstDepositBinding>inflateInternal(inflater, cam.android.hp.ab.promotion.internal.R.layout.fragment_first_deposit, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFirstDepositBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFirstDepositBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFirstDepositBinding)bind(bindingComponent, view, cam.android.hp.ab.promotion.internal.R.layout.fragment_first_deposit);
    }
}
