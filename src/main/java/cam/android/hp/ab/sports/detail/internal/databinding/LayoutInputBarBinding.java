/*
 * Binds the input bar layout layout_input_bar: its message EditText, send FrameLayout and three
 * TextViews become final fields, and the root is also held under a second name. inflate builds the
 * view tree and passes its root to bind. bind looks children up in a fixed order and stops at the
 * first absent one, throwing with that id's resource name. The holder cannot be changed once
 * built, and every field in it is non-null.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

public final class LayoutInputBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final FrameLayout flSend;

  /**
   * Refers to the same LinearLayout object as the private root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMuteTip;

  @NonNull
  public final TextView tvPostOrder;

  private LayoutInputBarBinding(@NonNull LinearLayout rootView, @NonNull EditText etMsg,
      @NonNull FrameLayout flSend, @NonNull LinearLayout llInput, @NonNull TextView tvGift,
      @NonNull TextView tvMuteTip, @NonNull TextView tvPostOrder) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.flSend = flSend;
    this.llInput = llInput;
    this.tvGift = tvGift;
    this.tvMuteTip = tvMuteTip;
    this.tvPostOrder = tvPostOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.fl_send;
      FrameLayout flSend = ViewBindings.findChildViewById(rootView, id);
      if (flSend == null) {
        break missingId;
      }

      // The input LinearLayout is the root itself, so it is taken by cast instead of being
      // searched for. This step has no id and cannot fail a lookup; it can only throw
      // ClassCastException if the root is another type.
      LinearLayout llInput = (LinearLayout) rootView;

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView tvMuteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteTip == null) {
        break missingId;
      }

      id = R.id.tv_post_order;
      TextView tvPostOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOrder == null) {
        break missingId;
      }

      return new LayoutInputBarBinding((LinearLayout) rootView, etMsg, flSend, llInput, tvGift,
          tvMuteTip, tvPostOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
