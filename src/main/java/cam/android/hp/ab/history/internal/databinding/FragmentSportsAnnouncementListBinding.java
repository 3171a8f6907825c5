/*
 * Typed handle for the fragment_sports_announcement_list layout that exposes a RecyclerView, a
 * SmartRefreshLayout and a StatusViewLayout as final fields, plus a bindable
 * AnnouncementViewModel. Instances come from the static inflate overloads, which inflate
 * R.layout.fragment_sports_announcement_list, or from bind on a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the @Deprecated
 * variants. Subclasses decide how the view model is stored through the abstract setViewModel,
 * while getViewModel simply reads the protected field.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.viewmodel.AnnouncementViewModel;
import cam.android.hp.framework.StatusViewLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSportsAnnouncementListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusViewLayout statusView;

  /**
   * Holds the last value given to setViewModel; it is null until then, so getViewModel may return
   * null.
   */
  @Bindable
  protected AnnouncementViewModel mViewModel;

  /**
   * Called only by subclasses with views already found in the inflated tree; each reference is
   * kept as given and cannot change afterwards.
   */
  protected FragmentSportsAnnouncementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      StatusViewLayout statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
  }

  /**
   * An implementation has to write mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable AnnouncementViewModel viewModel);

  @Nullable
  public AnnouncementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSportsAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the list layout under root; attachToRoot decides whether the result is added to
    // root or only takes its layout parameters.
    return ViewDataBinding.<FragmentSportsAnnouncementListBinding>inflateInternal(inflater, R.layout.fragment_sports_announcement_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportsAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is unattached and has no
    // container layout parameters.
    return ViewDataBinding.<FragmentSportsAnnouncementListBinding>inflateInternal(inflater, R.layout.fragment_sports_announcement_list, null, false, component);
  }

  @NonNull
  public static FragmentSportsAnnouncementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsAnnouncementListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the base-class result.
    return (FragmentSportsAnnouncementListBinding)bind(component, view, R.layout.fragment_sports_announcement_list);
  }
}
