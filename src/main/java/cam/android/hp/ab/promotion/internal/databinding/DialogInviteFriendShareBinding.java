/*
 * Holds typed references to the invite-friend share dialog's QR image and its copy, download,
 * share and share-content containers. Every inflate and bind overload ends in a call that passes
 * R.layout.dialog_invite_friend_share to a ViewDataBinding helper. Overloads without a component
 * substitute DataBindingUtil's default one. The five views are final fields set once by the
 * constructor, which the generated subclass calls after locating them.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public abstract class DialogInviteFriendShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.widget.LinearLayout layoutCopy;

  @NonNull
  public final android.widget.LinearLayout layoutDownload;

  @NonNull
  public final android.widget.LinearLayout layoutShare;

  @NonNull
  public final android.widget.LinearLayout layoutShareContent;

  /**
   * Takes five views after the base arguments. The subclass passes them from slots 1 to 5 in this
   * order, so adding a view changes both lists.
   */
  protected DialogInviteFriendShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivQrCode,
      android.widget.LinearLayout layoutCopy,
      android.widget.LinearLayout layoutDownload,
      android.widget.LinearLayout layoutShare,
      android.widget.LinearLayout layoutShareContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.layoutCopy = layoutCopy;
    this.layoutDownload = layoutDownload;
    this.layoutShare = layoutShare;
    this.layoutShareContent = layoutShareContent;
  }

  @NonNull
  public static DialogInviteFriendShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static DialogInviteFriendShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteFriendShareBinding>inflateInternal(inflater, R.layout.dialog_invite_friend_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteFriendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment: the returned root view is detached until the caller places it.
   */
  @NonNull
  @Deprecated
  public static DialogInviteFriendShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteFriendShareBinding>inflateInternal(inflater, R.layout.dialog_invite_friend_share, null, false, component);
  }

  public static DialogInviteFriendShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a tree inflated from dialog_invite_friend_share; the base result is cast to this type.
   */
  @Deprecated
  public static DialogInviteFriendShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInviteFriendShareBinding)bind(component, view, R.layout.dialog_invite_friend_share);
  }
}
