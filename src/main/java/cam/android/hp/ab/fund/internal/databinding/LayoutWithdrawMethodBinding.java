/*
 * Wraps layout_withdraw_method, a LinearLayout root holding two parallel groups of views, one for
 * large and one for normal withdrawal. Each group has a ConstraintLayout container, a check
 * ImageView and four TextViews for fee, limit, title and amount label. inflate creates the view
 * detached, attaches it to the parent only when asked and passes it to bind. bind looks up all
 * twelve children by id in a fixed order and builds the binding only if every lookup succeeds.
 * Otherwise it throws with the resource name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.fund.internal.R;

public final class LayoutWithdrawMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container of the large-withdrawal group; the other fields whose names contain Large belong to
   * the same group.
   */
  @NonNull
  public final ConstraintLayout clLargeWithdraw;

  /**
   * Container of the normal-withdrawal group, paired field for field with the large group (Large
   * in a name becomes Normal).
   */
  @NonNull
  public final ConstraintLayout clNormalWithdraw;

  /**
   * The two check images are only exposed here; showing, hiding or swapping them for a selection
   * is left to the callers.
   */
  @NonNull
  public final ImageView ivCheckLarge;

  @NonNull
  public final ImageView ivCheckNormal;

  /**
   * Each group has four TextViews: fee, limit, the withdrawal title and the amount label. Their
   * names differ only in Large or Normal, so picking the wrong field binds the other group.
   */
  @NonNull
  public final TextView tvLargeFee;

  @NonNull
  public final TextView tvLargeLimit;

  @NonNull
  public final TextView tvLargeWithdraw;

  @NonNull
  public final TextView tvLargeWithdrawAmountLabel;

  @NonNull
  public final TextView tvNormalFee;

  @NonNull
  public final TextView tvNormalLimit;

  @NonNull
  public final TextView tvNormalWithdraw;

  @NonNull
  public final TextView tvNormalWithdrawAmountLabel;

  /**
   * Every argument is a non-null view that bind found. The constructor only stores them and does
   * no checks of its own.
   */
  private LayoutWithdrawMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLargeWithdraw, @NonNull ConstraintLayout clNormalWithdraw,
      @NonNull ImageView ivCheckLarge, @NonNull ImageView ivCheckNormal, @NonNull TextView tvLargeFee,
      @NonNull TextView tvLargeLimit, @NonNull TextView tvLargeWithdraw,
      @NonNull TextView tvLargeWithdrawAmountLabel, @NonNull TextView tvNormalFee,
      @NonNull TextView tvNormalLimit, @NonNull TextView tvNormalWithdraw,
      @NonNull TextView tvNormalWithdrawAmountLabel) {
    this.rootView = rootView;
    this.clLargeWithdraw = clLargeWithdraw;
    this.clNormalWithdraw = clNormalWithdraw;
    this.ivCheckLarge = ivCheckLarge;
    this.ivCheckNormal = ivCheckNormal;
    this.tvLargeFee = tvLargeFee;
    this.tvLargeLimit = tvLargeLimit;
    this.tvLargeWithdraw = tvLargeWithdraw;
    this.tvLargeWithdrawAmountLabel = tvLargeWithdrawAmountLabel;
    this.tvNormalFee = tvNormalFee;
    this.tvNormalLimit = tvNormalLimit;
    this.tvNormalWithdraw = tvNormalWithdraw;
    this.tvNormalWithdrawAmountLabel = tvNormalWithdrawAmountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_withdraw_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run over the containers, then the check images, then the large TextViews and
      // last the normal ones. The first null ends the block, so a layout missing both tvLargeFee
      // and tvNormalFee reports only tvLargeFee.
      id = R.id.clLargeWithdraw;
      ConstraintLayout clLargeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (clLargeWithdraw == null) {
        break missingId;
      }

      id = R.id.clNormalWithdraw;
      ConstraintLayout clNormalWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (clNormalWithdraw == null) {
        break missingId;
      }

      id = R.id.ivCheckLarge;
      ImageView ivCheckLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLarge == null) {
        break missingId;
      }

      id = R.id.ivCheckNormal;
      ImageView ivCheckNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNormal == null) {
        break missingId;
      }

      // findChildViewById calls findViewById on each child of the root, so these TextViews may sit
      // inside the containers found above rather than directly under the root.
      id = R.id.tvLargeFee;
      TextView tvLargeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeFee == null) {
        break missingId;
      }

      id = R.id.tvLargeLimit;
      TextView tvLargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeLimit == null) {
        break missingId;
      }

      id = R.id.tvLargeWithdraw;
      TextView tvLargeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeWithdraw == null) {
        break missingId;
      }

      id = R.id.tvLargeWithdrawAmountLabel;
      TextView tvLargeWithdrawAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeWithdrawAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvNormalFee;
      TextView tvNormalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalFee == null) {
        break missingId;
      }

      id = R.id.tvNormalLimit;
      TextView tvNormalLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalLimit == null) {
        break missingId;
      }

      id = R.id.tvNormalWithdraw;
      TextView tvNormalWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalWithdraw == null) {
        break missingId;
      }

      id = R.id.tvNormalWithdrawAmountLabel;
      TextView tvNormalWithdrawAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalWithdrawAmountLabel == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. Many arguments
      // share the TextView type, so swapping two of them would still compile and would store each
      // view in the other's field.
      return new LayoutWithdrawMethodBinding((LinearLayout) rootView, clLargeWithdraw,
          clNormalWithdraw, ivCheckLarge, ivCheckNormal, tvLargeFee, tvLargeLimit, tvLargeWithdraw,
          tvLargeWithdrawAmountLabel, tvNormalFee, tvNormalLimit, tvNormalWithdraw,
          tvNormalWithdrawAmountLabel);
    }
    // Reached only through a break, with id set to the first view not found; getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
