/*
 * Wraps layout_error_tips, a ConstraintLayout root that holds a retry Button, an error ImageView
 * and two message TextViews. inflate always creates a detached view, attaches it only on request
 * and then delegates to bind. bind resolves the children by id and stops at the first one that is
 * missing. clRoot and getRoot() return the same root object.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.fund.internal.R;

public final class LayoutErrorTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSubMsg;

  private LayoutErrorTipsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivError, @NonNull TextView tvMsg,
      @NonNull TextView tvSubMsg) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clRoot = clRoot;
    this.ivError = ivError;
    this.tvMsg = tvMsg;
    this.tvSubMsg = tvSubMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use underscores (btn_retry, iv_error, tv_msg, tv_sub_msg) while the fields are
      // camel case, so renaming an id in the layout means changing the matching R.id reference
      // here.
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // clRoot needs no lookup because it is the root itself. Since this cast comes after the
      // btn_retry check, a missing retry button is reported before a root of the wrong type would
      // throw ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sub_msg;
      TextView tvSubMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMsg == null) {
        break missingId;
      }

      return new LayoutErrorTipsBinding((ConstraintLayout) rootView, btnRetry, clRoot, ivError,
          tvMsg, tvSubMsg);
    }
    // For example, if iv_error is found but tv_msg is absent, the block exits there and the
    // message names tv_msg, even if tv_sub_msg is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
