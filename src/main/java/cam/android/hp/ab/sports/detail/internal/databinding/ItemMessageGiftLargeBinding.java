/*
 * Binds the large gift chat message layout to final typed fields: a ConstraintLayout Flow helper,
 * three images and four text views. inflate builds the LinearLayout-rooted tree and passes it to
 * bind. bind looks up each of the eight children in a fixed order and builds the holder only when
 * all of them are present, otherwise it throws a NullPointerException naming the first one
 * missing. It differs from the medium gift binding by the extra ivBigGift image.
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

public final class ItemMessageGiftLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Flow is a constraint helper, not a visible child, but bind still requires it under R.id.flow.
   */
  @NonNull
  public final Flow flow;

  /**
   * Only this large variant binds ivBigGift; code shared with the medium binding cannot reach this
   * field through a common type.
   */
  @NonNull
  public final ImageView ivBigGift;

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

  private ItemMessageGiftLargeBinding(@NonNull LinearLayout rootView, @NonNull Flow flow,
      @NonNull ImageView ivBigGift, @NonNull ImageView ivGift, @NonNull ImageView ivVip,
      @NonNull TextView tvCount, @NonNull TextView tvGiftName, @NonNull TextView tvMessage,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.flow = flow;
    this.ivBigGift = ivBigGift;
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
  public static ItemMessageGiftLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGiftLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false hands bind the message's own root instead of parent, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_message_gift_large, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGiftLargeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed check it names the missing child.
    int id;
    // A null from any lookup breaks past the constructor to the error below; the order of the
    // checks decides which missing child is reported first.
    missingId: {
      id = R.id.flow;
      // Resource ids use underscores while the fields use camelCase, so, for example,
      // R.id.iv_big_gift is stored in ivBigGift; each result is cast to its declared type on
      // assignment.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_big_gift;
      ImageView ivBigGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBigGift == null) {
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

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException after all eight lookups pass.
      return new ItemMessageGiftLargeBinding((LinearLayout) rootView, flow, ivBigGift, ivGift, ivVip,
          tvCount, tvGiftName, tvMessage, tvNickName);
    }
    // Example: if tv_count is missing, id equals R.id.tv_count, and the exception message ends in
    // id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
