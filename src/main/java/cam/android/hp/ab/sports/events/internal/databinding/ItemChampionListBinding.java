/*
 * Binds the item_champion_list layout, whose root is a LinearLayoutCompat, to six looked-up child
 * views plus a field that points at the root itself. inflate builds the tree and passes it to
 * bind, or a caller binds an existing tree. bind checks the child ids in field order and throws a
 * NullPointerException naming the first missing one, so an instance exists only when every view
 * was found.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.events.internal.R;

public final class ItemChampionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flLetter;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Refers to the same object as rootView; bind sets it by casting the root rather than by looking
   * it up, so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLineTop;

  /**
   * Private, so only bind creates instances, and only after all lookups succeed.
   */
  private ItemChampionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flLetter, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat rootLayout,
      @NonNull TextView tvLetter, @NonNull AppCompatTextView tvName, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.flLetter = flLetter;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.rootLayout = rootLayout;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChampionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChampionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; a non-null parent only provides its
    // layout params.
    View root = inflater.inflate(R.layout.item_champion_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChampionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the failing id in place. For example, if
    // tvName is absent, flLetter, ivLogo, llContent and tvLetter were found and the message names
    // tvName.
    missingId: {
      id = R.id.flLetter;
      FrameLayout flLetter = ViewBindings.findChildViewById(rootView, id);
      if (flLetter == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This cast runs after the first three lookups, so a root that is not a LinearLayoutCompat
      // throws ClassCastException only when flLetter, ivLogo and llContent all exist.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.tvLetter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object, so getRoot and the rootLayout field
      // return the same view.
      return new ItemChampionListBinding((LinearLayoutCompat) rootView, flLetter, ivLogo, llContent,
          rootLayout, tvLetter, tvName, viewLineTop);
    }
    // The full resource name for the failing id goes into the message, so the error shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
