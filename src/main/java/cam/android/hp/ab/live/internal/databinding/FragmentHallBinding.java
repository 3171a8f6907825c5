/*
 * Exposes the views of fragment_hall as final fields and holds a HallViewModel variable. The views
 * are left and right tab views, titles, images and click areas, a tab background view, a
 * guideline, a constraint Group and a FragmentContainerView. Every static inflate and bind method
 * passes R.layout.fragment_hall to ViewDataBinding. They return the concrete subclass, which fills
 * these twelve fields through the protected constructor.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cam.android.hp.ab.live.internal.R;
import cam.android.hp.ab.live.internal.hall.HallViewModel;

public abstract class FragmentHallBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivWorldCup;

  /**
   * Typed as a plain View, like rightClickArea, tabLeft, tabRight and tabView, so any
   * subclass-specific call needs a cast.
   */
  @NonNull
  public final View leftClickArea;

  @NonNull
  public final View rightClickArea;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group tabGroup;

  @NonNull
  public final View tabLeft;

  @NonNull
  public final View tabRight;

  @NonNull
  public final View tabView;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected HallViewModel mViewModel;

  /**
   * Takes the twelve views in name order after _localFieldCount. The subclass reads them from its
   * bindings array in a different slot order, so each view must land in the matching parameter.
   */
  protected FragmentHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, Guideline guideline, ImageView ivLive,
      ImageView ivWorldCup, View leftClickArea, View rightClickArea, Group tabGroup, View tabLeft,
      View tabRight, View tabView, TextView tvLeftTitle, TextView tvRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.guideline = guideline;
    this.ivLive = ivLive;
    this.ivWorldCup = ivWorldCup;
    this.leftClickArea = leftClickArea;
    this.rightClickArea = rightClickArea;
    this.tabGroup = tabGroup;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
    this.tabView = tabView;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
  }

  public abstract void setViewModel(@Nullable HallViewModel viewModel);

  @Nullable
  public HallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentHallBinding>inflateInternal(inflater, R.layout.fragment_hall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentHallBinding>inflateInternal(inflater, R.layout.fragment_hall, null, false, component);
  }

  public static FragmentHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_hall, and the result is cast to this type.
    return (FragmentHallBinding)bind(component, view, R.layout.fragment_hall);
  }
}
