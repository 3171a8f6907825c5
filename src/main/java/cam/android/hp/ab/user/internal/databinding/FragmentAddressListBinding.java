/*
 * Declares the address-list screen's views and its view-model slot. Callers get an instance from
 * an inflate overload, which inflates R.layout.fragment_address_list through
 * ViewDataBinding.inflateInternal, or from bind on an existing view. They then hand in an
 * AddressListFragmentViewModel through the abstract setViewModel and read it back through
 * getViewModel. The list, the llEmtpy block, the status layout, the customer-service row and the
 * text views are final fields set once by the protected constructor.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.user.internal.R;
import cam.android.hp.ab.user.internal.address.viewmodel.AddressListFragmentViewModel;
import cam.android.hp.framework.StatusViewLayout;

/**
 * 地址列表
 */
public abstract class FragmentAddressListBinding extends ViewDataBinding {

    public final LinearLayout llContactCustomerService;
    public final LinearLayout llEmtpy;
    public final RecyclerView rvList;
    public final Space space;
    public final StatusViewLayout statusViewLayout;
    public final TextView tvAdd;
    public final TextView tvContactCustomerService;
    public final TextView tvTips;
    @Bindable
    protected AddressListFragmentViewModel mViewModel;

    /**
     * Eight views arrive in this order: two LinearLayouts, the RecyclerView, the Space, the
     * StatusViewLayout, then three TextViews. Same-typed parameters rely on position alone, so
     * their order decides which field gets which view.
     */
    protected FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContactCustomerService,
            LinearLayout llEmtpy, RecyclerView rvList, Space space, StatusViewLayout statusViewLayout, TextView tvAdd,
                                         TextView tvContactCustomerService, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContactCustomerService = llContactCustomerService;
        this.llEmtpy = llEmtpy;
        this.rvList = rvList;
        this.space = space;
        this.statusViewLayout = statusViewLayout;
        this.tvAdd = tvAdd;
        this.tvContactCustomerService = tvContactCustomerService;
        this.tvTips = tvTips;
    }

    public static FragmentAddressListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater,
                R.layout.fragment_address_list, root, attachToRoot, component);
    }

    public static FragmentAddressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater,
                R.layout.fragment_address_list, null, false, component);
    }

    public static FragmentAddressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressListBinding bind(View view, Object component) {
        // Wraps an already inflated view, using this layout id to choose the binding, and casts
        // the result.
        return (FragmentAddressListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_address_list);
    }

    public abstract void setViewModel(@Nullable AddressListFragmentViewModel viewModel);

    @Nullable
    public AddressListFragmentViewModel getViewModel() {
        // Returns the stored field as is, which may be null.
        return mViewModel;
    }
}
