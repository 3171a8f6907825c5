/*
 * Binds the medium gift chat message layout to final typed fields: a Flow helper, two images and
 * four text views under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * looks up each of the seven children in a fixed order and builds the holder only when none of
 * them is missing, otherwise it throws a NullPointerException that names the first absent one. It
 * matches the large gift binding apart from having no ivBigGift.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

/**
 * Field names match the large gift binding, but the two classes share no type, so callers handle
 * each one separately.
 */
public final class ItemMessageGiftMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, so holders come only from bind after all seven lookups have succeeded.
   */
  private ItemMessageGiftMediumBinding(@NonNull LinearLayout rootView, @NonNull Flow flow,
      @NonNull ImageView ivGift, @NonNull ImageView ivVip, @NonNull TextView tvCount,
      @NonNull TextView tvGiftName, @NonNull TextView tvMessage, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.flow = flow;
    this.ivGift = ivGift;
    this.ivVip = ivVip;
    this.tvCount = tvCount;
    this.tvGiftName = tvGiftName;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGiftMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGiftMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the message's own root for bind, while parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_message_gift_medium, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGiftMediumBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup, and a null result breaks out of this block so that the error below
    // names that id.
    missingId: {
      // Flow is required even though it is a constraint helper; a layout without R.id.flow fails
      // here before any other child is checked.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ItemMessageGiftMediumBinding((LinearLayout) rootView, flow, ivGift, ivVip, tvCount,
          tvGiftName, tvMessage, tvNickName);
    }
    // Example: if tv_nick_name is the only missing child, all earlier checks pass, id equals
    // R.id.tv_nick_name, and the message ends in id/tv_nick_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
