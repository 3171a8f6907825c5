/*
 * Wraps layout_equal_usdt, a LinearLayout root with two TextViews, one for an equal amount and one
 * for a symbol. The inflate overloads create the view detached, add it to the parent only on
 * request and pass it to bind. bind finds both children by id or throws.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.fund.internal.R;

public final class LayoutEqualUsdtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEqualAmount;

  @NonNull
  public final TextView tvSymbol;

  private LayoutEqualUsdtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEqualAmount, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvEqualAmount = tvEqualAmount;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEqualUsdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEqualUsdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters, and addView below attaches the view, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_equal_usdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEqualUsdtBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tvEqualAmount, then tvSymbol. If both are missing, only tvEqualAmount is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.tvEqualAmount;
      TextView tvEqualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEqualAmount == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new LayoutEqualUsdtBinding((LinearLayout) rootView, tvEqualAmount, tvSymbol);
    }
    // id holds the id of the lookup that failed, because each break leaves it set to that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
