/*
 * Binds the early bird flag layout, whose root is a single AppCompatTextView. inflate creates the
 * view without attaching it, adds it to the parent if asked, and passes it to bind. bind wraps
 * that same view as both the root and tvContext.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cam.android.hp.ab.promotion.internal.R;

public final class ItemFlagEarlyBirdBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvContext;

  private ItemFlagEarlyBirdBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvContext) {
    this.rootView = rootView;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlagEarlyBirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlagEarlyBirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the text view itself. Adding it afterwards needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_flag_early_bird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlagEarlyBirdBinding bind(@NonNull View rootView) {
    // The only check in bind. A null root throws NullPointerException with the parameter name, and
    // a root that is not an AppCompatTextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContext and rootView are the same view, so text set through either field appears in the
    // one element.
    AppCompatTextView tvContext = (AppCompatTextView) rootView;

    return new ItemFlagEarlyBirdBinding((AppCompatTextView) rootView, tvContext);
  }
}
