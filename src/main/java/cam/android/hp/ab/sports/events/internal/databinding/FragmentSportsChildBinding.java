/*
 * Declares the typed handle for the fragment_sports_child layout. Four views are exposed as final
 * fields, alongside one bindable SportsViewModel variable with an abstract setter and a set of
 * static factories. Each inflate and bind overload ends in a ViewDataBinding call with that layout
 * id. The overloads without a component argument pass the default component.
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

public abstract class FragmentSportsChildBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCategory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final cam.android.hp.framework.StatusViewLayout statusView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPage2Category;
    /**
     * Protected so the subclass setter assigns it directly. getViewModel returns it as last set,
     * which may be null.
     */
    @Bindable
    protected cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel mViewModel;

    protected FragmentSportsChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerViewCategory
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , cam.android.hp.framework.StatusViewLayout statusView
        , androidx.viewpager2.widget.ViewPager2 viewPage2Category
    ) {
        // The base class keeps this many observed-field slots, and the implementing subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewCategory = recyclerViewCategory;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.viewPage2Category = viewPage2Category;
    }

    public abstract void setViewModel(@Nullable cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel ViewModel);

    @Nullable
    public cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSportsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSportsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSportsChildBinding>inflateInternal(inflater, cam.android.hp.ab.sports.events.internal.R.layout.fragment_sports_child, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSportsChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached and the caller must add it to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSportsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSportsChildBinding>inflateInternal(inflater, cam.android.hp.ab.sports.events.internal.R.layout.fragment_sports_child, null, false, component);
    }

    @NonNull
    public static FragmentSportsChildBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSportsChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_sports_child; bind selects the
        // matching binding class by that layout id.
        return (FragmentSportsChildBinding)bind(component, view, cam.android.hp.ab.sports.events.internal.R.layout.fragment_sports_child);
    }
}
