/*
 * Declares the views of the pre-settle details layout as public fields for a binding that has no
 * data variables, so callers set texts, visibility and listeners on these views themselves. The
 * static inflate and bind methods choose the layout and the binding component and delegate object
 * creation to the data binding runtime. The concrete subclass supplies the mapped views to the
 * constructor.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public abstract class ItemPreSettleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final FrameLayout flReturnCount;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvOriginBetAmount;

  @NonNull
  public final TextView tvOriginBetAmountLabel;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvReturnBetAmount;

  @NonNull
  public final TextView tvReturnCount;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ItemPreSettleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flContent, FrameLayout flReturnCount, ImageView ivExpand,
      TextView tvOriginBetAmount, TextView tvOriginBetAmountLabel, TextView tvReturnAmount,
      TextView tvReturnBetAmount, TextView tvReturnCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flReturnCount = flReturnCount;
    this.ivExpand = ivExpand;
    this.tvOriginBetAmount = tvOriginBetAmount;
    this.tvOriginBetAmountLabel = tvOriginBetAmountLabel;
    this.tvReturnAmount = tvReturnAmount;
    this.tvReturnBetAmount = tvReturnBetAmount;
    this.tvReturnCount = tvReturnCount;
  }

  @NonNull
  public static ItemPreSettleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreSettleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemPreSettleDetailsBinding>inflateInternal(inflater, R.layout.item_pre_settle_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreSettleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreSettleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without layout params from a parent.
    return ViewDataBinding.<ItemPreSettleDetailsBinding>inflateInternal(inflater, R.layout.item_pre_settle_details, null, false, component);
  }

  @NonNull
  public static ItemPreSettleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreSettleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_pre_settle_details.
    return (ItemPreSettleDetailsBinding)bind(component, view, R.layout.item_pre_settle_details);
  }
}
