/*
 * Finds the insufficient-balance dialog's tvCancel and tvRecharge TextViews and keeps them with
 * the LinearLayout root. inflate builds the layout and hands it to bind. bind searches tv_cancel,
 * then tv_recharge, and calls the private constructor only when both are found.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

/**
 * Holds the views of the dialog_insufficient_balance layout. Instances come only from bind, so every field is
 * non-null.
 */
public final class DialogInsufficientBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvRecharge;

  private DialogInsufficientBalanceBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView tvCancel, @NonNull android.widget.TextView tvRecharge) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned root stays the dialog layout. If
    // attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_insufficient_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child throws NullPointerException naming the first absent ID in field order.
   */
  @NonNull
  public static DialogInsufficientBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // A miss breaks out with id still holding tv_cancel, before tv_recharge is searched.
      android.widget.TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      android.widget.TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogInsufficientBalanceBinding((LinearLayout) rootView, tvCancel, tvRecharge);
    }
    // With tv_recharge absent, the message ends with that id's resource name, for example
    // "package:id/tv_recharge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
