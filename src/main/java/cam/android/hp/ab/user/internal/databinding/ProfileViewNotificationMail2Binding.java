/*
 * Gives typed access to the four views of the profile_view_notification_mail2 layout for code that
 * inflates or binds it. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in ViewDataBinding.bind. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the four
 * views to the protected constructor, which stores them in the public final fields.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.R;

public abstract class ProfileViewNotificationMail2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMailItem;

  @NonNull
  public final android.widget.ImageView ivMailUnread;

  @NonNull
  public final android.widget.TextView tvMailTitle;

  @NonNull
  public final android.widget.TextView tvPromotionTime;

  protected ProfileViewNotificationMail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMailItem,
      android.widget.ImageView ivMailUnread,
      android.widget.TextView tvMailTitle,
      android.widget.TextView tvPromotionTime) {
    // _localFieldCount is the number of observable fields the binding tracks. The concrete
    // subclass passes 0 for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMailItem = clMailItem;
    this.ivMailUnread = ivMailUnread;
    this.tvMailTitle = tvMailTitle;
    this.tvPromotionTime = tvPromotionTime;
  }

  @NonNull
  public static ProfileViewNotificationMail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewNotificationMail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ProfileViewNotificationMail2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_view_notification_mail2, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileViewNotificationMail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewNotificationMail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view has no parent layout parameters
    // and is never attached here.
    return (ProfileViewNotificationMail2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_view_notification_mail2, null, false, component);
  }

  @NonNull
  public static ProfileViewNotificationMail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewNotificationMail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated profile_view_notification_mail2
    // layout, since the binding returned is the one for that layout id.
    return (ProfileViewNotificationMail2Binding)ViewDataBinding.bind(component, view, R.layout.profile_view_notification_mail2);
  }
}
