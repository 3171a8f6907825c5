/*
 * Binds the item_sport_champion_list layout, rooted at a ConstraintLayout, to seven typed fields:
 * a top ConstraintLayout, two AppCompatImageViews, a ChampionGameLinearLayout, a Space, a
 * SuperTextView and an AppCompatTextView. Both inflate overloads end in bind, which resolves each
 * id in declaration order and constructs the binding only when all seven views are present. On the
 * first absent view, bind throws a NullPointerException carrying that view's resource name instead
 * of returning a partial binding.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;
import cam.android.hp.ab.sports.detail.internal.widget.champion.ChampionGameLinearLayout;

import com.coorchice.library.SuperTextView;

public final class ItemSportChampionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * Declared as the custom ChampionGameLinearLayout, so the view with this id must be of that type
   * for bind to succeed.
   */
  @NonNull
  public final ChampionGameLinearLayout llGameList;

  /**
   * A Space only takes up room in the layout, but it is bound like the other views, so it too must
   * exist or bind throws.
   */
  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final SuperTextView stvTitleSecond;

  @NonNull
  public final AppCompatTextView tvTitleMain;

  private ItemSportChampionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView ivArrowDown,
      @NonNull AppCompatImageView ivTop, @NonNull ChampionGameLinearLayout llGameList,
      @NonNull Space spaceCenter, @NonNull SuperTextView stvTitleSecond,
      @NonNull AppCompatTextView tvTitleMain) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivArrowDown = ivArrowDown;
    this.ivTop = ivTop;
    this.llGameList = llGameList;
    this.spaceCenter = spaceCenter;
    this.stvTitleSecond = stvTitleSecond;
    this.tvTitleMain = tvTitleMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportChampionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportChampionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root. A caller that asks
    // to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_champion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportChampionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so when several views are absent
      // only the first, starting with clTop, is reported.
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llGameList;
      ChampionGameLinearLayout llGameList = ViewBindings.findChildViewById(rootView, id);
      if (llGameList == null) {
        break missingId;
      }

      id = R.id.spaceCenter;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.stvTitleSecond;
      SuperTextView stvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (stvTitleSecond == null) {
        break missingId;
      }

      id = R.id.tvTitleMain;
      AppCompatTextView tvTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMain == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point. The cast requires the root to be a
      // ConstraintLayout; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new ItemSportChampionListBinding((ConstraintLayout) rootView, clTop, ivArrowDown,
          ivTop, llGameList, spaceCenter, stvTitleSecond, tvTitleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
