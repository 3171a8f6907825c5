/*
 * Declares the data-binding base type for dialog_image_selector, exposing the camera and gallery
 * LinearLayouts and the cancel TextView. Callers either inflate through one of four inflate
 * overloads or attach to an existing view with bind. Every path reaches a ViewDataBinding library
 * call keyed by R.layout.dialog_image_selector, with DataBindingUtil.getDefaultComponent() filled
 * in wherever the caller gives no component.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.R;

public abstract class DialogImageSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelectCamera;
  @NonNull
  public final LinearLayout llSelectGallery;
  @NonNull
  public final TextView tvCancel;

  /**
   * The two LinearLayout parameters share a type, so a subclass must pass camera before gallery;
   * swapped arguments compile and silently cross the two fields.
   */
  protected DialogImageSelectorBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, LinearLayout llSelectCamera,
                                       LinearLayout llSelectGallery, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectCamera = llSelectCamera;
    this.llSelectGallery = llSelectGallery;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
    return ViewDataBinding.<DialogImageSelectorBinding>inflateInternal(inflater, R.layout.dialog_image_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    // Null parent and no attachment: the root comes back detached.
    return ViewDataBinding.<DialogImageSelectorBinding>inflateInternal(inflater, R.layout.dialog_image_selector, null, false, component);
  }

  @NonNull
  public static DialogImageSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageSelectorBinding bind(@NonNull View view,
                                                @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_image_selector.
    return (DialogImageSelectorBinding)bind(component, view, R.layout.dialog_image_selector);
  }
}
