/*
 * Wraps the item_withdraw_tab layout, whose root is a FrameLayout holding an ImageView and a
 * TextView. Both inflate overloads end in bind. bind looks up the two children by id and throws,
 * naming the missing id's resource, if either one is absent.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.fund.internal.R;

public final class ItemWithdrawTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTabName;

  private ItemWithdrawTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only lends layout parameters; the addView below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdraw_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip the constructor while id keeps the missing
    // view's id. For example, if tvTabName is absent, id is R.id.tvTabName when the exception is
    // built.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a view whose root has another type fails here with
      // ClassCastException.
      return new ItemWithdrawTabBinding((FrameLayout) rootView, iv, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
