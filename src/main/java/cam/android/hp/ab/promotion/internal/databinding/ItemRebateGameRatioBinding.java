/*
 * Holds the divider and the two text views of the rebate game-ratio row. Both inflate overloads
 * build item_rebate_game_ratio and pass its root to bind. bind looks up divider, tvGameName and
 * tvRatio in that order and fails with the first missing id.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

public final class ItemRebateGameRatioBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;

    @NonNull

    public final View divider;

    @NonNull

    public final TextView tvGameName;

    @NonNull

    public final TextView tvRatio;

    private ItemRebateGameRatioBinding(
        @NonNull LinearLayout rootView,
        @NonNull View divider,
        @NonNull TextView tvGameName,
        @NonNull TextView tvRatio) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvGameName = tvGameName;
        this.tvRatio = tvRatio;
    }

    @Override
    @NonNull

    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static ItemRebateGameRatioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    @NonNull

    public static ItemRebateGameRatioBinding inflate(@NonNull LayoutInflater inflater

, @Nullable ViewGroup parent

, boolean attachToParent) {
        // Attach stays false here so the returned view is the row root; attaching to parent is a
        // separate step controlled by attachToParent.
        View root = inflater.inflate(R.layout.item_rebate_game_ratio, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ItemRebateGameRatioBinding bind(@NonNull View rootView) {

        int id;

        // For example, if only tvRatio is missing, the first two lookups pass, id becomes
        // R.id.tvRatio, and the break sends that id to the error path.
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tvRatio;
            TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvRatio == null) {
                break missingId;
            }

            // All three views are present at this point. The root must be a LinearLayout, or the
            // cast throws.
            return new ItemRebateGameRatioBinding((LinearLayout) rootView, divider

                , tvGameName

                , tvRatio);
        }
        // Uses the resource name instead of the raw integer so that the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
