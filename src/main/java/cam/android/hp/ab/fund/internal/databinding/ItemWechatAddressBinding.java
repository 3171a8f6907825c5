/*
 * Holds the four views of the item_wechat_address layout and offers static ways to inflate that
 * layout or to attach to a view that is already inflated. Each overload that takes no component
 * fetches DataBindingUtil's default component and forwards it. Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource. The concrete subclass
 * finds the views and does the per-instance rebinding work.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.R;

public abstract class ItemWechatAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvReMark;

  /**
   * Stores the root's child views that the subclass has already found; _localFieldCount goes
   * straight to ViewDataBinding and says how many observed fields exist.
   */
  protected ItemWechatAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivLogo, ImageView ivQrcode, TextView tvReMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLogo = ivLogo;
    this.ivQrcode = ivQrcode;
    this.tvReMark = tvReMark;
  }

  @NonNull
  public static ItemWechatAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWechatAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the new view to root at once; with false, root only
    // supplies layout parameters for the new view.
    return ViewDataBinding.<ItemWechatAddressBinding>inflateInternal(inflater, R.layout.item_wechat_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWechatAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWechatAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout parameters from a container until
    // someone adds it to one.
    return ViewDataBinding.<ItemWechatAddressBinding>inflateInternal(inflater, R.layout.item_wechat_address, null, false, component);
  }

  public static ItemWechatAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWechatAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and its result is cast to this
    // type before it is returned.
    return (ItemWechatAddressBinding)bind(component, view, R.layout.item_wechat_address);
  }
}
