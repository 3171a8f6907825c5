/*
 * Holds the bonus and task text views of the member-day sports reward row. Each inflate path
 * inflates item_member_day_sports_reward and hands its root to bind. bind resolves tvBonus and
 * then tvTask, and returns a holder only when both exist; otherwise it throws with the failing
 * id's resource name.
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

public final class ItemMemberDaySportsRewardBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;

    @NonNull

    public final TextView tvBonus;

    @NonNull

    public final TextView tvTask;

    private ItemMemberDaySportsRewardBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvBonus,
        @NonNull TextView tvTask) {
        this.rootView = rootView;
        this.tvBonus = tvBonus;
        this.tvTask = tvTask;
    }

    @Override
    @NonNull

    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static ItemMemberDaySportsRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    @NonNull

    public static ItemMemberDaySportsRewardBinding inflate(@NonNull LayoutInflater inflater

, @Nullable ViewGroup parent

, boolean attachToParent) {
        // Inflating with attach set to false always returns the row root, which bind needs. Adding
        // the row to parent happens below only on request.
        View root = inflater.inflate(R.layout.item_member_day_sports_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ItemMemberDaySportsRewardBinding bind(@NonNull View rootView) {

        int id;

        // id is updated before each lookup, so after a break it names the view that was not found.
        missingId:
        {
            id = R.id.tvBonus;
            TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvBonus == null) {
                break missingId;
            }

            id = R.id.tvTask;
            TextView tvTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            // The root view must be a LinearLayout for this cast to succeed.
            return new ItemMemberDaySportsRewardBinding((LinearLayout) rootView, tvBonus

                , tvTask);
        }
        // getResourceName gives a readable name such as package:id/tvTask for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
