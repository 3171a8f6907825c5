/*
 * Turns the layout_detail_bottom layout into typed view references. inflate builds the layout and
 * passes its root to bind. bind looks up the MagicIndicator and the ViewPager2 by ID and wraps
 * them with the root in a new binding. Callers reach the two children through the public fields,
 * and the LinearLayout root through getRoot.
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
 * Holds the views of the layout_detail_bottom layout. Instances come only from bind, so every field is
 * non-null.
 */
public final class LayoutDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpContainerDetail;

  private LayoutDetailBottomBinding(@NonNull LinearLayout rootView, @NonNull net.lucode.hackware.magicindicator.MagicIndicator indicator, @NonNull androidx.viewpager2.widget.ViewPager2 vpContainerDetail) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpContainerDetail = vpContainerDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so the caller must add it
    // somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child throws NullPointerException naming the first absent ID in field order.
   */
  @NonNull
  public static LayoutDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      // The lookup searches below rootView. A null result breaks out of the labeled block while id
      // still holds R.id.indicator, which the message after the block uses.
      net.lucode.hackware.magicindicator.MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vpContainerDetail;
      androidx.viewpager2.widget.ViewPager2 vpContainerDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpContainerDetail == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException here, after the lookups have succeeded.
      return new LayoutDetailBottomBinding((LinearLayout) rootView, indicator, vpContainerDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
