/*
 * Gives typed access to the ten views of the item_transfer_detail layout: a ConstraintLayout root,
 * an ImageView, two LinearLayouts and six TextViews. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. Those overloads pass R.layout.item_transfer_detail to ViewDataBinding, which builds the
 * concrete binding. The view fields are final and assigned only in the constructor, so a binding
 * keeps the same views for its whole life.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.R;

/**
 * Data binding base for item_transfer_detail. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class ItemTransferDetailBinding extends ViewDataBinding {
  /**
   * Root view; the concrete binding takes it from slot 0 of its mapped view array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout llCopy;

  @NonNull
  public final android.widget.LinearLayout llIcon;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvOrderId;

  @NonNull
  public final android.widget.TextView tvPaymentName;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * The parameters after _localFieldCount come in the same order as the fields, and the concrete
   * binding supplies them from slots 0 to 9 of its mapped array. Reordering one side without the
   * other would put views in the wrong fields or fail the casts there.
   */
  protected ItemTransferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.ImageView ivIcon,
      android.widget.LinearLayout llCopy,
      android.widget.LinearLayout llIcon,
      android.widget.TextView tvAmount,
      android.widget.TextView tvOrderId,
      android.widget.TextView tvPaymentName,
      android.widget.TextView tvStatus,
      android.widget.TextView tvTime,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.llCopy = llCopy;
    this.llIcon = llIcon;
    this.tvAmount = tvAmount;
    this.tvOrderId = tvOrderId;
    this.tvPaymentName = tvPaymentName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemTransferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; the caller adds
    // the returned root itself.
    return ViewDataBinding.<ItemTransferDetailBinding>inflateInternal(inflater, R.layout.item_transfer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent at all, so the root comes back detached.
    return ViewDataBinding.<ItemTransferDetailBinding>inflateInternal(inflater, R.layout.item_transfer_detail, null, false, component);
  }

  @NonNull
  public static ItemTransferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransferDetailBinding)bind(component, view, R.layout.item_transfer_detail);
  }
}
