/*
 * Inflates the item_home_hot_games_section layout and binds thirteen children under its
 * LinearLayoutCompat root. Twelve of them form three numbered sets of four views each (a
 * FrameLayout, an ImageFilterView, a LinearLayoutCompat and an AppCompatTextView), and one more
 * AppCompatTextView is bound apart from them. Both inflate overloads end in bind. bind looks up
 * every child by ID and returns a binding only when all thirteen are present; otherwise it throws
 * with the first missing ID. Callers address a set by the digit in the field names and keep the
 * binding instead of searching the tree again.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.home.internal.R;

public final class ItemHomeHotGamesSectionBinding implements ViewBinding {
  /**
   * Private and exposed by getRoot as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The digit in each field name links views across types: flIcon1, ivGameIcon1, llGame1 and
   * tvGameName1 share index 1, and so on up to 3.
   */
  @NonNull
  public final FrameLayout flIcon1;

  @NonNull
  public final FrameLayout flIcon2;

  @NonNull
  public final FrameLayout flIcon3;

  @NonNull
  public final ImageFilterView ivGameIcon1;

  @NonNull
  public final ImageFilterView ivGameIcon2;

  @NonNull
  public final ImageFilterView ivGameIcon3;

  @NonNull
  public final LinearLayoutCompat llGame1;

  @NonNull
  public final LinearLayoutCompat llGame2;

  @NonNull
  public final LinearLayoutCompat llGame3;

  @NonNull
  public final AppCompatTextView tvGameName1;

  @NonNull
  public final AppCompatTextView tvGameName2;

  @NonNull
  public final AppCompatTextView tvGameName3;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  /**
   * Parameters follow the order bind finds the views, root first. Several share a type, so
   * swapping two arguments of the same type, for example tvGameName3 and tvSectionTitle, still
   * compiles and silently assigns the wrong views.
   */
  private ItemHomeHotGamesSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flIcon1, @NonNull FrameLayout flIcon2,
      @NonNull FrameLayout flIcon3, @NonNull ImageFilterView ivGameIcon1,
      @NonNull ImageFilterView ivGameIcon2, @NonNull ImageFilterView ivGameIcon3,
      @NonNull LinearLayoutCompat llGame1, @NonNull LinearLayoutCompat llGame2,
      @NonNull LinearLayoutCompat llGame3, @NonNull AppCompatTextView tvGameName1,
      @NonNull AppCompatTextView tvGameName2, @NonNull AppCompatTextView tvGameName3,
      @NonNull AppCompatTextView tvSectionTitle) {
    this.rootView = rootView;
    this.flIcon1 = flIcon1;
    this.flIcon2 = flIcon2;
    this.flIcon3 = flIcon3;
    this.ivGameIcon1 = ivGameIcon1;
    this.ivGameIcon2 = ivGameIcon2;
    this.ivGameIcon3 = ivGameIcon3;
    this.llGame1 = llGame1;
    this.llGame2 = llGame2;
    this.llGame3 = llGame3;
    this.tvGameName1 = tvGameName1;
    this.tvGameName2 = tvGameName2;
    this.tvGameName3 = tvGameName3;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotGamesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotGamesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the inflater uses parent only for layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.item_home_hot_games_section, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotGamesSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups are grouped by type, not by index: all three FrameLayouts first, then the icons,
      // row layouts and names, and the title last. So if both flIcon2 and ivGameIcon1 are absent,
      // flIcon2 is the one reported.
      id = R.id.flIcon1;
      FrameLayout flIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (flIcon1 == null) {
        break missingId;
      }

      id = R.id.flIcon2;
      FrameLayout flIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (flIcon2 == null) {
        break missingId;
      }

      id = R.id.flIcon3;
      FrameLayout flIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (flIcon3 == null) {
        break missingId;
      }

      id = R.id.ivGameIcon1;
      ImageFilterView ivGameIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon1 == null) {
        break missingId;
      }

      id = R.id.ivGameIcon2;
      ImageFilterView ivGameIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon2 == null) {
        break missingId;
      }

      id = R.id.ivGameIcon3;
      ImageFilterView ivGameIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon3 == null) {
        break missingId;
      }

      id = R.id.llGame1;
      LinearLayoutCompat llGame1 = ViewBindings.findChildViewById(rootView, id);
      if (llGame1 == null) {
        break missingId;
      }

      id = R.id.llGame2;
      LinearLayoutCompat llGame2 = ViewBindings.findChildViewById(rootView, id);
      if (llGame2 == null) {
        break missingId;
      }

      id = R.id.llGame3;
      LinearLayoutCompat llGame3 = ViewBindings.findChildViewById(rootView, id);
      if (llGame3 == null) {
        break missingId;
      }

      id = R.id.tvGameName1;
      AppCompatTextView tvGameName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName1 == null) {
        break missingId;
      }

      id = R.id.tvGameName2;
      AppCompatTextView tvGameName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName2 == null) {
        break missingId;
      }

      id = R.id.tvGameName3;
      AppCompatTextView tvGameName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName3 == null) {
        break missingId;
      }

      // Checked last, so a layout missing this view and any numbered view reports the numbered
      // view instead.
      id = R.id.tvSectionTitle;
      AppCompatTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayoutCompat. The arguments must keep the
      // constructor's order, because many of them share a type.
      return new ItemHomeHotGamesSectionBinding((LinearLayoutCompat) rootView, flIcon1, flIcon2,
          flIcon3, ivGameIcon1, ivGameIcon2, ivGameIcon3, llGame1, llGame2, llGame3, tvGameName1,
          tvGameName2, tvGameName3, tvSectionTitle);
    }
    // id keeps the lookup that broke out. For example, with only llGame3 absent, the three
    // FrameLayouts, the three icons, llGame1 and llGame2 were found, id stays R.id.llGame3, and
    // the four text lookups never run before the message names llGame3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
