/*
 * Inflates the item_home_hot_game_icon layout, whose root is a LinearLayoutCompat, and binds its
 * ImageFilterView and AppCompatTextView children. Both inflate overloads pass the new tree to
 * bind. bind looks up both children by ID and either returns a complete binding or throws naming
 * the missing ID.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.home.internal.R;

public final class ItemHomeHotGameIconBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView ivGameIcon;

  @NonNull
  public final AppCompatTextView tvGameName;

  private ItemHomeHotGameIconBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView ivGameIcon, @NonNull AppCompatTextView tvGameName) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotGameIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotGameIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the check below attaches instead, so the root is
    // never added twice.
    View root = inflater.inflate(R.layout.item_home_hot_game_icon, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotGameIconBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivGameIcon;
      ImageFilterView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      AppCompatTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat and throws ClassCastException
      // for any other root type.
      return new ItemHomeHotGameIconBinding((LinearLayoutCompat) rootView, ivGameIcon, tvGameName);
    }
    // Reached only via a break, with id set to the failed lookup. If tvGameName is absent,
    // ivGameIcon was found first and the message names tvGameName by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
