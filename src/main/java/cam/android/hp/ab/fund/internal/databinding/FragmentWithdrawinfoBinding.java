/*
 * Holds direct references to the views of the fragment_withdrawinfo layout, plus two bindable
 * variables: a WithdrawInfoViewModel and a WithdrawInfoFragment. A concrete subclass supplies the
 * views to the constructor and implements setViewModel and setFrag. The getters return whatever
 * was last stored. The static inflate and bind methods build an instance with the
 * fragment_withdrawinfo layout id, and the overloads without a component pass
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.R;
import cam.android.hp.ab.fund.internal.withdraw.WithdrawInfoFragment;
import cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawInfoViewModel;

public abstract class FragmentWithdrawinfoBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned once in the constructor, so it keeps pointing at
     * the same view for the life of the binding.
     */
    @NonNull
    public final LinearLayout clContent;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivRemind;
    @NonNull
    public final LinearLayout llC2cProgress;
    @NonNull
    public final TextView tvConfirmReceipt;
    @NonNull
    public final TextView tvProgress1;
    @NonNull
    public final TextView tvProgress2;
    @NonNull
    public final TextView tvProgress3;
    @NonNull
    public final TextView tvRemindContent;
    @NonNull
    public final TextView tvRemindTitle;
    @NonNull
    public final TextView tvWithdrawMethod;
    /**
     * Protected so a subclass setter can write it. It is null until assigned, and getViewModel
     * returns it as stored.
     */
    @Bindable
    protected WithdrawInfoViewModel mViewModel;
    /**
     * Also null until assigned; getFrag returns it unchanged.
     */
    @Bindable
    protected WithdrawInfoFragment mFrag;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass may
     * register. The views follow the field order and are stored as given.
     */
    protected FragmentWithdrawinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout clContent, ConstraintLayout clRoot, ImageView ivRemind
        , LinearLayout llC2cProgress, TextView tvConfirmReceipt, TextView tvProgress1
        , TextView tvProgress2, TextView tvProgress3, TextView tvRemindContent
        , TextView tvRemindTitle, TextView tvWithdrawMethod
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clRoot = clRoot;
        this.ivRemind = ivRemind;
        this.llC2cProgress = llC2cProgress;
        this.tvConfirmReceipt = tvConfirmReceipt;
        this.tvProgress1 = tvProgress1;
        this.tvProgress2 = tvProgress2;
        this.tvProgress3 = tvProgress3;
        this.tvRemindContent = tvRemindContent;
        this.tvRemindTitle = tvRemindTitle;
        this.tvWithdrawMethod = tvWithdrawMethod;
    }

    /**
     * Accepts null. The implementation decides which views change and when.
     */
    public abstract void setViewModel(@Nullable WithdrawInfoViewModel viewModel);
    @Nullable
    public WithdrawInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Accepts null, like setViewModel.
     */
    public abstract void setFrag(@Nullable WithdrawInfoFragment frag);
    @Nullable
    public WithdrawInfoFragment getFrag() {
        return mFrag;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. Root may be null, and then
     * nothing is attached.
     */
    @NonNull
    public static FragmentWithdrawinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWithdrawinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this class, so the fragment_withdrawinfo layout id must map to an
        // implementation of it.
        return (FragmentWithdrawinfoBinding)inflateInternal(inflater, R.layout.fragment_withdrawinfo, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must add the returned root view to a hierarchy.
     */
    @NonNull
    public static FragmentWithdrawinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWithdrawinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWithdrawinfoBinding)inflateInternal(inflater, R.layout.fragment_withdrawinfo, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_withdrawinfo instead of inflating a new one.
     */
    @NonNull
    public static FragmentWithdrawinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWithdrawinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id.
        return (FragmentWithdrawinfoBinding)bind(component, view, R.layout.fragment_withdrawinfo);
    }
}
