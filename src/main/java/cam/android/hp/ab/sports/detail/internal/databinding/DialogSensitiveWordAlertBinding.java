/*
 * Base class of the dialog_sensitive_word_alert data binding, holding its ivClose ImageView and
 * tvConfirm TextView. The non-deprecated overloads add the default component and call the
 * deprecated ones. Those pass the layout id to inflateInternal or ViewDataBinding.bind, so the
 * mapper picks the subclass.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.R;

public abstract class DialogSensitiveWordAlertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected DialogSensitiveWordAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvConfirm) {
    // _localFieldCount is passed on as given, and the view fields are stored only after the
    // superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSensitiveWordAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSensitiveWordAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<DialogSensitiveWordAlertBinding>inflateInternal(inflater, R.layout.dialog_sensitive_word_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSensitiveWordAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSensitiveWordAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout params from a container and is not attached.
    return ViewDataBinding.<DialogSensitiveWordAlertBinding>inflateInternal(inflater, R.layout.dialog_sensitive_word_alert, null, false, component);
  }

  public static DialogSensitiveWordAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSensitiveWordAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which subclass to build before the cast narrows it.
    return (DialogSensitiveWordAlertBinding)bind(component, view, R.layout.dialog_sensitive_word_alert);
  }
}
