/*
 * Declares the bet-button layout's count text view as a typed field, plus static factories that
 * inflate the layout or bind an existing view tree to it. Each overload ends in the library's
 * inflateInternal or bind with this layout id, and the concrete subclass they return fills the
 * field.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import cam.android.hp.ab.common.R;

/**
 * Binding for view_bottom_bet_button: the count of pending bets.
 */
public abstract class ViewBottomBetButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBetNum;

  protected ViewBottomBetButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBetNum) {
    // The local field count passes to ViewDataBinding; the text view is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBetNum = tvBetNum;
  }

  @NonNull
  public static ViewBottomBetButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomBetButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ViewBottomBetButtonBinding>inflateInternal(inflater, R.layout.view_bottom_bet_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomBetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomBetButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so a detached tree is returned.
    return ViewDataBinding.<ViewBottomBetButtonBinding>inflateInternal(inflater, R.layout.view_bottom_bet_button, null, false, component);
  }

  @NonNull
  public static ViewBottomBetButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomBetButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of view_bottom_bet_button and casts the result to this type.
    return (ViewBottomBetButtonBinding)bind(component, view, R.layout.view_bottom_bet_button);
  }
}
