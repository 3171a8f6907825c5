/*
 * Wraps one inflated list-item layout whose root is a ConstraintLayout and exposes fourteen of its
 * descendant views as final fields, so callers reach them without repeated lookups. Either inflate
 * overload creates the view tree from R.layout.item_sport_detail_list and hands it to bind. bind
 * looks up every required child by id in a fixed order and fails fast if any is absent. Callers
 * that already hold an inflated view can call bind directly. All references are final and are set
 * once, when bind succeeds.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;
import cam.android.hp.ab.sports.detail.internal.widget.sport.SportMatchGameLinearLayout;

import com.coorchice.library.SuperTextView;

/**
 * Binding class for Sport Detail List Item.
 *
 * <p>Provides access to all views and the root view of the sport detail list item layout.
 */
public final class ItemSportDetailListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout there, so it is never null once construction succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final LinearLayoutCompat clTeamInfo;

  @NonNull public final ConstraintLayout clTop;

  @NonNull public final AppCompatImageView ivArrowDown;

  @NonNull public final AppCompatImageView ivFirstTeamLogo;

  @NonNull public final AppCompatImageView ivLastTeamLogo;

  @NonNull public final AppCompatImageView ivTop;

  @NonNull public final LinearLayoutCompat llFirstTeam;

  /**
   * Typed as the module's own SportMatchGameLinearLayout, so the layout must declare that class or
   * a subclass under this id, otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull public final SportMatchGameLinearLayout llGameList;

  @NonNull public final LinearLayoutCompat llLastTeam;

  /**
   * Comes from the com.coorchice SuperTextView library rather than AppCompat, the only field here
   * whose type depends on that dependency.
   */
  @NonNull public final SuperTextView stvTitleSecond;

  @NonNull public final AppCompatTextView tvFistTeamName;

  @NonNull public final AppCompatTextView tvLastTeamName;

  @NonNull public final AppCompatTextView tvTitleMain;

  @NonNull public final AppCompatTextView tvVS;

  /**
   * Private so instances are only created by bind after every view has been found; it stores
   * references and does no lookup or checking of its own.
   */
  private ItemSportDetailListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clTeamInfo,
      @NonNull ConstraintLayout clTop,
      @NonNull AppCompatImageView ivArrowDown,
      @NonNull AppCompatImageView ivFirstTeamLogo,
      @NonNull AppCompatImageView ivLastTeamLogo,
      @NonNull AppCompatImageView ivTop,
      @NonNull LinearLayoutCompat llFirstTeam,
      @NonNull SportMatchGameLinearLayout llGameList,
      @NonNull LinearLayoutCompat llLastTeam,
      @NonNull SuperTextView stvTitleSecond,
      @NonNull AppCompatTextView tvFistTeamName,
      @NonNull AppCompatTextView tvLastTeamName,
      @NonNull AppCompatTextView tvTitleMain,
      @NonNull AppCompatTextView tvVS) {
    this.rootView = rootView;
    this.clTeamInfo = clTeamInfo;
    this.clTop = clTop;
    this.ivArrowDown = ivArrowDown;
    this.ivFirstTeamLogo = ivFirstTeamLogo;
    this.ivLastTeamLogo = ivLastTeamLogo;
    this.ivTop = ivTop;
    this.llFirstTeam = llFirstTeam;
    this.llGameList = llGameList;
    this.llLastTeam = llLastTeam;
    this.stvTitleSecond = stvTitleSecond;
    this.tvFistTeamName = tvFistTeamName;
    this.tvLastTeamName = tvLastTeamName;
    this.tvTitleMain = tvTitleMain;
    this.tvVS = tvVS;
  }

  /**
   * Returns the same root on every call; that root, not any child field, is the view to place into
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from its layout_
   * attributes and is attached nowhere; the caller must add it to a container itself.
   */
  @NonNull
  public static ItemSportDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater while still giving it parent lets parent supply layout params
   * for the root. It also makes the inflater return the inflated root instead of parent, which is
   * what bind needs. When attachToParent is true, the root is then added with addView, so parent
   * must be non-null in that case.
   */
  @NonNull
  public static ItemSportDetailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks required descendants in declaration order and returns a binding only when all fourteen
   * are present; the first absent one stops the remaining checks. For example, if both ivTop and
   * tvVS are missing, the error names ivTop because it is checked sixth and tvVS last. rootView
   * itself must be a ConstraintLayout, since it is cast to that type at the end.
   */
  @NonNull
  public static ItemSportDetailListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, while a complete
    // set of views returns from inside, so reaching the code below always means a lookup returned
    // null.
    missingId:
    {
      id = R.id.clTeamInfo;
      // findChildViewById searches below rootView and yields null, rather than throwing, when no
      // view has this id.
      LinearLayoutCompat clTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTeamInfo == null) {
        break missingId;
      }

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

      id = R.id.ivFirstTeamLogo;
      AppCompatImageView ivFirstTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivLastTeamLogo;
      AppCompatImageView ivLastTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLastTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llFirstTeam;
      LinearLayoutCompat llFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (llFirstTeam == null) {
        break missingId;
      }

      id = R.id.llGameList;
      SportMatchGameLinearLayout llGameList = ViewBindings.findChildViewById(rootView, id);
      if (llGameList == null) {
        break missingId;
      }

      id = R.id.llLastTeam;
      LinearLayoutCompat llLastTeam = ViewBindings.findChildViewById(rootView, id);
      if (llLastTeam == null) {
        break missingId;
      }

      id = R.id.stvTitleSecond;
      SuperTextView stvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (stvTitleSecond == null) {
        break missingId;
      }

      id = R.id.tvFistTeamName;
      AppCompatTextView tvFistTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvFistTeamName == null) {
        break missingId;
      }

      id = R.id.tvLastTeamName;
      AppCompatTextView tvLastTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTeamName == null) {
        break missingId;
      }

      id = R.id.tvTitleMain;
      AppCompatTextView tvTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMain == null) {
        break missingId;
      }

      id = R.id.tvVS;
      AppCompatTextView tvVS = ViewBindings.findChildViewById(rootView, id);
      if (tvVS == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other ViewGroup type, even
      // though all children were found.
      return new ItemSportDetailListBinding(
          (ConstraintLayout) rootView,
          clTeamInfo,
          clTop,
          ivArrowDown,
          ivFirstTeamLogo,
          ivLastTeamLogo,
          ivTop,
          llFirstTeam,
          llGameList,
          llLastTeam,
          stvTitleSecond,
          tvFistTeamName,
          tvLastTeamName,
          tvTitleMain,
          tvVS);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, for example
    // one ending in id/tvVS, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that drops or renames one of these ids fails
    // at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
