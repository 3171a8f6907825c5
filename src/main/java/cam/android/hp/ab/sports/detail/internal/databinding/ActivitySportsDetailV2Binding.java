/*
 * Declares typed handles for the sports-detail v2 screen's views, plus two bindable variables,
 * view and viewModel, and provides the factory methods that produce the binding. inflate creates
 * views from R.layout.activity_sports_detail_v2, and bind attaches to views already inflated from
 * it. Both go through ViewDataBinding and cast the result to this type. The subclass fills the
 * final fields through the protected constructor and implements the abstract setters; the getters
 * here only return the stored fields.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.R;
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel;

/**
 * Every view field is final and non-null. Each is assigned once in the constructor and stays fixed
 * for the life of the binding.
 */
public abstract class ActivitySportsDetailV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout anchorOrder;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final cam.android.hp.ab.common.widget.BottomBetButton bbbSportDetail;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.FrameLayout flContainerHeader;
    /**
     * ilDetailBottom and ilInputBar are bindings of included layouts rather than views. Their
     * children are reached through those bindings.
     */
    @NonNull
    public final cam.android.hp.ab.sports.detail.internal.databinding.LayoutDetailBottomBinding ilDetailBottom;
    @NonNull
    public final cam.android.hp.ab.sports.detail.internal.databinding.LayoutInputBarBinding ilInputBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBetSlipRecord;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivFavorite;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llToolbar;
    @NonNull
    public final android.widget.FrameLayout moneyBar;
    @NonNull
    public final android.widget.FrameLayout multimedia;
    @NonNull
    public final cam.android.hp.ab.common.widget.StateLayout stateLayout;
    @NonNull
    public final cam.android.hp.framework.placeholder.StatusBarPlaceholder statusBar;
    @NonNull
    public final cam.android.hp.ab.common.widget.FullScreenVideoView videoView;
    /**
     * mView and mViewModel are written only by the subclass setters; the getters below simply
     * return them.
     */
    @Bindable
    protected View mView;
    @Bindable
    protected SportDetailV2ViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass can register. The view arguments are
     * stored into the fields of the same names, so argument order must match the subclass call.
     */
    protected ActivitySportsDetailV2Binding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout anchorOrder
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , cam.android.hp.ab.common.widget.BottomBetButton bbbSportDetail
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.FrameLayout flContainerHeader
        , cam.android.hp.ab.sports.detail.internal.databinding.LayoutDetailBottomBinding ilDetailBottom
        , cam.android.hp.ab.sports.detail.internal.databinding.LayoutInputBarBinding ilInputBar
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivBetSlipRecord
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , android.widget.ImageView ivFavorite
        , androidx.constraintlayout.widget.ConstraintLayout llToolbar
        , android.widget.FrameLayout moneyBar
        , android.widget.FrameLayout multimedia
        , cam.android.hp.ab.common.widget.StateLayout stateLayout
        , cam.android.hp.framework.placeholder.StatusBarPlaceholder statusBar
        , cam.android.hp.ab.common.widget.FullScreenVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorOrder = anchorOrder;
        this.appBarLayout = appBarLayout;
        this.bbbSportDetail = bbbSportDetail;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.flContainerHeader = flContainerHeader;
        this.ilDetailBottom = ilDetailBottom;
        this.ilInputBar = ilInputBar;
        this.ivBack = ivBack;
        this.ivBetSlipRecord = ivBetSlipRecord;
        this.ivClose = ivClose;
        this.ivFavorite = ivFavorite;
        this.llToolbar = llToolbar;
        this.moneyBar = moneyBar;
        this.multimedia = multimedia;
        this.stateLayout = stateLayout;
        this.statusBar = statusBar;
        this.videoView = videoView;
    }
    /**
     * Abstract: the subclass stores the view and decides whether any rebind follows.
     */
    public abstract void setView(@Nullable View view);
    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * Abstract for the same reason as setView; a null view model is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable SportDetailV2ViewModel viewModel);
    @Nullable
    public SportDetailV2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. root supplies layout params, and when attachToRoot is
     * true it also becomes the parent.
     */
    @NonNull
    public static ActivitySportsDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySportsDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects which binding is produced; the cast assumes it is this type.
        return (ActivitySportsDetailV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sports_detail_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySportsDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySportsDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false attach: the views come back detached from any container.
        return (ActivitySportsDetailV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sports_detail_v2, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_sports_detail_v2 instead of inflating a new one.
     */
    public static ActivitySportsDetailV2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySportsDetailV2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the binding for this layout is used on the given view.
        return (ActivitySportsDetailV2Binding)bind(bindingComponent, view, R.layout.activity_sports_detail_v2);
    }
}
