package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.R;

/**
 * View binding for the dialog_common_list layout
 */
public final class DialogCommonListBinding implements ViewBinding {
  /**
   * Root view of the layout
   */
  @NonNull
  private final FrameLayout rootView;
  /**
   * List shown in the dialog
   */
  @NonNull
  public final RecyclerView rv;

  private DialogCommonListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  /**
   * Return the root view
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Create binding
   */
  @NonNull
  public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create binding
   */
  @NonNull
  public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here. Attaching happens below, so the
    // inflated layout root is returned rather than the parent.
    View root = inflater.inflate(R.layout.dialog_common_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Find the control in root and set it to the corresponding object bound to the root
   */
  @NonNull
  public static DialogCommonListBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv != null) {
      // The layout root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogCommonListBinding((FrameLayout) rootView, rv);
    } else {
      String name = rootView.getResources().getResourceName(id);
      // A missing rv is reported by its resource name instead of being returned as null, so every
      // field of the binding is non-null.
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

  }
}
