/*
 * Abstract data-binding type for the layout_world_cup_dialog_title_bar layout that exposes an
 * ImageView and a TextView. Each inflate overload hands the layout id to
 * ViewDataBinding.inflateInternal. Each bind overload hands it to ViewDataBinding.bind. The data
 * binding runtime builds the concrete subclass and passes the two views up through the protected
 * constructor.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public abstract class LayoutWorldCupDialogTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the two views are stored as final
   * public fields.
   */
  protected LayoutWorldCupDialogTitleBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutWorldCupDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime applies attachToRoot itself, so a null root with attachToRoot set to true is
    // left to its own handling.
    return ViewDataBinding.<LayoutWorldCupDialogTitleBarBinding>inflateInternal(inflater, R.layout.layout_world_cup_dialog_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorldCupDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the binding's root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument overload above.
    return ViewDataBinding.<LayoutWorldCupDialogTitleBarBinding>inflateInternal(inflater, R.layout.layout_world_cup_dialog_title_bar, null, false, component);
  }

  public static LayoutWorldCupDialogTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorldCupDialogTitleBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the runtime builds. The cast assumes the view came from
    // this title-bar layout.
    return (LayoutWorldCupDialogTitleBarBinding)bind(component, view, R.layout.layout_world_cup_dialog_title_bar);
  }
}
