/*
 * Wraps layout_usdt_exchange_rate, a LinearLayout root holding a refresh ImageView and an
 * exchange-rate TextView. The inflate overloads create the view detached, attach it to the parent
 * only if asked and pass it to bind. bind finds both children by id and returns the binding, or
 * throws naming the first id that could not be found.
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

public final class LayoutUsdtExchangeRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefreshRate;

  @NonNull
  public final TextView tvExchangeRate;

  private LayoutUsdtExchangeRateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefreshRate, @NonNull TextView tvExchangeRate) {
    this.rootView = rootView;
    this.ivRefreshRate = ivRefreshRate;
    this.tvExchangeRate = tvExchangeRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsdtExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsdtExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the addView below does the attaching, which is
    // why parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_usdt_exchange_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsdtExchangeRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivRefreshRate is checked before tvExchangeRate, so when both are absent the error names
      // ivRefreshRate.
      id = R.id.ivRefreshRate;
      ImageView ivRefreshRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshRate == null) {
        break missingId;
      }

      id = R.id.tvExchangeRate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of the wrong
      // type throws ClassCastException here rather than the missing-view error.
      return new LayoutUsdtExchangeRateBinding((LinearLayout) rootView, ivRefreshRate,
          tvExchangeRate);
    }
    // Reached only through a break, with id naming the view that was not found; getResourceName
    // turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
