/*
 * Abstract data-binding base for the fragment_sport_detail_list layout. It exposes its root
 * ConstraintLayout, a back-to-top ImageButton, the detail RecyclerView and a no-data text view,
 * plus one bindable View variable. A subclass maps the views and passes them to the protected
 * constructor, and it implements setView. The static inflate and bind overloads pass the layout id
 * to ViewDataBinding, and the forms without a component use DataBindingUtil's default component.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.sports.detail.internal.R;

public abstract class FragmentSportDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageButton ibBackTop;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * This holds whatever View was last passed to setView; it is null until then, which is why
   * getView is marked Nullable.
   */
  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * stored unchanged in the matching field.
   */
  protected FragmentSportDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageButton ibBackTop,
      RecyclerView recyclerViewDetail, AppCompatTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ibBackTop = ibBackTop;
    this.recyclerViewDetail = recyclerViewDetail;
    this.tvNoData = tvNoData;
  }

  /**
   * This is the setter for the bindable View variable, and a subclass supplies it.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FragmentSportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_sport_detail_list under root and returns its
    // binding; attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentSportDetailListBinding>inflateInternal(inflater, R.layout.fragment_sport_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and not attached, so the caller must add the
    // returned root itself.
    return ViewDataBinding.<FragmentSportDetailListBinding>inflateInternal(inflater, R.layout.fragment_sport_detail_list, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fragment_sport_detail_list layout.
   */
  public static FragmentSportDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by layout id giving this binding type.
    return (FragmentSportDetailListBinding)bind(component, view, R.layout.fragment_sport_detail_list);
  }
}
