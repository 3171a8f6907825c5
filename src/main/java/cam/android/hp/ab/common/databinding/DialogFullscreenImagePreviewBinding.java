/*
 * Wraps the dialog_fullscreen_image_preview layout so callers reach its root FrameLayout and its
 * ViewPager2 without repeated lookups. Both inflate overloads funnel into the three-argument form,
 * which inflates the layout and passes the new root to bind. bind is the single place that looks
 * up the pager and builds the object, so a caller that already holds an inflated view can call it
 * directly.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.common.R;

/**
 * View binding for the dialog_fullscreen_image_preview layout
 */
public final class DialogFullscreenImagePreviewBinding implements ViewBinding {
  /**
   * Root view for the page
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Pager of the preview
   */
  @NonNull
  public final ViewPager2 viewPager;

  private DialogFullscreenImagePreviewBinding(@NonNull FrameLayout rootView,
                                              @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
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
   * Create Binding object
   */
  @NonNull
  public static DialogFullscreenImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create Binding object
   */
  @NonNull
  public static DialogFullscreenImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off lets the parent supply layout parameters while attaching only
    // on request; with attachToParent true and a null parent, addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fullscreen_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Find UI controls in the page and bind them to the corresponding object
   */
  @NonNull
  public static DialogFullscreenImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // If the pager is missing, the break leaves id holding R.id.viewPager, so the exception
      // below names that resource.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogFullscreenImagePreviewBinding((FrameLayout) rootView, viewPager);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
