/*
 * Abstract binding for the history_ingame layout. Its constructor stores each view and each
 * included-layout binding in a public final field. Two bindable variables, a View and a
 * BetInGameViewModel, are read through getters here and set through setters a subclass must
 * supply. The static inflate and bind methods create the view tree or wrap an existing one, then
 * return the concrete binding for that layout through ViewDataBinding.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.common.databinding.LayoutEmptyBinding;
import cam.android.hp.ab.common.widget.CommonTextView;
import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.history.BetInGameViewModel;
import cam.android.hp.framework.placeholder.StatusBarPlaceholder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HistoryIngameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCxt;

  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final FrameLayout flContent;

  /**
   * A binding object for the included empty layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutEmptyBinding ilEmpty;

  @NonNull
  public final CommonToolbarBinding ilToolbar;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvContentMenu;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final StatusBarPlaceholder statusBarPlaceholder;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final CommonTextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CommonTextView tvType;

  @NonNull
  public final TextView txtOrderAmount;

  /**
   * A nested binding for the title panel; the concrete subclass pushes the order detail data into
   * it.
   */
  @NonNull
  public final ViewIngameTitleBinding vPanel;

  @Bindable
  protected View mView;

  @Bindable
  protected BetInGameViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class to size its table of observed fields. The view
   * arguments arrive in the order the subclass unpacks its mapped bindings array.
   */
  protected HistoryIngameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clCxt, ConstraintLayout clOption,
      FrameLayout flContent, LayoutEmptyBinding ilEmpty, CommonToolbarBinding ilToolbar,
      LinearLayout llAll, RecyclerView rvCard, RecyclerView rvContentMenu, SmartRefreshLayout srl,
      StatusBarPlaceholder statusBarPlaceholder, TextView tvBet, CommonTextView tvDate,
      TextView tvName, CommonTextView tvType, TextView txtOrderAmount,
      ViewIngameTitleBinding vPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clCxt = clCxt;
    this.clOption = clOption;
    this.flContent = flContent;
    this.ilEmpty = ilEmpty;
    this.ilToolbar = ilToolbar;
    this.llAll = llAll;
    this.rvCard = rvCard;
    this.rvContentMenu = rvContentMenu;
    this.srl = srl;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.tvBet = tvBet;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvType = tvType;
    this.txtOrderAmount = txtOrderAmount;
    this.vPanel = vPanel;
  }

  /**
   * Abstract so the concrete binding can decide which dirty bits a new view model sets and whether
   * it requests a rebind.
   */
  public abstract void setViewModel(@Nullable BetInGameViewModel viewModel);

  @Nullable
  public BetInGameViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static HistoryIngameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryIngameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is given, the root still supplies layout parameters for
    // the inflated view, as with LayoutInflater.
    return ViewDataBinding.<HistoryIngameBinding>inflateInternal(inflater, R.layout.history_ingame, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryIngameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryIngameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<HistoryIngameBinding>inflateInternal(inflater, R.layout.history_ingame, null, false, component);
  }

  @NonNull
  public static HistoryIngameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryIngameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from history_ingame, looking the binding up by that
    // layout id.
    return (HistoryIngameBinding)bind(component, view, R.layout.history_ingame);
  }
}
