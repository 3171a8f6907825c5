/*
 * Binds the layout_world_cup_yellow_card layout to typed references for its two SuperTextView
 * badges, one for red cards and one for yellow cards. All inflate and bind entry points pass that
 * layout resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the returned
 * binding is cast to this type. The overloads without a component only fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated overloads that take
 * one.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutWorldCupYellowCardBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvRedCard;

  @NonNull
  public final SuperTextView stvYellowCard;

  /**
   * Called by the concrete subclass with views it has already located by id; _localFieldCount is
   * forwarded to size the base class's observable-field tracking.
   */
  protected LayoutWorldCupYellowCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView stvRedCard, SuperTextView stvYellowCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvRedCard = stvRedCard;
    this.stvYellowCard = stvYellowCard;
  }

  @NonNull
  public static LayoutWorldCupYellowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupYellowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<LayoutWorldCupYellowCardBinding>inflateInternal(inflater, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_yellow_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorldCupYellowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupYellowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree: there is no parent and attachToRoot is false, so the caller must
    // attach getRoot().
    return ViewDataBinding.<LayoutWorldCupYellowCardBinding>inflateInternal(inflater, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_yellow_card, null, false, component);
  }

  public static LayoutWorldCupYellowCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorldCupYellowCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view should be the root of an inflated
    // yellow-card layout for the cast to succeed.
    return (LayoutWorldCupYellowCardBinding)bind(component, view, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_yellow_card);
  }
}
