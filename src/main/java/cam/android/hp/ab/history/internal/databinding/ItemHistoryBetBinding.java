/*
 * Declares the views of the bet-history row layout as public fields and keeps the Record the row
 * shows in a bindable field. A concrete subclass fills those fields from the inflated layout and
 * turns setItem into view updates. The static inflate and bind methods here only choose the layout
 * id and the binding component, and they leave building the object to the data binding runtime.
 * Callers inflate or bind first, then call setItem.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.source.model.Record;

public abstract class ItemHistoryBetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final TextView txtBetCount;

  @NonNull
  public final TextView txtBetValue;

  @NonNull
  public final TextView txtBetValue2;

  @NonNull
  public final TextView txtBoardGame;

  @Bindable
  protected Record mItem;

  protected ItemHistoryBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView imgGame, TextView txtBetCount, TextView txtBetValue,
      TextView txtBetValue2, TextView txtBoardGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imgGame = imgGame;
    this.txtBetCount = txtBetCount;
    this.txtBetValue = txtBetValue;
    this.txtBetValue2 = txtBetValue2;
    this.txtBoardGame = txtBoardGame;
  }

  /**
   * The implementation stores the record and schedules a rebind. A null record is accepted and
   * leaves the row's texts empty.
   */
  public abstract void setItem(@Nullable Record item);

  @Nullable
  public Record getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params. The row is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemHistoryBetBinding>inflateInternal(inflater, R.layout.item_history_bet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is neither attached to a parent nor given layout
    // params from one.
    return ViewDataBinding.<ItemHistoryBetBinding>inflateInternal(inflater, R.layout.item_history_bet, null, false, component);
  }

  @NonNull
  public static ItemHistoryBetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_history_bet.
    return (ItemHistoryBetBinding)bind(component, view, R.layout.item_history_bet);
  }
}
