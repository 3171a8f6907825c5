/*
 * Binds the newbie hint layout, exposing its hint text and confirm button as typed fields. Both
 * inflate overloads inflate layout_newbie_hint and pass the root to bind. bind resolves tv_newbie
 * and then tv_confirm, and it fails fast on the first one missing. Callers then read the fields or
 * use getRoot for the LinearLayout container.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.R;

/**
 * Binding for layout_newbie_hint: the hint text and its confirm button.
 */
public final class LayoutNewbieHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewbie;

  @NonNull
  public final TextView tvConfirm;

  private LayoutNewbieHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNewbie, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvNewbie = tvNewbie;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewbieHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewbieHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root; the optional
    // addView below attaches it to parent.
    View root = inflater.inflate(R.layout.layout_newbie_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewbieHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the layout's field order; the labelled block lets either failure share one
      // error path.
      id = R.id.tv_newbie;
      TextView tvNewbie = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbie == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new LayoutNewbieHintBinding((LinearLayout) rootView, tvNewbie, tvConfirm);
    }
    // On failure the message names the id that was missing, taken from the last value stored in
    // id.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
