/*
 * Gives typed access to the item_world_cup_match layout. It holds home and away images and names;
 * score, status, time, label and vs texts; two guidelines; a divider; and seven child bindings for
 * included sub-layouts. inflate creates the tree from the layout resource, and bind attaches to an
 * existing one. Both paths end in the data binding library, which builds the concrete subclass and
 * assigns every final field once through the protected constructor, so the fields never change
 * afterwards. The live layout includes this one as its layoutMatch.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.R;

public abstract class ItemWorldCupMatchBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Guidelines are ConstraintLayout helpers that position other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivHome;

  /**
   * Each layout field is a child binding for one include; its inner views are reached through it,
   * not directly from this class.
   */
  @NonNull
  public final ItemWorldCupAnchorBinding layoutAnchor;

  /**
   * layoutAwayCard and layoutHomeCard are two separate instances of the same binding type, one for
   * each include of the yellow card layout.
   */
  @NonNull
  public final LayoutWorldCupYellowCardBinding layoutAwayCard;

  @NonNull
  public final LayoutWorldCupScoreCornerHalftimeBinding layoutCorner;

  @NonNull
  public final LayoutWorldCupOvertimeBinding layoutFinish;

  @NonNull
  public final LayoutWorldCupYellowCardBinding layoutHomeCard;

  @NonNull
  public final LayoutWorldCupScoreCornerFulltimeBinding layoutOverTime;

  @NonNull
  public final LayoutWorldCupScoreOvertimeFulltimeBinding layoutPenaltyKick;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVs;

  /**
   * The parameters follow the field order. A subclass must pass them in exactly this order:
   * several share a type, so swapping two of them still compiles but wires the wrong view.
   */
  protected ItemWorldCupMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guidelineLeft, Guideline guidelineRight, ImageView ivAway,
      ImageView ivHome, ItemWorldCupAnchorBinding layoutAnchor,
      LayoutWorldCupYellowCardBinding layoutAwayCard,
      LayoutWorldCupScoreCornerHalftimeBinding layoutCorner,
      LayoutWorldCupOvertimeBinding layoutFinish, LayoutWorldCupYellowCardBinding layoutHomeCard,
      LayoutWorldCupScoreCornerFulltimeBinding layoutOverTime,
      LayoutWorldCupScoreOvertimeFulltimeBinding layoutPenaltyKick, TextView tvAway, TextView tvHome,
      TextView tvLabel, TextView tvScore, TextView tvStatus, TextView tvTime, TextView tvVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.layoutAnchor = layoutAnchor;
    this.layoutAwayCard = layoutAwayCard;
    this.layoutCorner = layoutCorner;
    this.layoutFinish = layoutFinish;
    this.layoutHomeCard = layoutHomeCard;
    this.layoutOverTime = layoutOverTime;
    this.layoutPenaltyKick = layoutPenaltyKick;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvLabel = tvLabel;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVs = tvVs;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, the root supplies only
   * layout parameters.
   */
  @NonNull
  public static ItemWorldCupMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller passes the binding component explicitly.
   */
  @Deprecated
  @NonNull
  public static ItemWorldCupMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupMatchBinding>inflateInternal(inflater, R.layout.item_world_cup_match, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached to any container.
   */
  @NonNull
  public static ItemWorldCupMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorldCupMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupMatchBinding>inflateInternal(inflater, R.layout.item_world_cup_match, null, false, component);
  }

  /**
   * The view must be the root of an item_world_cup_match layout; bind matches it through its
   * resource id.
   */
  public static ItemWorldCupMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldCupMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorldCupMatchBinding)bind(component, view, R.layout.item_world_cup_match);
  }
}
