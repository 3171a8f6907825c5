/*
 * Keeps direct references to the four child views of the lucky-record row layout so they are
 * looked up only once. Both inflate overloads build the view tree and finish in bind. bind looks
 * up divider, tv_date, tv_reward and tv_status in that order and creates the holder only when all
 * four are found; otherwise it throws with the name of the first missing id. getRoot returns the
 * row's LinearLayout root.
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

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class ItemLuckyRecordRowBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;

    @NonNull

    public final View divider;

    @NonNull

    public final TextView tvDate;

    @NonNull

    public final TextView tvReward;

    @NonNull

    public final TextView tvStatus;

    private ItemLuckyRecordRowBinding(
        @NonNull LinearLayout rootView,
        @NonNull View divider,
        @NonNull TextView tvDate,
        @NonNull TextView tvReward,
        @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvDate = tvDate;
        this.tvReward = tvReward;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull

    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static ItemLuckyRecordRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout parameters on the root in the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);

    }

    @NonNull

    public static ItemLuckyRecordRowBinding inflate(@NonNull LayoutInflater inflater

, @Nullable ViewGroup parent

, boolean attachToParent) {
        // Inflates with attach set to false, so parent only supplies layout parameters. The attach
        // is done by hand below so that bind always receives the row root and not the parent.
        View root = inflater.inflate(R.layout.item_lucky_record_row, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ItemLuckyRecordRowBinding bind(@NonNull View rootView) {

        int id;

        // Each step stores its id in id before the lookup. A null result breaks out of this block,
        // so the code after it reports exactly the id that failed.
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemLuckyRecordRowBinding((LinearLayout) rootView, divider

                , tvDate

                , tvReward

                , tvStatus);
        }
        // Converts the numeric id into its resource name, in the form package:id/name, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
