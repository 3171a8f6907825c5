/*
 * Binds the common text row layout, a LinearLayout root with an arrow ImageView and a name
 * TextView. inflate creates the views and delegates to bind, which finds the arrow and the name by
 * id and throws, naming whichever is missing first.
 */
package cam.android.hp.ab.common.databinding;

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

import cam.android.hp.ab.common.R;

public final class LayoutCommonTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot returns, rather than a
   * separate child.
   */
  @NonNull
  public final LinearLayout vw;

  private LayoutCommonTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvName, @NonNull LinearLayout vw) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.vw = vw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The arrow is checked before the name, so when both are missing the exception names
      // ivArrow.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Obtained by casting the root instead of searching, so no null check is needed; a root of
      // another type throws ClassCastException.
      LinearLayout vw = (LinearLayout) rootView;

      return new LayoutCommonTextBinding((LinearLayout) rootView, ivArrow, tvName, vw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
