/*
 * Abstract base binding for the champion list fragment, holding six views: back-to-top button,
 * champion list, letter side bar, refresh wrapper, state layout and filter label. The Impl
 * subclass looks these up and passes them to the protected constructor. Every static factory ends
 * in ViewDataBinding with R.layout.fragment_sport_champion, and that is the only way callers get
 * the concrete class.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cam.android.hp.ab.common.widget.StateLayout;
import cam.android.hp.ab.sports.events.internal.R;
import cam.android.hp.ab.third.lib.com.lzj.sidebar.SideBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSportChampionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBackTop;

  @NonNull
  public final RecyclerView recyclerViewChampion;

  @NonNull
  public final SideBarLayout sideBarLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvFilter;

  /**
   * The constructor parameters follow the same order as FragmentSportChampionBindingImpl's casts
   * of bindings[1] to bindings[6].
   */
  protected FragmentSportChampionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBackTop,
      RecyclerView recyclerViewChampion,
      SideBarLayout sideBarLayout,
      SmartRefreshLayout smartRefreshLayout,
      StateLayout stateLayout,
      AppCompatTextView tvFilter) {
    // _localFieldCount is 0 from the Impl, so no observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBackTop = ibBackTop;
    this.recyclerViewChampion = recyclerViewChampion;
    this.sideBarLayout = sideBarLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static FragmentSportChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes an explicit component; inflateInternal resolves the binding
    // class from the layout id.
    return ViewDataBinding.<FragmentSportChampionBinding>inflateInternal(inflater, R.layout.fragment_sport_champion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportChampionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view gets no container layout params and is not attached.
    return ViewDataBinding.<FragmentSportChampionBinding>inflateInternal(inflater, R.layout.fragment_sport_champion, null, false, component);
  }

  @NonNull
  public static FragmentSportChampionBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component is passed along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportChampionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_sport_champion.
    return (FragmentSportChampionBinding)bind(component, view, R.layout.fragment_sport_champion);
  }
}
