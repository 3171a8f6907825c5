/*
 * Holds typed references to every view of the football match card, so callers can fill in match
 * statistics without repeated lookups. An instance comes from inflate, which inflates
 * R.layout.card_football_match and hands the root to bind, or from bind directly on a view that is
 * already inflated. bind finds each child by ID in a fixed order and wraps the three donut chart
 * children in their own LayoutDonutChartBinding. It then passes everything to the private
 * constructor. If any ID is absent, bind throws instead of returning a partial binding, and all
 * fields are final once set.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.widget.CustomProgressBar;
import cam.android.hp.ab.sports.detail.internal.R;

import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * Implements ViewBinding so getRoot can hand the card's ConstraintLayout to whatever container
 * shows it; nothing in an instance changes after construction.
 */
public final class CardFootballMatchBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by passing the child found under R.id.attack to
   * LayoutDonutChartBinding.bind, so its inner views are reached through this field rather than
   * looked up here.
   */
  @NonNull
  public final LayoutDonutChartBinding attack;

  @NonNull
  public final LayoutDonutChartBinding dangerousAttack;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * ivFlagA and ivFlagH form a pair, as do the other A and H suffixed fields below; bind requires
   * both members of every pair and stops at whichever one it reaches first that is missing.
   */
  @NonNull
  public final ImageView ivFlagA;

  @NonNull
  public final ImageView ivFlagH;

  /**
   * Third nested donut chart binding, built the same way as attack and dangerousAttack but looked
   * up after the two flag images.
   */
  @NonNull
  public final LayoutDonutChartBinding possession;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView progressTitle2;

  /**
   * Typed as RoundableLayout; bind casts the found view to that class, so the matching XML element
   * must be a RoundableLayout or a subclass, or a ClassCastException is thrown instead of the
   * missing-view error.
   */
  @NonNull
  public final RoundableLayout redCardA;

  @NonNull
  public final RoundableLayout redCardH;

  /**
   * The same cast rule holds here: the element under R.id.shootProgress must be a
   * CustomProgressBar.
   */
  @NonNull
  public final CustomProgressBar shootProgress;

  @NonNull
  public final CustomProgressBar shootProgress2;

  @NonNull
  public final TextView tvCornerA;

  @NonNull
  public final TextView tvCornerH;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvRedCardA;

  @NonNull
  public final TextView tvRedCardH;

  @NonNull
  public final TextView tvShootA;

  @NonNull
  public final TextView tvShootA2;

  @NonNull
  public final TextView tvShootH;

  @NonNull
  public final TextView tvShootH2;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final TextView tvYellowCardA;

  @NonNull
  public final TextView tvYellowCardH;

  /**
   * view2 to view6, like divider1 and divider2, are plain View references with no narrower type,
   * so bind only checks that they exist.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final RoundableLayout yellowCardA;

  @NonNull
  public final RoundableLayout yellowCardH;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument. The
   * parameter order must match the argument list in bind exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private CardFootballMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDonutChartBinding attack, @NonNull LayoutDonutChartBinding dangerousAttack,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView ivFlagA,
      @NonNull ImageView ivFlagH, @NonNull LayoutDonutChartBinding possession,
      @NonNull TextView progressTitle, @NonNull TextView progressTitle2,
      @NonNull RoundableLayout redCardA, @NonNull RoundableLayout redCardH,
      @NonNull CustomProgressBar shootProgress, @NonNull CustomProgressBar shootProgress2,
      @NonNull TextView tvCornerA, @NonNull TextView tvCornerH, @NonNull TextView tvHumidity,
      @NonNull TextView tvPressure, @NonNull TextView tvRedCardA, @NonNull TextView tvRedCardH,
      @NonNull TextView tvShootA, @NonNull TextView tvShootA2, @NonNull TextView tvShootH,
      @NonNull TextView tvShootH2, @NonNull TextView tvTemperature, @NonNull TextView tvWindSpeed,
      @NonNull TextView tvYellowCardA, @NonNull TextView tvYellowCardH, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull RoundableLayout yellowCardA, @NonNull RoundableLayout yellowCardH) {
    this.rootView = rootView;
    this.attack = attack;
    this.dangerousAttack = dangerousAttack;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivFlagA = ivFlagA;
    this.ivFlagH = ivFlagH;
    this.possession = possession;
    this.progressTitle = progressTitle;
    this.progressTitle2 = progressTitle2;
    this.redCardA = redCardA;
    this.redCardH = redCardH;
    this.shootProgress = shootProgress;
    this.shootProgress2 = shootProgress2;
    this.tvCornerA = tvCornerA;
    this.tvCornerH = tvCornerH;
    this.tvHumidity = tvHumidity;
    this.tvPressure = tvPressure;
    this.tvRedCardA = tvRedCardA;
    this.tvRedCardH = tvRedCardH;
    this.tvShootA = tvShootA;
    this.tvShootA2 = tvShootA2;
    this.tvShootH = tvShootH;
    this.tvShootH2 = tvShootH2;
    this.tvTemperature = tvTemperature;
    this.tvWindSpeed = tvWindSpeed;
    this.tvYellowCardA = tvYellowCardA;
    this.tvYellowCardH = tvYellowCardH;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.yellowCardA = yellowCardA;
    this.yellowCardH = yellowCardH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so adding it to a container attaches the very
    // views these fields point to.
    return rootView;
  }

  @NonNull
  public static CardFootballMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params are applied and the caller must
    // add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFootballMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so root is the card's own
    // view rather than the parent; passing parent still lets LayoutInflater give root layout
    // params from it.
    View root = inflater.inflate(R.layout.card_football_match, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view surfaces as the exception from bind while
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static CardFootballMatchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if tv_corner_h is absent, id equals R.id.tv_corner_h when control leaves the block,
    // and the lookups after it never run.
    missingId: {
      id = R.id.attack;
      View attack = ViewBindings.findChildViewById(rootView, id);
      if (attack == null) {
        break missingId;
      }
      // Each donut chart child is wrapped right after its own null check, before the later
      // lookups, so any exception from LayoutDonutChartBinding.bind propagates directly rather
      // than through the missing-ID message below.
      LayoutDonutChartBinding binding_attack = LayoutDonutChartBinding.bind(attack);

      id = R.id.dangerousAttack;
      View dangerousAttack = ViewBindings.findChildViewById(rootView, id);
      if (dangerousAttack == null) {
        break missingId;
      }
      LayoutDonutChartBinding binding_dangerousAttack = LayoutDonutChartBinding.bind(dangerousAttack);

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_flag_a;
      // The cast runs before the null check: a null result casts without error, while a view of
      // the wrong class throws ClassCastException at this point.
      ImageView ivFlagA = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlagA == null) {
        break missingId;
      }

      id = R.id.iv_flag_h;
      ImageView ivFlagH = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlagH == null) {
        break missingId;
      }

      id = R.id.possession;
      View possession = ViewBindings.findChildViewById(rootView, id);
      if (possession == null) {
        break missingId;
      }
      LayoutDonutChartBinding binding_possession = LayoutDonutChartBinding.bind(possession);

      id = R.id.progress_title;
      TextView progressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.progress_title2;
      TextView progressTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTitle2 == null) {
        break missingId;
      }

      id = R.id.red_card_a;
      RoundableLayout redCardA = (RoundableLayout) ViewBindings.findChildViewById(rootView, id);
      if (redCardA == null) {
        break missingId;
      }

      id = R.id.red_card_h;
      RoundableLayout redCardH = (RoundableLayout) ViewBindings.findChildViewById(rootView, id);
      if (redCardH == null) {
        break missingId;
      }

      id = R.id.shootProgress;
      CustomProgressBar shootProgress = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (shootProgress == null) {
        break missingId;
      }

      id = R.id.shootProgress2;
      CustomProgressBar shootProgress2 = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (shootProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_corner_a;
      TextView tvCornerA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCornerA == null) {
        break missingId;
      }

      id = R.id.tv_corner_h;
      TextView tvCornerH = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCornerH == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvPressure;
      TextView tvPressure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_red_card_a;
      TextView tvRedCardA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedCardA == null) {
        break missingId;
      }

      id = R.id.tv_red_card_h;
      TextView tvRedCardH = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedCardH == null) {
        break missingId;
      }

      id = R.id.tv_shoot_a;
      TextView tvShootA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShootA == null) {
        break missingId;
      }

      id = R.id.tv_shoot_a2;
      TextView tvShootA2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShootA2 == null) {
        break missingId;
      }

      id = R.id.tv_shoot_h;
      TextView tvShootH = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShootH == null) {
        break missingId;
      }

      id = R.id.tv_shoot_h2;
      TextView tvShootH2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShootH2 == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvWindSpeed;
      TextView tvWindSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      id = R.id.tv_yellow_card_a;
      TextView tvYellowCardA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYellowCardA == null) {
        break missingId;
      }

      id = R.id.tv_yellow_card_h;
      TextView tvYellowCardH = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYellowCardH == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.yellow_card_a;
      RoundableLayout yellowCardA = (RoundableLayout) ViewBindings.findChildViewById(rootView, id);
      if (yellowCardA == null) {
        break missingId;
      }

      id = R.id.yellow_card_h;
      RoundableLayout yellowCardH = (RoundableLayout) ViewBindings.findChildViewById(rootView, id);
      if (yellowCardH == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs the layout root to be a
      // ConstraintLayout, and the argument order mirrors the constructor's parameter list.
      return new CardFootballMatchBinding((ConstraintLayout) rootView, binding_attack,
          binding_dangerousAttack, divider1, divider2, ivFlagA, ivFlagH, binding_possession,
          progressTitle, progressTitle2, redCardA, redCardH, shootProgress, shootProgress2,
          tvCornerA, tvCornerH, tvHumidity, tvPressure, tvRedCardA, tvRedCardH, tvShootA, tvShootA2,
          tvShootH, tvShootH2, tvTemperature, tvWindSpeed, tvYellowCardA, tvYellowCardH, view2,
          view3, view4, view5, view6, yellowCardA, yellowCardH);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException naming the failing ID rather than a null return, so a
    // caller cannot get back a binding with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
