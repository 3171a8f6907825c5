/*
 * Turns the layout_chat_menu_popup layout into typed view references. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds the divider, tvDelete and tvMute views
 * by ID and stores them, with the root, in a new binding. Callers then reach the children through
 * the public fields and the root through getRoot, which they show or attach themselves.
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
 * Holds the views of the layout_chat_menu_popup layout. Instances come only from bind, so every field is
 * non-null.
 */
public final class LayoutChatMenuPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout whose root is another
   * view type fails there, not here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvMute;

  private LayoutChatMenuPopupBinding(@NonNull LinearLayout rootView, @NonNull android.view.View divider, @NonNull android.widget.TextView tvDelete, @NonNull android.widget.TextView tvMute) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvDelete = tvDelete;
    this.tvMute = tvMute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, and a non-null parent still
    // supplies layout params for it. Adding to parent is done separately below, so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.layout_chat_menu_popup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child throws NullPointerException naming the first absent ID in field order.
   */
  @NonNull
  public static LayoutChatMenuPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      android.widget.TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMute;
      android.widget.TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      return new LayoutChatMenuPopupBinding((LinearLayout) rootView, divider, tvDelete, tvMute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
