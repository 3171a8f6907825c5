/*
 * Holds typed references to the views of the fragment_spin_wheel_bonus layout, including the
 * module's SpinWheelView and VerticalTickerView widgets, plus a bindable SpinWheelBonusViewModel
 * slot. Static inflate and bind overloads resolve the layout through ViewDataBinding with
 * R.layout.fragment_spin_wheel_bonus, falling back to DataBindingUtil's default component when
 * none is given. The concrete subclass fills the fields through the protected constructor and
 * implements setViewModel.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.ab.promotion.internal.viewmodel.SpinWheelBonusViewModel;
import cam.android.hp.ab.promotion.internal.widget.SpinWheelView;
import cam.android.hp.ab.promotion.internal.widget.VerticalTickerView;

public abstract class FragmentSpinWheelBonusBinding extends ViewDataBinding {

    /**
     * Each view field is public, final and set once by the constructor, so the references stay
     * fixed for the life of the binding.
     */
    @NonNull
    public final TextView btnActivityReward;

    @NonNull
    public final TextView btnLuckyRecord;

    @NonNull
    public final FrameLayout flAnnouncement;

    @NonNull
    public final FrameLayout flWheelContainer;

    @NonNull
    public final ImageView imgSpinBottomDeco;

    @NonNull
    public final ImageView imgSpinTopDeco;

    @NonNull
    public final LinearLayout infoBarHorizontal;

    @NonNull
    public final LinearLayout infoBarVertical;

    @NonNull
    public final ImageView ivSpinButton;

    @NonNull
    public final LinearLayout llGroup1Rows;

    @NonNull
    public final LinearLayout llGroup2Rows;

    /**
     * Declared as a FrameLayout, while infoBarHorizontal and infoBarVertical are LinearLayouts.
     */
    @NonNull
    public final FrameLayout llInfoBar;

    @NonNull
    public final LinearLayout llRules;

    /**
     * Typed as the module's own wheel widget, so its API is reachable through this field without a
     * cast.
     */
    @NonNull
    public final SpinWheelView spinWheelView;

    @NonNull
    public final TextView tvActivityDescription;

    @NonNull
    public final TextView tvActivityGame;

    @NonNull
    public final TextView tvActivityGameV;

    @NonNull
    public final TextView tvActivityTarget;

    @NonNull
    public final TextView tvActivityTargetV;

    @NonNull
    public final TextView tvActivityTime;

    @NonNull
    public final TextView tvActivityTimeV;

    @NonNull
    public final VerticalTickerView tvAnnouncement;

    @NonNull
    public final TextView tvRemainingCount;

    @NonNull
    public final WebView wvActivityRule;

    @Bindable
    protected SpinWheelBonusViewModel mViewModel;

    /**
     * Twenty-four views follow the base arguments in alphabetical order of field name; many share
     * the TextView type, so a swapped argument would still compile and bind the wrong view.
     */
    protected FragmentSpinWheelBonusBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnActivityReward, TextView btnLuckyRecord,
        FrameLayout flAnnouncement, FrameLayout flWheelContainer, ImageView imgSpinBottomDeco,
        ImageView imgSpinTopDeco, LinearLayout infoBarHorizontal, LinearLayout infoBarVertical,
        ImageView ivSpinButton, LinearLayout llGroup1Rows, LinearLayout llGroup2Rows,
        FrameLayout llInfoBar, LinearLayout llRules, SpinWheelView spinWheelView,
        TextView tvActivityDescription, TextView tvActivityGame, TextView tvActivityGameV,
        TextView tvActivityTarget, TextView tvActivityTargetV, TextView tvActivityTime,
        TextView tvActivityTimeV, VerticalTickerView tvAnnouncement, TextView tvRemainingCount,
        WebView wvActivityRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivityReward = btnActivityReward;
        this.btnLuckyRecord = btnLuckyRecord;
        this.flAnnouncement = flAnnouncement;
        this.flWheelContainer = flWheelContainer;
        this.imgSpinBottomDeco = imgSpinBottomDeco;
        this.imgSpinTopDeco = imgSpinTopDeco;
        this.infoBarHorizontal = infoBarHorizontal;
        this.infoBarVertical = infoBarVertical;
        this.ivSpinButton = ivSpinButton;
        this.llGroup1Rows = llGroup1Rows;
        this.llGroup2Rows = llGroup2Rows;
        this.llInfoBar = llInfoBar;
        this.llRules = llRules;
        this.spinWheelView = spinWheelView;
        this.tvActivityDescription = tvActivityDescription;
        this.tvActivityGame = tvActivityGame;
        this.tvActivityGameV = tvActivityGameV;
        this.tvActivityTarget = tvActivityTarget;
        this.tvActivityTargetV = tvActivityTargetV;
        this.tvActivityTime = tvActivityTime;
        this.tvActivityTimeV = tvActivityTimeV;
        this.tvAnnouncement = tvAnnouncement;
        this.tvRemainingCount = tvRemainingCount;
        this.wvActivityRule = wvActivityRule;
    }

    /**
     * Returns whatever the last setViewModel stored, or null before any call.
     */
    public SpinWheelBonusViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass decides whether setting it marks bits dirty or requests a rebind.
     */
    public abstract void setViewModel(@Nullable SpinWheelBonusViewModel viewModel);

    @NonNull
    public static FragmentSpinWheelBonusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSpinWheelBonusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and the inflated view is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentSpinWheelBonusBinding>inflateInternal(inflater, R.layout.fragment_spin_wheel_bonus, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpinWheelBonusBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSpinWheelBonusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root view is returned detached and the caller
        // must add it to a container.
        return ViewDataBinding.<FragmentSpinWheelBonusBinding>inflateInternal(inflater, R.layout.fragment_spin_wheel_bonus, null, false, component);
    }

    @NonNull
    public static FragmentSpinWheelBonusBinding bind(@NonNull View view) {
        // Delegates with the default component to bind a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSpinWheelBonusBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for the given view and layout id; the result is cast
        // to this abstract type.
        return (FragmentSpinWheelBonusBinding)bind(component, view, R.layout.fragment_spin_wheel_bonus);
    }
}
