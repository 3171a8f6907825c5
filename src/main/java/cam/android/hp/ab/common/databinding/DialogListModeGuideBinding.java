/*
 * Wraps the dialog_list_mode_guide layout: a LinearLayout root holding the ivClose icon plus the
 * ivNewbie/tvNewbie and ivPro/tvPro pairs. Either inflate overload creates the view hierarchy and
 * hands it to bind. bind looks up all five children, throws if any is absent, and otherwise builds
 * the binding with final fields.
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

/**
 * View binding for the dialog_list_mode_guide layout
 */
public final class DialogListModeGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNewbie;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final TextView tvNewbie;

  @NonNull
  public final TextView tvPro;

  private DialogListModeGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
                                     @NonNull ImageView ivNewbie, @NonNull ImageView ivPro,
                                     @NonNull TextView tvNewbie, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNewbie = ivNewbie;
    this.ivPro = ivPro;
    this.tvNewbie = tvNewbie;
    this.tvPro = tvPro;
  }

  /**
   * Return the root view
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the page
   */
  @NonNull
  public static DialogListModeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the page
   */
  @NonNull
  public static DialogListModeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the parent only supplies layout parameters; the view is
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_list_mode_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Find controls and associate them with objects
   */
  @NonNull
  public static DialogListModeGuideBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the ID of the
    // lookup that failed.
    int id;
    missingId:
    {
      // Lookups run in a fixed order and stop at the first miss; if both iv_pro and tv_pro were
      // missing, the exception would name only iv_pro.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_newbie;
      ImageView ivNewbie = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbie == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.tv_newbie;
      TextView tvNewbie = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbie == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogListModeGuideBinding((LinearLayout) rootView, ivClose, ivNewbie, ivPro, tvNewbie, tvPro);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
