/*
 * Declares typed view references and three Boolean bindable variables for the settled-date dialog
 * layout, plus static factories that inflate or bind that layout. Each inflate overload without a
 * component delegates to its deprecated sibling, passing DataBindingUtil's default component.
 * Those siblings call inflateInternal with R.layout.dialog_settled_date, which builds the concrete
 * binding subclass. The setters are abstract so the subclass can decide which changes mark views
 * for rebinding, while the getters here return the stored fields, which stay null until set.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public abstract class DialogSettledDateBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once by the constructor, from the array the subclass maps
   * out of the inflated layout.
   */
  public final LinearLayout btnEndDate;

  public final TextView btnSevenDay;

  public final LinearLayout btnStartDate;

  public final TextView btnToday;

  public final TextView btnYesterday;

  public final Group group;

  public final ImageView ivClose;

  public final ImageView ivEndDate;

  public final ImageView ivStartDate;

  public final ImageView ivSwitchCustomer;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvCustomTime;

  public final TextView tvCustomTimeHint;

  public final TextView tvEndDate;

  public final TextView tvStartDate;

  public final TextView tvTime;

  /**
   * This is a boxed Boolean, so it can be null; the subclass reads it through safeUnbox, which
   * turns null into false.
   */
  @Bindable
  protected Boolean mIsCustomDate;

  @Bindable
  protected Boolean mIsEndChoose;

  @Bindable
  protected Boolean mIsStartChoose;

  protected DialogSettledDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnEndDate, TextView btnSevenDay, LinearLayout btnStartDate, TextView btnToday,
      TextView btnYesterday, Group group, ImageView ivClose, ImageView ivEndDate,
      ImageView ivStartDate, ImageView ivSwitchCustomer, TextView tvCancel, TextView tvConfirm,
      TextView tvCustomTime, TextView tvCustomTimeHint, TextView tvEndDate, TextView tvStartDate,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndDate = btnEndDate;
    this.btnSevenDay = btnSevenDay;
    this.btnStartDate = btnStartDate;
    this.btnToday = btnToday;
    this.btnYesterday = btnYesterday;
    this.group = group;
    this.ivClose = ivClose;
    this.ivEndDate = ivEndDate;
    this.ivStartDate = ivStartDate;
    this.ivSwitchCustomer = ivSwitchCustomer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCustomTime = tvCustomTime;
    this.tvCustomTimeHint = tvCustomTimeHint;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the value and, where a view depends on it, schedule a rebind.
   */
  public abstract void setIsCustomDate(Boolean isCustomDate);

  public Boolean getIsCustomDate() {
    return mIsCustomDate;
  }

  public abstract void setIsEndChoose(Boolean isEndChoose);

  public Boolean getIsEndChoose() {
    return mIsEndChoose;
  }

  public abstract void setIsStartChoose(Boolean isStartChoose);

  public Boolean getIsStartChoose() {
    return mIsStartChoose;
  }

  public static DialogSettledDateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Unless attachToRoot is true, root is used only for layout parameters; the inflated view is
    // available from getRoot() on the returned binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettledDateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogSettledDateBinding>inflateInternal(inflater, R.layout.dialog_settled_date, root, attachToRoot, component);
  }

  public static DialogSettledDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettledDateBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<DialogSettledDateBinding>inflateInternal(inflater, R.layout.dialog_settled_date, null, false, component);
  }

  public static DialogSettledDateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettledDateBinding bind(View view, Object component) {
    // Binds an already inflated view, which must come from dialog_settled_date because that layout
    // id is passed for the lookup.
    return (DialogSettledDateBinding)bind(component, view, R.layout.dialog_settled_date);
  }
}
