/*
 * View binding for activity_promotion_list: inflate expands the layout and hands the root to bind.
 * bind casts the root to FrameLayout, looks up the fragment container by id, and throws if it is
 * absent. No data binding or observation is involved; the object only holds view references.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

/**
 * This class holds a reference to the views of activity_promotion_list
 * with a FragmentContainerView for the promotion fragment.
 */

public final class ActivityPromotionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final FragmentContainerView promotionFragmentContainer;

  private ActivityPromotionListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout main,
      @NonNull FragmentContainerView promotionFragmentContainer) {
    this.rootView = rootView;
    this.main = main;
    this.promotionFragmentContainer = promotionFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionListBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below.
    missingId:
    {
      id = R.id.promotion_fragment_container;
      FragmentContainerView promotionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionFragmentContainer == null) {
        break missingId;
      }

      // The root view serves as both rootView and main.
      return new ActivityPromotionListBinding((FrameLayout) rootView, root, promotionFragmentContainer);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
