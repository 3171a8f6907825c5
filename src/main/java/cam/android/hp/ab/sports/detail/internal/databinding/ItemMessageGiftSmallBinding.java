/*
 * Binds the views of the item_message_gift_small layout, whose root is a ConstraintLayout, to
 * typed final fields, so callers can reach the flow helper, two images and four text views without
 * looking them up. Both inflate overloads end in bind. bind resolves each child id in turn and
 * builds the instance only once all seven are found; otherwise it throws, naming the first absent
 * id. getRoot returns the same root that was passed to bind, so the binding and its views share
 * one view tree.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

public final class ItemMessageGiftSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemMessageGiftSmallBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGiftSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the inflated root gets no layout params from a
    // parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGiftSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params here, and addView attaches the root below, so bind receives the item root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_message_gift_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGiftSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed,
      // and the exception below names that view.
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

      return new ItemMessageGiftSmallBinding((ConstraintLayout) rootView, flow, ivGift, ivVip,
          tvCount, tvGiftName, tvMessage, tvNickName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so an absent tv_count
    // view is reported by name rather than as a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
