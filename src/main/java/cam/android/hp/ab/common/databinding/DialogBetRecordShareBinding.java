/*
 * Holds the typed view fields of the dialog_bet_record_share layout: a ConstraintLayout container,
 * the screenshot image, the button row and its three text buttons. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_bet_record_share. Both bind overloads pass
 * an existing view to the library's bind for the same layout id. The overloads that take no
 * component fill it in with DataBindingUtil.getDefaultComponent(), so the deprecated variants that
 * take a component do the actual work.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cam.android.hp.ab.common.R;

/**
 * Binding for dialog_bet_record_share: the bet screenshot and its share buttons.
 */
public abstract class DialogBetRecordShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView btnCopyLink;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnShare;

  /**
   * The fields are final and are set once here from views the concrete subclass has already
   * located; _root is the inflated layout's root view.
   */
  protected DialogBetRecordShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      ImageView ivScreenshot,
      LinearLayout llButtons,
      TextView btnCopyLink,
      TextView btnDownload,
      TextView btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivScreenshot = ivScreenshot;
    this.llButtons = llButtons;
    this.btnCopyLink = btnCopyLink;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
  }

  @NonNull
  public static DialogBetRecordShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through; root also supplies the layout params for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBetRecordShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBetRecordShareBinding>inflateInternal(inflater, R.layout.dialog_bet_record_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBetRecordShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBetRecordShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBetRecordShareBinding>inflateInternal(inflater, R.layout.dialog_bet_record_share, null, false, component);
  }

  @NonNull
  public static DialogBetRecordShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBetRecordShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_bet_record_share, since the library looks the
    // binding up by that layout id.
    return (DialogBetRecordShareBinding)bind(component, view, R.layout.dialog_bet_record_share);
  }
}
