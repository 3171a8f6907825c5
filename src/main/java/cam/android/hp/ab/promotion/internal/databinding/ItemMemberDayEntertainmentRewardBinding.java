/*
 * Holds the three text views of the member-day entertainment reward row: bonus, status and task.
 * The inflate overloads inflate item_member_day_entertainment_reward and pass its root to bind.
 * bind looks up tvBonus, tvStatus and tvTask in that order and fails fast on the first one
 * missing. The result exposes the views as public final fields and the LinearLayout through
 * getRoot.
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

public final class ItemMemberDayEntertainmentRewardBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;

    @NonNull

    public final TextView tvBonus;

    @NonNull

    public final TextView tvStatus;

    @NonNull

    public final TextView tvTask;

    private ItemMemberDayEntertainmentRewardBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvBonus,
        @NonNull TextView tvStatus,
        @NonNull TextView tvTask) {
        this.rootView = rootView;
        this.tvBonus = tvBonus;
        this.tvStatus = tvStatus;
        this.tvTask = tvTask;
    }

    @Override
    @NonNull

    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static ItemMemberDayEntertainmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    @NonNull

    public static ItemMemberDayEntertainmentRewardBinding inflate(@NonNull LayoutInflater inflater

, @Nullable ViewGroup parent

, boolean attachToParent) {
        // The third argument is false so that inflate returns the row itself; attaching to the
        // container is handled separately on the next lines.
        View root = inflater.inflate(R.layout.item_member_day_entertainment_reward, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ItemMemberDayEntertainmentRewardBinding bind(@NonNull View rootView) {

        int id;

        // Every lookup saves its id before checking for null. For example, if tvStatus is missing,
        // id still holds R.id.tvStatus when the break exits the block, and that id is the one
        // named in the error.
        missingId:
        {
            id = R.id.tvBonus;
            TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvBonus == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTask;
            TextView tvTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The root must be a LinearLayout, or the
            // cast fails.
            return new ItemMemberDayEntertainmentRewardBinding((LinearLayout) rootView, tvBonus

                , tvStatus

                , tvTask);
        }
        // A missing view raises NullPointerException, not a null return, so callers never receive
        // a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
