/*
 * Declares the six view fields of view_ip_maintain and the static inflate and bind entry points
 * that produce a binding for that layout. A subclass calls the constructor with the views it
 * found, and the constructor sets each final field once. The factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the fixed layout id
 * to ViewDataBinding.
 */
package cam.android.hp.ab.maintain.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cam.android.hp.ab.maintain.internal.R;

/**
 * Binding of view_ip_maintain.
 */
public abstract class ViewIpMaintainBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageConfined;

  @NonNull
  public final FrameLayout layoutMaintain;

  @NonNull
  public final TextView textConfinedIp;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textMaintain;

  @NonNull
  public final TextView textMaintainMessage;

  /**
   * Parameters run in alphabetical order of field name. A subclass must pass its views in that
   * order, since the types alone do not tell the four TextViews apart.
   */
  protected ViewIpMaintainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView imageConfined, FrameLayout layoutMaintain, TextView textConfinedIp, TextView textContact, TextView textMaintain, TextView textMaintainMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageConfined = imageConfined;
    this.layoutMaintain = layoutMaintain;
    this.textConfinedIp = textConfinedIp;
    this.textContact = textContact;
    this.textMaintain = textMaintain;
    this.textMaintainMessage = textMaintainMessage;
  }

  @NonNull
  public static ViewIpMaintainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIpMaintainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ViewIpMaintainBinding>inflateInternal(inflater, R.layout.view_ip_maintain, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIpMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIpMaintainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<ViewIpMaintainBinding>inflateInternal(inflater, R.layout.view_ip_maintain, null, false, component);
  }

  /**
   * The view must have been inflated from view_ip_maintain for the cast in the overload below to
   * succeed.
   */
  public static ViewIpMaintainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIpMaintainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIpMaintainBinding)bind(component, view, R.layout.view_ip_maintain);
  }
}
