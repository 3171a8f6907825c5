/*
 * Binds the info card item: a LinearLayout root containing a card container plus body,
 * section-header and title texts. inflate passes the new root to bind, which finds the four
 * children one after another. If one is absent, the search breaks out to a single error path,
 * which reports the failed id by resource name.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

/**
 * A view binding for an info card item
 *
 * with layout:
 * <ul>
 * <li>{@link #cardContainer} bind to {@code R.id.cardContainer}</li>
 * <li>{@link #tvBody} bind to {@code R.id.tvBody}</li>
 * <li>{@link #tvSectionHeader} bind to {@code R.id.tvSectionHeader}</li>
 * <li>{@link #tvTitle} bind to {@code R.id.tvTitle}</li>
 * </ul>
 */
public final class ItemInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSectionHeader;

  @NonNull
  public final TextView tvTitle;

  private ItemInfoCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardContainer, @NonNull TextView tvBody,
      @NonNull TextView tvSectionHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.tvBody = tvBody;
    this.tvSectionHeader = tvSectionHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that bind receives it directly; attaching follows by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups run in the order cardContainer, tvBody, tvSectionHeader, tvTitle. id is reassigned
      // before each lookup, so a break leaves it on the view that failed.
      id = R.id.cardContainer;
      // The found view takes its type from the variable, so a view with this id that is not a
      // LinearLayout throws ClassCastException at the assignment.
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvSectionHeader;
      TextView tvSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Example: if all but tvTitle exist, three lookups succeed, id holds R.id.tvTitle when this
      // breaks out, and the message ends with its name.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemInfoCardBinding((LinearLayout) rootView, cardContainer, tvBody,
          tvSectionHeader, tvTitle);
    }
    // Runs only after a break, so id is never left on a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
