/*
 * Holds typed references to the six views of the dialog_login_hint layout and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_login_hint. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses supply the
 * views through the protected constructor.
 */
package cam.android.hp.ab.login.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.login.api.R;

import com.coorchice.library.SuperTextView;

public abstract class DialogLoginHintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLoginHint;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvLogin;

  @NonNull
  public final AppCompatTextView tvLoginHintContent;

  @NonNull
  public final AppCompatTextView tvLoginHintTitle;

  /**
   * Each view reference is assigned exactly once here, so a subclass must resolve all six views
   * before it calls this constructor.
   */
  protected DialogLoginHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLoginHint, ConstraintLayout layoutContainer,
      SuperTextView stvCancel, SuperTextView stvLogin, AppCompatTextView tvLoginHintContent,
      AppCompatTextView tvLoginHintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginHint = ivLoginHint;
    this.layoutContainer = layoutContainer;
    this.stvCancel = stvCancel;
    this.stvLogin = stvLogin;
    this.tvLoginHintContent = tvLoginHintContent;
    this.tvLoginHintTitle = tvLoginHintTitle;
  }

  @NonNull
  public static DialogLoginHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginHintBinding>inflateInternal(inflater, R.layout.dialog_login_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<DialogLoginHintBinding>inflateInternal(inflater, R.layout.dialog_login_hint, null, false, component);
  }

  public static DialogLoginHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_login_hint, because the base bind
    // resolves the binding class from that layout id.
    return (DialogLoginHintBinding)bind(component, view, R.layout.dialog_login_hint);
  }
}
