/*
 * Declares typed view references and three bindable variables (a view model, a View and the
 * fragment) for the game history fragment layout, plus static factories that inflate or bind it.
 * Inflate overloads without a component fall through to the deprecated ones, passing
 * DataBindingUtil's default component. Those call inflateInternal with
 * R.layout.fragment_game_history to build the concrete subclass. Setters are abstract so the
 * subclass decides which changes cause a rebind.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.common.widget.CommonTextView;
import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.history.GameHistoryFragment;
import cam.android.hp.ab.history.internal.history.GameHistoryViewModel;
import cam.android.hp.framework.StatusViewLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGameHistoryBinding extends ViewDataBinding {
  public final ConstraintLayout clContent;

  public final LinearLayout llAll;

  public final RecyclerView rvBets;

  public final SmartRefreshLayout srl;

  public final StatusViewLayout statusView;

  public final CommonTextView tvDate;

  public final TextView tvName;

  public final CommonTextView tvType;

  /**
   * Of the three variables, only this one drives views in the subclass: its isSettle and
   * getGameList LiveData feed visibility, alpha, clickability and the list adapter.
   */
  @Bindable
  protected GameHistoryViewModel mViewModel;

  @Bindable
  protected View mView;

  @Bindable
  protected GameHistoryFragment mFragment;

  protected FragmentGameHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LinearLayout llAll, RecyclerView rvBets, SmartRefreshLayout srl,
      StatusViewLayout statusView, CommonTextView tvDate, TextView tvName, CommonTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llAll = llAll;
    this.rvBets = rvBets;
    this.srl = srl;
    this.statusView = statusView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  public abstract void setViewModel(GameHistoryViewModel viewModel);

  public GameHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(View view);

  /**
   * Returns the bound View variable, not the binding's root; use getRoot() for the inflated
   * layout.
   */
  public View getView() {
    return mView;
  }

  public abstract void setFragment(GameHistoryFragment fragment);

  public GameHistoryFragment getFragment() {
    return mFragment;
  }

  public static FragmentGameHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated tree to root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentGameHistoryBinding>inflateInternal(inflater, R.layout.fragment_game_history, root, attachToRoot, component);
  }

  public static FragmentGameHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentGameHistoryBinding>inflateInternal(inflater, R.layout.fragment_game_history, null, false, component);
  }

  public static FragmentGameHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameHistoryBinding bind(View view, Object component) {
    // The view must be the root of fragment_game_history, because this layout id is passed for the
    // lookup.
    return (FragmentGameHistoryBinding)bind(component, view, R.layout.fragment_game_history);
  }
}
