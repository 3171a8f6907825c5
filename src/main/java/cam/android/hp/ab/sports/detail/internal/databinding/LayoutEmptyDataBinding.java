/*
 * Turns the layout_empty_data layout into typed view references. inflate inflates the layout and
 * hands its root to bind. bind looks up an ImageView and the tvNoData TextView by ID, then builds
 * the binding with the LinearLayout root that getRoot returns.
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
 * Holds the views of the layout_empty_data layout. Instances come only from bind, so every field is
 * non-null.
 */
public final class LayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvNoData;

  private LayoutEmptyDataBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.TextView tvNoData) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so that it returns the layout root, not the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child throws NullPointerException naming the first absent ID in field order.
   */
  @NonNull
  public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ivIcon field is read from ID iv_icon. If that view is missing, the tvNoData lookup
      // never runs and the message names iv_icon.
      id = R.id.iv_icon;
      android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      android.widget.TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new LayoutEmptyDataBinding((LinearLayout) rootView, ivIcon, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
