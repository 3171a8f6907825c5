/*
 * Declares the typed handle for the fragment_sports layout. The layout's views are exposed as
 * final fields filled by the subclass constructor. The class holds two bindable variables, a View
 * and a SportsViewModel, and offers static factories. The setters are abstract so the implementing
 * subclass decides how a new value marks the binding dirty. Every inflate and bind overload
 * funnels into one of two ViewDataBinding entry points with the fragment_sports layout id, using
 * the default binding component unless one is passed.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSportsBinding extends ViewDataBinding {
    @NonNull
    public final cam.android.hp.ab.common.widget.BottomBetButton bbbSportList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageMenu;
    @NonNull
    public final android.widget.LinearLayout llCurrentSport;
    @NonNull
    public final android.widget.FrameLayout moneyBar;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator recyclerViewMenu;
    @NonNull
    public final cam.android.hp.framework.StatusViewLayout statusView;
    @NonNull
    public final android.widget.TextView tvSportName;
    @NonNull
    public final android.widget.FrameLayout viewPage2SportSecondMenu;
    /**
     * Both variables are protected so the subclass setters can write them directly. The getters
     * below return whatever was last set, which may be null.
     */
    @Bindable
    protected android.view.View mView;
    @Bindable
    protected cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel mViewModel;

    protected FragmentSportsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cam.android.hp.ab.common.widget.BottomBetButton bbbSportList
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , android.widget.FrameLayout content
        , androidx.appcompat.widget.AppCompatImageView imageMenu
        , android.widget.LinearLayout llCurrentSport
        , android.widget.FrameLayout moneyBar
        , net.lucode.hackware.magicindicator.MagicIndicator recyclerViewMenu
        , cam.android.hp.framework.StatusViewLayout statusView
        , android.widget.TextView tvSportName
        , android.widget.FrameLayout viewPage2SportSecondMenu
    ) {
        // _localFieldCount sizes the slots the base class keeps for observed fields; the subclass
        // passes how many it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.bbbSportList = bbbSportList;
        this.clContent = clContent;
        this.content = content;
        this.imageMenu = imageMenu;
        this.llCurrentSport = llCurrentSport;
        this.moneyBar = moneyBar;
        this.recyclerViewMenu = recyclerViewMenu;
        this.statusView = statusView;
        this.tvSportName = tvSportName;
        this.viewPage2SportSecondMenu = viewPage2SportSecondMenu;
    }

    public abstract void setView(@Nullable android.view.View View);

    @Nullable
    public android.view.View getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel ViewModel);

    @Nullable
    public cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_sports through the data-binding path, so the returned object is the
        // concrete binding rather than a plain view.
        return ViewDataBinding.<FragmentSportsBinding>inflateInternal(inflater, cam.android.hp.ab.sports.events.internal.R.layout.fragment_sports, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree. The root's layout
        // attributes that need a parent are then not applied.
        return ViewDataBinding.<FragmentSportsBinding>inflateInternal(inflater, cam.android.hp.ab.sports.events.internal.R.layout.fragment_sports, null, false, component);
    }

    @NonNull
    public static FragmentSportsBinding bind(@NonNull View view) {
        // Delegates with the default component, like the inflate overloads above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSportsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view came from fragment_sports.
        return (FragmentSportsBinding)bind(component, view, cam.android.hp.ab.sports.events.internal.R.layout.fragment_sports);
    }
}
