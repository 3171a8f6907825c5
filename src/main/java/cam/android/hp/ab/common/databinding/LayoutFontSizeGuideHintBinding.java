/*
 * Gives typed access to the font-size guide hint's title text and confirm button, so callers skip
 * repeated id lookups. Both inflate overloads end in bind. bind checks each required child in a
 * fixed order and builds the binding only when every one is found. getRoot hands back the
 * LinearLayout that bind cast the root to.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.R;

/**
 * Binding for layout_font_size_guide_hint: the guide text and its confirm button.
 */
public final class LayoutFontSizeGuideHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvConfirm;

  private LayoutFontSizeGuideHintBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFontSizeGuideHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFontSizeGuideHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false: the inflater can use the parent's layout params
    // yet still return the inflated root, which bind needs. Attaching happens on its own
    // afterwards.
    View root = inflater.inflate(R.layout.layout_font_size_guide_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFontSizeGuideHintBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup being tried, so breaking out of this block reports
    // exactly that view. For example, a missing tv_confirm is named in the message even though
    // text_title was found first.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast means a layout whose root is not a LinearLayout fails here with a
      // ClassCastException.
      return new LayoutFontSizeGuideHintBinding((LinearLayout) rootView, textTitle, tvConfirm);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
