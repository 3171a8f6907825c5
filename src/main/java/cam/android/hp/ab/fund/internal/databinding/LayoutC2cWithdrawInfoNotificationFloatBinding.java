/*
 * Wraps layout_c2c_withdraw_info_notification_float, whose LinearLayout root holds a close
 * ImageView, an inner LinearLayout and a message TextView. inflate first creates the view detached
 * from the parent and attaches it by hand only when asked, then hands it to bind. bind fills the
 * fields through id lookups checked in a fixed order. The root is also exposed as flContainer, so
 * flContainer and getRoot() are one object.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.fund.internal.R;

public final class LayoutC2cWithdrawInfoNotificationFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMessage;

  private LayoutC2cWithdrawInfoNotificationFloatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContainer, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutC2cWithdrawInfoNotificationFloatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutC2cWithdrawInfoNotificationFloatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_c2c_withdraw_info_notification_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutC2cWithdrawInfoNotificationFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flContainer is the root cast to LinearLayout, not a lookup, so it can never be missing. A
      // root of another type fails with ClassCastException before any child is searched.
      LinearLayout flContainer = (LinearLayout) rootView;

      // Lookups run in the order ivClose, llContent, tvMessage. The first null ends the block, and
      // its id is the one the error names.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutC2cWithdrawInfoNotificationFloatBinding((LinearLayout) rootView,
          flContainer, ivClose, llContent, tvMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
