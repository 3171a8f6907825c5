/*
 * Declares the abstract data-binding type for item_living_follow, a card with an avatar, name, two
 * tag texts, a title and a follow text. The inflate and bind overloads delegate to ViewDataBinding
 * with R.layout.item_living_follow and cast the result. The protected constructor is how a
 * subclass such as ItemLivingFollowBindingImpl hands over each view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept
 * one.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemLivingFollowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * A TextView rather than a button; any click handling on it is set up by whoever holds this
   * binding, since the class wires none.
   */
  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemLivingFollowBindingImpl passes 0 for _localFieldCount, so no observable fields are
   * tracked.
   */
  protected ItemLivingFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ShapeableImageView ivAvatar, TextView tvFollow, TextView tvName,
      TextView tvTag1, TextView tvTag2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  public static ItemLivingFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component for callers that have none of their own.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivingFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attachment is decided by the library from attachToParent, not by a manual addView.
    return ViewDataBinding.<ItemLivingFollowBinding>inflateInternal(inflater, R.layout.item_living_follow, parent, attachToParent, component);
  }

  public static ItemLivingFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivingFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemLivingFollowBinding>inflateInternal(inflater, R.layout.item_living_follow, null, false, component);
  }

  public static ItemLivingFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivingFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_living_follow, or the result fails this cast.
    return (ItemLivingFollowBinding)bind(component, view, R.layout.item_living_follow);
  }
}
