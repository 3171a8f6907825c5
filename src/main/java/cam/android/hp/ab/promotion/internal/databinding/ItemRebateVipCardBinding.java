/*
 * Holds the views of the rebate VIP card: an icon, two row containers and two text views, under a
 * LinearLayout root. The inflate overloads build item_rebate_vip_card and delegate to bind. bind
 * resolves ivVipIcon, llRebateRow1, llRebateRow2, tvRebateLimit and tvVipLevel in that order and
 * throws on the first that is missing, so the card is either bound in full or not at all.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

/**
 * Only bind creates instances, through the private constructor, so all five exposed views are
 * non-null.
 */
public final class ItemRebateVipCardBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;

    @NonNull

    public final ImageView ivVipIcon;

    /**
     * The two rows are exposed as LinearLayout containers, not as text views, so callers can fill
     * or change their children.
     */
    @NonNull

    public final LinearLayout llRebateRow1;

    @NonNull

    public final LinearLayout llRebateRow2;

    @NonNull

    public final TextView tvRebateLimit;

    @NonNull

    public final TextView tvVipLevel;

    private ItemRebateVipCardBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView ivVipIcon,
        @NonNull LinearLayout llRebateRow1,
        @NonNull LinearLayout llRebateRow2,
        @NonNull TextView tvRebateLimit,
        @NonNull TextView tvVipLevel) {
        this.rootView = rootView;
        this.ivVipIcon = ivVipIcon;
        this.llRebateRow1 = llRebateRow1;
        this.llRebateRow2 = llRebateRow2;
        this.tvRebateLimit = tvRebateLimit;
        this.tvVipLevel = tvVipLevel;
    }

    @Override
    @NonNull

    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static ItemRebateVipCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    @NonNull

    public static ItemRebateVipCardBinding inflate(@NonNull LayoutInflater inflater

, @Nullable ViewGroup parent

, boolean attachToParent) {
        // Inflating with attach set to false returns the card root that bind needs, even when a
        // parent is given.
        View root = inflater.inflate(R.layout.item_rebate_vip_card, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ItemRebateVipCardBinding bind(@NonNull View rootView) {

        int id;

        // The lookup order decides which id is reported. If llRebateRow1 and tvVipLevel are both
        // missing, the break comes at llRebateRow1 and only that name appears in the error.
        missingId:
        {
            id = R.id.ivVipIcon;
            ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVipIcon == null) {
                break missingId;
            }

            id = R.id.llRebateRow1;
            LinearLayout llRebateRow1 = ViewBindings.findChildViewById(rootView, id);
            if (llRebateRow1 == null) {
                break missingId;
            }

            id = R.id.llRebateRow2;
            LinearLayout llRebateRow2 = ViewBindings.findChildViewById(rootView, id);
            if (llRebateRow2 == null) {
                break missingId;
            }

            id = R.id.tvRebateLimit;
            TextView tvRebateLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvRebateLimit == null) {
                break missingId;
            }

            id = R.id.tvVipLevel;
            TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvVipLevel == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
            return new ItemRebateVipCardBinding((LinearLayout) rootView, ivVipIcon

                , llRebateRow1

                , llRebateRow2

                , tvRebateLimit

                , tvVipLevel);
        }
        // Reports the id left in id, converted to its resource name, through a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
