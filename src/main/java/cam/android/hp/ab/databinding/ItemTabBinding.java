/*
 * View binding for one tab item, built without data binding. bind looks up the three child views
 * by id under a given root and fails at once if any is absent. inflate inflates item_tab and then
 * calls bind. The root is kept as a FrameLayout and returned by getRoot.
 */
package cam.android.hp.ab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cam.android.hp.ab.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * A bottom tab: its animated icon while selected, its still icon otherwise, and the red dot.
 */
public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lavIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View viewRedDot;

  private ItemTabBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lavIcon, @NonNull ImageView ivIcon, @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.lavIcon = lavIcon;
    this.ivIcon = ivIcon;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false, so the returned view is the item's own root for bind. Attaching
    // is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Each lookup searches under rootView. If the view is missing, it throws NullPointerException
    // carrying the id's resource name.
    LottieAnimationView lavIcon = ViewBindings.findChildViewById(rootView, R.id.lavIcon);
    if (lavIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.lavIcon));
    }
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
    if (ivIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivIcon));
    }
    View viewRedDot = ViewBindings.findChildViewById(rootView, R.id.viewRedDot);
    if (viewRedDot == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewRedDot));
    }
    // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
    return new ItemTabBinding((FrameLayout) rootView, lavIcon, ivIcon, viewRedDot);
  }
}
