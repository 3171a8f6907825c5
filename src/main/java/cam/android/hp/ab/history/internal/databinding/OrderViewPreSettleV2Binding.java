/*
 * Declares the typed handle for the pre-settle layout: one final field per tagged view, assigned
 * once in the constructor, plus static entry points that inflate or bind order_view_pre_settle_v2.
 * A concrete subclass passes the views in the constructor's parameter order. The overloads without
 * a component delegate to the ones that take DataBindingUtil's default component, and those hand
 * the layout id to ViewDataBinding to build the binding. The fields are assigned only here, so
 * each reference stays fixed for the binding's life.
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

import cam.android.hp.ab.common.widget.seekbar.TextSeekBar;
import cam.android.hp.ab.history.internal.R;

public abstract class OrderViewPreSettleV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPreSettleType;

  @NonNull
  public final ImageView ivPreSettingRedDot;

  @NonNull
  public final ImageView ivPreSettleSettings;

  @NonNull
  public final LinearLayout llPartContent;

  @NonNull
  public final LinearLayout llPreSettleSetting;

  @NonNull
  public final LinearLayout llReserveContentV2;

  /**
   * TextSeekBar is the shared widget type from the common seekbar package. The concrete binding
   * casts its slots 10, 14 and 16 to this type for the three seek bar fields.
   */
  @NonNull
  public final TextSeekBar seekbarPartBetAmount;

  @NonNull
  public final TextSeekBar seekbarReserveBetAmount;

  @NonNull
  public final TextSeekBar seekbarReserveReturnAmount;

  @NonNull
  public final TextView tvConfirmPartPreSettle;

  @NonNull
  public final TextView tvPartPreSettleTitle;

  @NonNull
  public final TextView tvPreSettleAllAmount;

  @NonNull
  public final TextView tvReserveBetAmount;

  @NonNull
  public final TextView tvReserveCancel;

  @NonNull
  public final TextView tvReserveConfirm;

  @NonNull
  public final TextView tvReserveEdit;

  @NonNull
  public final TextView tvReserveReturnAmount;

  @NonNull
  public final TextView tvTypePart;

  @NonNull
  public final TextView tvTypeReserve;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the concrete binding passes 0. The
   * view parameters are positional, so a caller must keep this exact order or views land in the
   * wrong fields.
   */
  protected OrderViewPreSettleV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPreSettleType, ImageView ivPreSettingRedDot, ImageView ivPreSettleSettings,
      LinearLayout llPartContent, LinearLayout llPreSettleSetting, LinearLayout llReserveContentV2,
      TextSeekBar seekbarPartBetAmount, TextSeekBar seekbarReserveBetAmount,
      TextSeekBar seekbarReserveReturnAmount, TextView tvConfirmPartPreSettle,
      TextView tvPartPreSettleTitle, TextView tvPreSettleAllAmount, TextView tvReserveBetAmount,
      TextView tvReserveCancel, TextView tvReserveConfirm, TextView tvReserveEdit,
      TextView tvReserveReturnAmount, TextView tvTypePart, TextView tvTypeReserve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPreSettleType = flPreSettleType;
    this.ivPreSettingRedDot = ivPreSettingRedDot;
    this.ivPreSettleSettings = ivPreSettleSettings;
    this.llPartContent = llPartContent;
    this.llPreSettleSetting = llPreSettleSetting;
    this.llReserveContentV2 = llReserveContentV2;
    this.seekbarPartBetAmount = seekbarPartBetAmount;
    this.seekbarReserveBetAmount = seekbarReserveBetAmount;
    this.seekbarReserveReturnAmount = seekbarReserveReturnAmount;
    this.tvConfirmPartPreSettle = tvConfirmPartPreSettle;
    this.tvPartPreSettleTitle = tvPartPreSettleTitle;
    this.tvPreSettleAllAmount = tvPreSettleAllAmount;
    this.tvReserveBetAmount = tvReserveBetAmount;
    this.tvReserveCancel = tvReserveCancel;
    this.tvReserveConfirm = tvReserveConfirm;
    this.tvReserveEdit = tvReserveEdit;
    this.tvReserveReturnAmount = tvReserveReturnAmount;
    this.tvTypePart = tvTypePart;
    this.tvTypeReserve = tvTypeReserve;
  }

  @NonNull
  public static OrderViewPreSettleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component set through DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderViewPreSettleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root and returns the binding that the
    // data-binding library builds for it. attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<OrderViewPreSettleV2Binding>inflateInternal(inflater, R.layout.order_view_pre_settle_v2, root, attachToRoot, component);
  }

  @NonNull
  public static OrderViewPreSettleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderViewPreSettleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a parent's layout params and
    // is left detached for the caller to add.
    return ViewDataBinding.<OrderViewPreSettleV2Binding>inflateInternal(inflater, R.layout.order_view_pre_settle_v2, null, false, component);
  }

  public static OrderViewPreSettleV2Binding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderViewPreSettleV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from order_view_pre_settle_v2, since the layout id selects
    // which binding class is built.
    return (OrderViewPreSettleV2Binding)bind(component, view, R.layout.order_view_pre_settle_v2);
  }
}
