/*
 * Wraps the loading-state layout, whose only field is its FrameLayout root; both inflate overloads
 * funnel into bind.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cam.android.hp.ab.common.R;

/**
 * Binding for status_load_layout: the loading state; no views are looked up.
 */
public final class StatusLoadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private StatusLoadLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLoadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.status_load_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLoadLayoutBinding bind(@NonNull View rootView) {
    // A null view gives an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a FrameLayout fails this cast.
    return new StatusLoadLayoutBinding((FrameLayout) rootView);
  }
}
