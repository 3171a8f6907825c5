/*
 * View binding for the large-font swipe guide dialog, whose root is a ConstraintLayout holding two
 * images, a bottom LinearLayout and two text views. Inflation never attaches during inflate; it
 * adds the root to the parent afterwards if asked, and both inflate paths finish in bind. bind
 * resolves each required child by id in a fixed order and either returns a binding holding all
 * five references or throws naming the first id it could not find, so callers never get a partly
 * filled binding.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.events.internal.R;

public final class DialogLargeFontSwipeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideIcon;

  @NonNull
  public final ImageView ivOddsGuide;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances come only from bind.
   */
  private DialogLargeFontSwipeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideIcon, @NonNull ImageView ivOddsGuide,
      @NonNull LinearLayout llBottomContent, @NonNull TextView tvConfirm,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivGuideIcon = ivGuideIcon;
    this.ivOddsGuide = ivOddsGuide;
    this.llBottomContent = llBottomContent;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLargeFontSwipeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLargeFontSwipeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root that bind expects,
    // not the parent; the parent must be non-null when attachToParent is true, or addView below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_large_font_swipe_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLargeFontSwipeGuideBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block can name the one that
    // failed.
    int id;
    // Each break jumps past the return to the exception below; e.g. if tvConfirm is absent, the
    // first three lookups succeed, id is left at R.id.tvConfirm, and the message names that
    // resource.
    missingId: {
      id = R.id.ivGuideIcon;
      // findChildViewById searches the descendants of rootView for the id.
      ImageView ivGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideIcon == null) {
        break missingId;
      }

      id = R.id.ivOddsGuide;
      ImageView ivOddsGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivOddsGuide == null) {
        break missingId;
      }

      id = R.id.llBottomContent;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogLargeFontSwipeGuideBinding((ConstraintLayout) rootView, ivGuideIcon,
          ivOddsGuide, llBottomContent, tvConfirm, tvHint);
    }
    // getResourceName gives the full package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
