/*
 * Binds the item_stat_detail layout, a FrameLayout root holding a CircularProgressView and three
 * TextViews. The inflate overloads create the tree and pass its root to bind. bind finds each of
 * the four views by id and throws with the id's resource name if any is absent, so a returned
 * binding always has all fields set.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;
import cam.android.hp.ab.sports.detail.internal.widget.CircularProgressView;

/**
 * Binding class for Stat Detail Item view.
 *
 * <p>Provides access to all views in item_stat_detail.xml layout.
 */
public final class ItemStatDetailBinding implements ViewBinding {
  /**
   * Same object that was passed to bind and cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The module's own progress widget; the layout must declare this class under the id, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull public final CircularProgressView progressView;

  @NonNull public final TextView tvLabel;

  @NonNull public final TextView tvPercentage;

  @NonNull public final TextView tvValue;

  private ItemStatDetailBinding(
      @NonNull FrameLayout rootView,
      @NonNull CircularProgressView progressView,
      @NonNull TextView tvLabel,
      @NonNull TextView tvPercentage,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvLabel = tvLabel;
    this.tvPercentage = tvPercentage;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the result is the item root rather than parent, then adds
   * it manually when requested; parent must be non-null in that case.
   */
  @NonNull
  public static ItemStatDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order progressView, tvLabel, tvPercentage, tvValue, and only the first
   * missing id is reported.
   */
  @NonNull
  public static ItemStatDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup came back null; when all views are found, the method
    // returns from within.
    missingId:
    {
      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemStatDetailBinding((FrameLayout) rootView, progressView, tvLabel, tvPercentage,
          tvValue);
    }
    // Reached only after a break, when id still holds the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
