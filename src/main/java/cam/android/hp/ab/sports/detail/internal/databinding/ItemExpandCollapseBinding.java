/*
 * Binds the expand/collapse item layout, a LinearLayout holding an arrow image and a type text.
 * Both inflate overloads end in bind, which looks up each required child by id and throws with the
 * name of the first one absent.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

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

import cam.android.hp.ab.sports.detail.internal.R;

/**
 * A view binding for expand/collapse description with view id:
 * <ul>
 * <li>{@link #ivArrow} bind to {@code R.id.ivArrow}</li>
 * <li>{@link #tvType} bind to {@code R.id.tvType}</li>
 * </ul>
 */
public final class ItemExpandCollapseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvType;

  private ItemExpandCollapseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, which bind needs, so
    // attaching is done by hand below; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_expand_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandCollapseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.ivArrow;
      // Searches the views beneath rootView; a null result breaks out to the error path with id
      // still holding this view's id.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemExpandCollapseBinding((LinearLayout) rootView, ivArrow, tvType);
    }
    // Turns the failed id into its resource name, in the form package:id/name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
