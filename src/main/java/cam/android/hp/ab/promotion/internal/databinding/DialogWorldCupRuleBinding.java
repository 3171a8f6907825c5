/*
 * Exposes the dialog_world_cup_rule layout as two typed fields: a nested binding for the included
 * title bar and a WebView for the rule content. A binding comes from inflating the layout through
 * one of the inflate overloads or from wrapping an existing root with bind. Each path passes the
 * same layout id to ViewDataBinding, whose concrete subclass resolves both parts and calls the
 * constructor below.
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

public abstract class DialogWorldCupRuleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWorldCupDialogTitleBarBinding titleBar;

  @NonNull
  public final android.webkit.WebView webViewContent;

  /**
   * Arguments arrive in slot order: the title bar binding from slot 1, then the WebView from slot
   * 2.
   */
  protected DialogWorldCupRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWorldCupDialogTitleBarBinding titleBar,
      android.webkit.WebView webViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webViewContent = webViewContent;
  }

  @NonNull
  public static DialogWorldCupRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the tree joins root, with false root only
    // sets layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorldCupRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the public overloads without a component delegate here with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogWorldCupRuleBinding>inflateInternal(inflater, R.layout.dialog_world_cup_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorldCupRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorldCupRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root into its dialog or
    // container.
    return ViewDataBinding.<DialogWorldCupRuleBinding>inflateInternal(inflater, R.layout.dialog_world_cup_rule, null, false, component);
  }

  public static DialogWorldCupRuleBinding bind(@NonNull View view) {
    // The view is expected to be the root of a dialog_world_cup_rule tree, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorldCupRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Fixing the layout id keeps the cast consistent with the binding type ViewDataBinding creates
    // for the view.
    return (DialogWorldCupRuleBinding)bind(component, view, R.layout.dialog_world_cup_rule);
  }
}
