/*
 * Holds a typed reference to the single date TextView of item_world_cup_date. The inflate
 * overloads create the tree and the bind overloads wrap an existing one; the overloads without a
 * component fill in DataBindingUtil's default component.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cam.android.hp.ab.live.internal.R;

/**
 * Typed references for item_world_cup_date.
 */
public abstract class ItemWorldCupDateBinding extends ViewDataBinding {
  /**
   * The only view field. It is set once by the constructor.
   */
  @NonNull
  public final android.widget.TextView tvDate;

  /**
   * A subclass passes the TextView after the root and the observable field count.
   */
  protected ItemWorldCupDateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemWorldCupDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupDateBinding>inflateInternal(inflater, R.layout.item_world_cup_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorldCupDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater ignores the root element's layout_ attributes.
    return ViewDataBinding.<ItemWorldCupDateBinding>inflateInternal(inflater, R.layout.item_world_cup_date, null, false, component);
  }

  public static ItemWorldCupDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldCupDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.item_world_cup_date, so the view must come from that
    // layout.
    return (ItemWorldCupDateBinding)bind(component, view, R.layout.item_world_cup_date);
  }
}
