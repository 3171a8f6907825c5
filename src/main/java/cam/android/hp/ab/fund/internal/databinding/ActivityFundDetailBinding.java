/*
 * View binding for activity_fund_detail, whose LinearLayout root holds one FrameLayout. Unlike the
 * data binding classes here, it does not go through the data binding library: inflate calls
 * LayoutInflater directly, and bind finds the child by id and fails fast if it is absent.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.fund.internal.R;

/**
 * View binding of activity_fund_detail: the container that FundDetailActivity fills with
 * FundDetailFragment.
 */
public final class ActivityFundDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityFundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the parent only supplies layout parameters and
    // attaching is done by hand below. As a result, passing attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_fund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundDetailBinding bind(@NonNull View rootView) {
    int id = R.id.fragmentContainer;
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // If a layout variant lacks this id, the call fails here with the resource name in the
      // message, instead of failing later on a bare null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout.
    return new ActivityFundDetailBinding((LinearLayout) rootView, fragmentContainer);
  }
}
