/*
 * Holds direct references to the views of the knockout bracket layout so callers avoid repeated ID
 * lookups. inflate adds the layout's views straight into a given parent, then hands that parent to
 * bind. bind looks up fifteen required views by ID beneath that root and stores them in final
 * fields. If any one is absent, bind throws instead of returning a partly filled binding, so every
 * public field is non-null once an instance exists.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.R;
import cam.android.hp.ab.common.widget.BracketColumnView;
import cam.android.hp.ab.common.widget.BracketConnectorView;

public final class ViewKnockoutBracketBinding implements ViewBinding {
  /**
   * The view the IDs were searched under; after inflate this is the parent passed in, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout knockoutBracketArea;

  @NonNull
  public final LinearLayout knockoutBracketGrid;

  /**
   * knockoutConn0 to knockoutConn3 are four separate connector views; each field matches one ID
   * lookup in bind, so adding or removing a view means changing the field, the constructor and
   * bind together.
   */
  @NonNull
  public final BracketConnectorView knockoutConn0;

  @NonNull
  public final BracketConnectorView knockoutConn1;

  @NonNull
  public final BracketConnectorView knockoutConn2;

  @NonNull
  public final BracketConnectorView knockoutConn3;

  @NonNull
  public final BracketColumnView knockoutSlot0;

  @NonNull
  public final BracketColumnView knockoutSlot1;

  @NonNull
  public final BracketColumnView knockoutSlot2;

  @NonNull
  public final BracketColumnView knockoutSlot3;

  @NonNull
  public final BracketColumnView knockoutSlot4;

  @NonNull
  public final TextView knockoutTab0;

  @NonNull
  public final TextView knockoutTab1;

  @NonNull
  public final TextView knockoutTab2;

  @NonNull
  public final LinearLayout knockoutTabRow;

  /**
   * Private, so bind is the only way to build an instance, and the non-null guarantee on every
   * field rests on its checks.
   */
  private ViewKnockoutBracketBinding(@NonNull View rootView,
      @NonNull FrameLayout knockoutBracketArea, @NonNull LinearLayout knockoutBracketGrid,
      @NonNull BracketConnectorView knockoutConn0, @NonNull BracketConnectorView knockoutConn1,
      @NonNull BracketConnectorView knockoutConn2, @NonNull BracketConnectorView knockoutConn3,
      @NonNull BracketColumnView knockoutSlot0, @NonNull BracketColumnView knockoutSlot1,
      @NonNull BracketColumnView knockoutSlot2, @NonNull BracketColumnView knockoutSlot3,
      @NonNull BracketColumnView knockoutSlot4, @NonNull TextView knockoutTab0,
      @NonNull TextView knockoutTab1, @NonNull TextView knockoutTab2,
      @NonNull LinearLayout knockoutTabRow) {
    this.rootView = rootView;
    this.knockoutBracketArea = knockoutBracketArea;
    this.knockoutBracketGrid = knockoutBracketGrid;
    this.knockoutConn0 = knockoutConn0;
    this.knockoutConn1 = knockoutConn1;
    this.knockoutConn2 = knockoutConn2;
    this.knockoutConn3 = knockoutConn3;
    this.knockoutSlot0 = knockoutSlot0;
    this.knockoutSlot1 = knockoutSlot1;
    this.knockoutSlot2 = knockoutSlot2;
    this.knockoutSlot3 = knockoutSlot3;
    this.knockoutSlot4 = knockoutSlot4;
    this.knockoutTab0 = knockoutTab0;
    this.knockoutTab1 = knockoutTab1;
    this.knockoutTab2 = knockoutTab2;
    this.knockoutTabRow = knockoutTabRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the lookup root; for a binding made by inflate this is the caller's own parent
    // container.
    return rootView;
  }

  /**
   * Inflates with the parent as root, so the layout's views are attached to parent at once and no
   * separate root is returned. Parent therefore cannot be null, which the explicit check enforces
   * despite the annotation.
   */
  @NonNull
  public static ViewKnockoutBracketBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_knockout_bracket, parent);
    // Binds parent itself, since the inflated views now live inside it.
    return bind(parent);
  }

  /**
   * Looks up each required ID in turn and stops at the first one that cannot be found.
   */
  @NonNull
  public static ViewKnockoutBracketBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it still holds the ID that failed,
    // which the error message names.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and jumping to
    // the error path below.
    missingId: {
      id = R.id.knockout_bracket_area;
      FrameLayout knockoutBracketArea = ViewBindings.findChildViewById(rootView, id);
      if (knockoutBracketArea == null) {
        break missingId;
      }

      id = R.id.knockout_bracket_grid;
      LinearLayout knockoutBracketGrid = ViewBindings.findChildViewById(rootView, id);
      if (knockoutBracketGrid == null) {
        break missingId;
      }

      id = R.id.knockout_conn_0;
      BracketConnectorView knockoutConn0 = ViewBindings.findChildViewById(rootView, id);
      if (knockoutConn0 == null) {
        break missingId;
      }

      id = R.id.knockout_conn_1;
      BracketConnectorView knockoutConn1 = ViewBindings.findChildViewById(rootView, id);
      if (knockoutConn1 == null) {
        break missingId;
      }

      id = R.id.knockout_conn_2;
      BracketConnectorView knockoutConn2 = ViewBindings.findChildViewById(rootView, id);
      if (knockoutConn2 == null) {
        break missingId;
      }

      id = R.id.knockout_conn_3;
      BracketConnectorView knockoutConn3 = ViewBindings.findChildViewById(rootView, id);
      if (knockoutConn3 == null) {
        break missingId;
      }

      id = R.id.knockout_slot_0;
      BracketColumnView knockoutSlot0 = ViewBindings.findChildViewById(rootView, id);
      if (knockoutSlot0 == null) {
        break missingId;
      }

      id = R.id.knockout_slot_1;
      BracketColumnView knockoutSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (knockoutSlot1 == null) {
        break missingId;
      }

      id = R.id.knockout_slot_2;
      BracketColumnView knockoutSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (knockoutSlot2 == null) {
        break missingId;
      }

      id = R.id.knockout_slot_3;
      BracketColumnView knockoutSlot3 = ViewBindings.findChildViewById(rootView, id);
      if (knockoutSlot3 == null) {
        break missingId;
      }

      id = R.id.knockout_slot_4;
      BracketColumnView knockoutSlot4 = ViewBindings.findChildViewById(rootView, id);
      if (knockoutSlot4 == null) {
        break missingId;
      }

      id = R.id.knockout_tab_0;
      TextView knockoutTab0 = ViewBindings.findChildViewById(rootView, id);
      if (knockoutTab0 == null) {
        break missingId;
      }

      id = R.id.knockout_tab_1;
      TextView knockoutTab1 = ViewBindings.findChildViewById(rootView, id);
      if (knockoutTab1 == null) {
        break missingId;
      }

      id = R.id.knockout_tab_2;
      TextView knockoutTab2 = ViewBindings.findChildViewById(rootView, id);
      if (knockoutTab2 == null) {
        break missingId;
      }

      id = R.id.knockout_tab_row;
      LinearLayout knockoutTabRow = ViewBindings.findChildViewById(rootView, id);
      if (knockoutTabRow == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ViewKnockoutBracketBinding(rootView, knockoutBracketArea, knockoutBracketGrid,
          knockoutConn0, knockoutConn1, knockoutConn2, knockoutConn3, knockoutSlot0, knockoutSlot1,
          knockoutSlot2, knockoutSlot3, knockoutSlot4, knockoutTab0, knockoutTab1, knockoutTab2,
          knockoutTabRow);
    }
    // getResourceName turns the numeric ID into its resource name for a readable message; a
    // missing knockout_tab_1, for example, is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout that lacks a required view fails at bind time,
    // not later on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
