/*
 * Declares the binding for the anchor order item layout, which exposes a bet button and two title
 * text views and has no bindable variables. The static inflate and bind overloads resolve to
 * R.layout.item_anchor_order. They use DataBindingUtil's default component unless one is passed to
 * the deprecated variants, and the concrete subclass passes the views in already cast.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.R;

public abstract class ItemAnchorOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBet;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Parameters follow the field order btnBet, tvMainTitle, tvSubTitle, and the subclass must cast
   * its mapped slots to match.
   */
  protected ItemAnchorOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBet, TextView tvMainTitle, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBet = btnBet;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ItemAnchorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorOrderBinding>inflateInternal(inflater, R.layout.item_anchor_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnchorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<ItemAnchorOrderBinding>inflateInternal(inflater, R.layout.item_anchor_order, null, false, component);
  }

  @NonNull
  public static ItemAnchorOrderBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnchorOrderBinding)bind(component, view, R.layout.item_anchor_order);
  }
}
