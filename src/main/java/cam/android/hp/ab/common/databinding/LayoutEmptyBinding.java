/*
 * Holds the empty state layout's image, message and refresh text views under a LinearLayout root.
 * inflate creates the tree and hands it to bind. bind finds the three views by id in order and
 * builds the binding only when all exist; otherwise it throws with the name of the missing id.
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
 * Binding for layout_empty: empty image and message.
 */
public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView stvRefresh;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageEmpty, @NonNull TextView textMessage,
      @NonNull TextView stvRefresh) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.textMessage = textMessage;
    this.stvRefresh = stvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that view. For example, a
    // missing text_message skips the stvRefresh lookup and is the id reported.
    missingId: {
      id = R.id.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.stvRefresh;
      TextView stvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (stvRefresh == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws.
      return new LayoutEmptyBinding((LinearLayout) rootView, imageEmpty, textMessage, stvRefresh);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
