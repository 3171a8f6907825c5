/*
 * Holds typed references to every view in order_view_place_bet_keyboard and supplies the usual
 * inflate and bind factories. The fields cover the amount and reserve inputs, the odds adjust
 * icons, the limit and total text, and a keypad made of LinearLayoutCompat containers with
 * TextView or ImageView labels. Callers attach listeners and set text through these final fields
 * after inflation. Factories without a component look up DataBindingUtil's default component and
 * forward to the overloads that accept one. Those end in ViewDataBinding calls keyed by
 * R.layout.order_view_place_bet_keyboard.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.view.DigitsEditText;

public abstract class OrderViewPlaceBetKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCanWin;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clPlaceBetKeyboard;

  /**
   * Held as DigitsEditText, as is etReserveAmount, so any behavior that class adds is available
   * here without a cast.
   */
  @NonNull
  public final DigitsEditText etInputAmount;

  @NonNull
  public final DigitsEditText etReserveAmount;

  /**
   * A plain EditText, unlike the two amount fields above, so DigitsEditText methods can't be
   * called on it.
   */
  @NonNull
  public final EditText etReserveOdds;

  @NonNull
  public final FrameLayout flReserveBtn;

  /**
   * A ConstraintLayout Flow helper, which arranges referenced views rather than holding them as
   * children.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivOddsMinus;

  @NonNull
  public final ImageView ivOddsPlus;

  /**
   * Typed as ConstraintLayout, so LinearLayout-specific calls don't apply to it.
   */
  @NonNull
  public final ConstraintLayout llBetInputTitle;

  /**
   * Typed as LinearLayoutCompat, while llReserveAmount and llReserveBetContainer below are plain
   * LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llBetRange;

  @NonNull
  public final LinearLayout llReserveAmount;

  @NonNull
  public final LinearLayout llReserveBetContainer;

  /**
   * Each keypad key has a LinearLayoutCompat container in these sl fields. The containers and the
   * tvKeyboard labels don't pair one to one by name: slKeyboardMax and slKeyboardDecimalZeroZero
   * are containers only, and tvKeyboardOneZeroZero is a label only. Check the layout before
   * assuming which label sits in which container.
   */
  @NonNull
  public final LinearLayoutCompat slKeyboardClose;

  @NonNull
  public final LinearLayoutCompat slKeyboardDecimalPoint;

  @NonNull
  public final LinearLayoutCompat slKeyboardDecimalZeroZero;

  @NonNull
  public final LinearLayoutCompat slKeyboardDelete;

  @NonNull
  public final LinearLayoutCompat slKeyboardEight;

  @NonNull
  public final LinearLayoutCompat slKeyboardFive;

  @NonNull
  public final LinearLayoutCompat slKeyboardFour;

  @NonNull
  public final LinearLayoutCompat slKeyboardMax;

  @NonNull
  public final LinearLayoutCompat slKeyboardNine;

  @NonNull
  public final LinearLayoutCompat slKeyboardOne;

  @NonNull
  public final LinearLayoutCompat slKeyboardOneZero;

  @NonNull
  public final LinearLayoutCompat slKeyboardSeven;

  @NonNull
  public final LinearLayoutCompat slKeyboardSix;

  @NonNull
  public final LinearLayoutCompat slKeyboardThree;

  @NonNull
  public final LinearLayoutCompat slKeyboardTwo;

  @NonNull
  public final TextView tvBlaneAmount;

  @NonNull
  public final TextView tvBlaneTitle;

  /**
   * An ImageView, not a TextView, so text setters aren't available on it. tvKeyboardDelete1 below
   * is the same.
   */
  @NonNull
  public final ImageView tvKeyboardClose;

  @NonNull
  public final TextView tvKeyboardDecimalPoint;

  @NonNull
  public final ImageView tvKeyboardDelete1;

  @NonNull
  public final TextView tvKeyboardEight;

  @NonNull
  public final TextView tvKeyboardFive;

  @NonNull
  public final TextView tvKeyboardFour;

  @NonNull
  public final TextView tvKeyboardNine;

  @NonNull
  public final TextView tvKeyboardOne;

  @NonNull
  public final TextView tvKeyboardOneZero;

  @NonNull
  public final TextView tvKeyboardOneZeroZero;

  @NonNull
  public final TextView tvKeyboardSeven;

  @NonNull
  public final TextView tvKeyboardSix;

  @NonNull
  public final TextView tvKeyboardThree;

  @NonNull
  public final TextView tvKeyboardTwo;

  @NonNull
  public final TextView tvLeftOdds;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvReserveLimit;

  @NonNull
  public final TextView tvTotalBetAmount;

  @NonNull
  public final TextView tvTotalBetAmountTitle;

  /**
   * Parameters run in field order. Long runs share a type, such as the consecutive
   * LinearLayoutCompat key containers and the TextView labels. A swapped pair inside a run would
   * compile and silently store the wrong view, so a subclass must pass views in exactly this
   * order.
   */
  protected OrderViewPlaceBetKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCanWin, ConstraintLayout clInput,
      ConstraintLayout clPlaceBetKeyboard, DigitsEditText etInputAmount,
      DigitsEditText etReserveAmount, EditText etReserveOdds, FrameLayout flReserveBtn, Flow flow,
      ImageView ivOddsMinus, ImageView ivOddsPlus, ConstraintLayout llBetInputTitle,
      LinearLayoutCompat llBetRange, LinearLayout llReserveAmount, LinearLayout llReserveBetContainer,
      LinearLayoutCompat slKeyboardClose, LinearLayoutCompat slKeyboardDecimalPoint,
      LinearLayoutCompat slKeyboardDecimalZeroZero, LinearLayoutCompat slKeyboardDelete,
      LinearLayoutCompat slKeyboardEight, LinearLayoutCompat slKeyboardFive,
      LinearLayoutCompat slKeyboardFour, LinearLayoutCompat slKeyboardMax,
      LinearLayoutCompat slKeyboardNine, LinearLayoutCompat slKeyboardOne,
      LinearLayoutCompat slKeyboardOneZero, LinearLayoutCompat slKeyboardSeven,
      LinearLayoutCompat slKeyboardSix, LinearLayoutCompat slKeyboardThree,
      LinearLayoutCompat slKeyboardTwo, TextView tvBlaneAmount, TextView tvBlaneTitle,
      ImageView tvKeyboardClose, TextView tvKeyboardDecimalPoint, ImageView tvKeyboardDelete1,
      TextView tvKeyboardEight, TextView tvKeyboardFive, TextView tvKeyboardFour,
      TextView tvKeyboardNine, TextView tvKeyboardOne, TextView tvKeyboardOneZero,
      TextView tvKeyboardOneZeroZero, TextView tvKeyboardSeven, TextView tvKeyboardSix,
      TextView tvKeyboardThree, TextView tvKeyboardTwo, TextView tvLeftOdds, TextView tvLeftText,
      TextView tvLimit, TextView tvReserveLimit, TextView tvTotalBetAmount,
      TextView tvTotalBetAmountTitle) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields this
    // binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCanWin = clCanWin;
    this.clInput = clInput;
    this.clPlaceBetKeyboard = clPlaceBetKeyboard;
    this.etInputAmount = etInputAmount;
    this.etReserveAmount = etReserveAmount;
    this.etReserveOdds = etReserveOdds;
    this.flReserveBtn = flReserveBtn;
    this.flow = flow;
    this.ivOddsMinus = ivOddsMinus;
    this.ivOddsPlus = ivOddsPlus;
    this.llBetInputTitle = llBetInputTitle;
    this.llBetRange = llBetRange;
    this.llReserveAmount = llReserveAmount;
    this.llReserveBetContainer = llReserveBetContainer;
    this.slKeyboardClose = slKeyboardClose;
    this.slKeyboardDecimalPoint = slKeyboardDecimalPoint;
    this.slKeyboardDecimalZeroZero = slKeyboardDecimalZeroZero;
    this.slKeyboardDelete = slKeyboardDelete;
    this.slKeyboardEight = slKeyboardEight;
    this.slKeyboardFive = slKeyboardFive;
    this.slKeyboardFour = slKeyboardFour;
    this.slKeyboardMax = slKeyboardMax;
    this.slKeyboardNine = slKeyboardNine;
    this.slKeyboardOne = slKeyboardOne;
    this.slKeyboardOneZero = slKeyboardOneZero;
    this.slKeyboardSeven = slKeyboardSeven;
    this.slKeyboardSix = slKeyboardSix;
    this.slKeyboardThree = slKeyboardThree;
    this.slKeyboardTwo = slKeyboardTwo;
    this.tvBlaneAmount = tvBlaneAmount;
    this.tvBlaneTitle = tvBlaneTitle;
    this.tvKeyboardClose = tvKeyboardClose;
    this.tvKeyboardDecimalPoint = tvKeyboardDecimalPoint;
    this.tvKeyboardDelete1 = tvKeyboardDelete1;
    this.tvKeyboardEight = tvKeyboardEight;
    this.tvKeyboardFive = tvKeyboardFive;
    this.tvKeyboardFour = tvKeyboardFour;
    this.tvKeyboardNine = tvKeyboardNine;
    this.tvKeyboardOne = tvKeyboardOne;
    this.tvKeyboardOneZero = tvKeyboardOneZero;
    this.tvKeyboardOneZeroZero = tvKeyboardOneZeroZero;
    this.tvKeyboardSeven = tvKeyboardSeven;
    this.tvKeyboardSix = tvKeyboardSix;
    this.tvKeyboardThree = tvKeyboardThree;
    this.tvKeyboardTwo = tvKeyboardTwo;
    this.tvLeftOdds = tvLeftOdds;
    this.tvLeftText = tvLeftText;
    this.tvLimit = tvLimit;
    this.tvReserveLimit = tvReserveLimit;
    this.tvTotalBetAmount = tvTotalBetAmount;
    this.tvTotalBetAmountTitle = tvTotalBetAmountTitle;
  }

  @NonNull
  public static OrderViewPlaceBetKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderViewPlaceBetKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded as given, and a null component is allowed by the annotation.
    return ViewDataBinding.<OrderViewPlaceBetKeyboardBinding>inflateInternal(inflater, R.layout.order_view_place_bet_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static OrderViewPlaceBetKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderViewPlaceBetKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderViewPlaceBetKeyboardBinding>inflateInternal(inflater, R.layout.order_view_place_bet_keyboard, null, false, component);
  }

  public static OrderViewPlaceBetKeyboardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component, instead of
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderViewPlaceBetKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from order_view_place_bet_keyboard.
    return (OrderViewPlaceBetKeyboardBinding)bind(component, view, R.layout.order_view_place_bet_keyboard);
  }
}
