/*
 * Holds the valid-bets popup layout's two views, iv and the tvValue text, plus its
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind looks each id up
 * under the root and throws a NullPointerException naming the first id it cannot find.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.history.internal.R;

public final class PopupwindowValidBetsAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View iv;

  @NonNull
  public final TextView tvValue;

  private PopupwindowValidBetsAmountBinding(@NonNull ConstraintLayout rootView, @NonNull View iv,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowValidBetsAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowValidBetsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the view takes the parent's layout params without being
    // attached, then adds it by hand. Passing attachToParent as true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popupwindow_valid_bets_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowValidBetsAmountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing view's
    // id, so the message below can name it. For example, if tvValue is absent, the message gives
    // R.id.tvValue's resource name.
    missingId: {
      id = R.id.iv;
      View iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new PopupwindowValidBetsAmountBinding((ConstraintLayout) rootView, iv, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
