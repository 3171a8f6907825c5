/*
 * Binds the home_category_indicator layout, a LinearLayoutCompat root with an icon and a title.
 * Every inflate overload goes through bind. bind finds the icon, reuses the root view as the root
 * field, then finds the title. A missing child raises a NullPointerException that names its
 * resource.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.home.internal.R;

public final class HomeCategoryIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Same object as rootView and getRoot(), also offered as a public field.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HomeCategoryIndicatorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, whatever parent is given.
    View root = inflater.inflate(R.layout.home_category_indicator, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup: the root view itself fills root, so only a wrong root type, not a missing view,
      // can fail here.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and root are the same object passed twice.
      return new HomeCategoryIndicatorBinding((LinearLayoutCompat) rootView, ivIcon, root, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tvTitle is the one missing, id still holds R.id.tvTitle and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
