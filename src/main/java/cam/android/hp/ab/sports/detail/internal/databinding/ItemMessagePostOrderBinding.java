/*
 * Binds the item_message_post_order layout, rooted at a LinearLayout, to fourteen typed fields:
 * its content ConstraintLayout, a guideline, two images, a nested LinearLayout and eight
 * TextViews. Both inflate overloads pass the inflated root to bind. bind looks each view up by id
 * in a fixed order and builds the binding only after every lookup succeeds. clRoot is not looked
 * up, because it is the root itself, so clRoot and getRoot return the same object. If any lookup
 * fails, bind stops at that id and throws with its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

public final class ItemMessagePostOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The same object as rootView, typed as the root LinearLayout and exposed under this name as a
   * public field.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivPostOrderLabel;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView tvBetAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollowOrder;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinAmount;

  private ItemMessagePostOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout clRoot, @NonNull Guideline glTop,
      @NonNull ImageView ivPostOrderLabel, @NonNull ImageView ivVip, @NonNull LinearLayout llMsg,
      @NonNull TextView tvBetAmount, @NonNull TextView tvContent, @NonNull TextView tvFollowOrder,
      @NonNull TextView tvMessage, @NonNull TextView tvNickName, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvWinAmount) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.glTop = glTop;
    this.ivPostOrderLabel = ivPostOrderLabel;
    this.ivVip = ivVip;
    this.llMsg = llMsg;
    this.tvBetAmount = tvBetAmount;
    this.tvContent = tvContent;
    this.tvFollowOrder = tvFollowOrder;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvWinAmount = tvWinAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePostOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePostOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the returned view. addView below attaches it
    // when asked, and in that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_post_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePostOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the
      // descendants of rootView and would not match the root's own id. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout clRoot = (LinearLayout) rootView;

      // Guideline is a ConstraintLayout helper that positions its siblings but draws nothing. It
      // is still required here, so removing it from the layout makes bind throw.
      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_post_order_label;
      ImageView ivPostOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivPostOrderLabel == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.tv_bet_amount;
      TextView tvBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow_order;
      TextView tvFollowOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowOrder == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_win_amount;
      TextView tvWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmount == null) {
        break missingId;
      }

      return new ItemMessagePostOrderBinding((LinearLayout) rootView, clContent, clRoot, glTop,
          ivPostOrderLabel, ivVip, llMsg, tvBetAmount, tvContent, tvFollowOrder, tvMessage,
          tvNickName, tvStatus, tvTitle, tvWinAmount);
    }
    // Reached only through a break, with id holding the last lookup attempted. For example, if
    // tv_status is absent, the lookups before it succeeded and the message names tv_status's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
