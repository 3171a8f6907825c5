/*
 * Holds direct references to the views of the include_sport_score_item layout without any data
 * binding. inflate creates the tree and hands it to bind, which casts the root to ConstraintLayout
 * and looks up each required child by id. The root itself serves as both rootView and
 * clBottomScore, so getRoot and clBottomScore return the same object. A missing child stops the
 * lookup and raises an exception naming that id, so a layout change that drops a view fails here
 * rather than later.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.events.internal.R;

/**
 * Use {@link IncludeSportScoreItemBinding#inflate} to create.
 */
public final class IncludeSportScoreItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as clBottomScore.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomScore;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLive;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNeutralGround;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSoccerAnimation;

    @NonNull
    public final android.widget.TextView tvSmallScore;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSoccerCornerNumber;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSoccerHalfTimeScore;

    /**
     * Private, so instances come only from bind, which has already checked that every child was
     * found.
     */
    private IncludeSportScoreItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clBottomScore,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivLive,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivNeutralGround,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivPlay,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivSoccerAnimation,
            @NonNull android.widget.TextView tvSmallScore,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvSoccerCornerNumber,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvSoccerHalfTimeScore) {
        this.rootView = rootView;
        this.clBottomScore = clBottomScore;
        this.ivLive = ivLive;
        this.ivNeutralGround = ivNeutralGround;
        this.ivPlay = ivPlay;
        this.ivSoccerAnimation = ivSoccerAnimation;
        this.tvSmallScore = tvSmallScore;
        this.tvSoccerCornerNumber = tvSoccerCornerNumber;
        this.tvSoccerHalfTimeScore = tvSoccerHalfTimeScore;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSportScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the tree is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSportScoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand below. When attachToParent is true, parent
        // must not be null or the addView call fails.
        View root = inflater.inflate(R.layout.include_sport_score_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated tree goes through the same lookups as an externally supplied view.
        return bind(root);
    }

    @NonNull
    public static IncludeSportScoreItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup breaks out when a view is missing, leaving id set to the one
        // that failed so the code after the block can name it.
        missingId: {
            // The root is the clBottomScore view itself. This cast throws before any lookup if the
            // root is not a ConstraintLayout.
            androidx.constraintlayout.widget.ConstraintLayout clBottomScore = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.ivLive;
            // Returns null when no child with this id is found, which ends the block.
            androidx.appcompat.widget.AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
            if (ivLive == null) {
                break missingId;
            }

            id = R.id.ivNeutralGround;
            androidx.appcompat.widget.AppCompatImageView ivNeutralGround = ViewBindings.findChildViewById(rootView, id);
            if (ivNeutralGround == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            androidx.appcompat.widget.AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivSoccerAnimation;
            androidx.appcompat.widget.AppCompatImageView ivSoccerAnimation = ViewBindings.findChildViewById(rootView, id);
            if (ivSoccerAnimation == null) {
                break missingId;
            }

            id = R.id.tvSmallScore;
            android.widget.TextView tvSmallScore = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallScore == null) {
                break missingId;
            }

            id = R.id.tvSoccerCornerNumber;
            androidx.appcompat.widget.AppCompatTextView tvSoccerCornerNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSoccerCornerNumber == null) {
                break missingId;
            }

            id = R.id.tvSoccerHalfTimeScore;
            androidx.appcompat.widget.AppCompatTextView tvSoccerHalfTimeScore = ViewBindings.findChildViewById(rootView, id);
            if (tvSoccerHalfTimeScore == null) {
                break missingId;
            }

            // Reached only when all seven child lookups succeeded.
            return new IncludeSportScoreItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    clBottomScore, ivLive, ivNeutralGround, ivPlay, ivSoccerAnimation, tvSmallScore,
                    tvSoccerCornerNumber, tvSoccerHalfTimeScore);
        }
        // For example, if ivPlay is absent, ivLive and ivNeutralGround were found and id is
        // R.id.ivPlay. The message then ends with its full resource name, in the form
        // package:id/ivPlay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
