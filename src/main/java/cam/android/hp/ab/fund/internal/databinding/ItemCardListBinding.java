/*
 * Exposes the four views of item_card_list (root clRoot, ivLogo, tvBankname, tvCardno) and static
 * ways to obtain a binding for that layout. The inflate and bind overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take an
 * explicit component. Those call the ViewDataBinding helpers with R.layout.item_card_list. The
 * fields are final and set only by the protected constructor, which the implementing subclass
 * calls after mapping the views.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.R;

/**
 * Data binding base for item_card_list. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class ItemCardListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvBankname;

  @NonNull
  public final android.widget.TextView tvCardno;

  /**
   * The parameter order fixes which view lands in which field, so a subclass must pass its mapped
   * views in exactly this order.
   */
  protected ItemCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvBankname,
      android.widget.TextView tvCardno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLogo = ivLogo;
    this.tvBankname = tvBankname;
    this.tvCardno = tvCardno;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and attach flag unchanged; only the layout id is fixed here.
    return ViewDataBinding.<ItemCardListBinding>inflateInternal(inflater, R.layout.item_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardListBinding>inflateInternal(inflater, R.layout.item_card_list, null, false, component);
  }

  @NonNull
  public static ItemCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_card_list.
    return (ItemCardListBinding)bind(component, view, R.layout.item_card_list);
  }
}
