/*
 * View binding for the fragment_media layout, pairing its ConstraintLayout root with the required
 * CustomAutoPlayerView. Inflation runs through the three-argument inflate, which can attach the
 * root to a parent and then calls bind. bind resolves the player view by id or throws a
 * NullPointerException that names the missing view.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.player.CustomAutoPlayerView;
import cam.android.hp.ab.sports.detail.internal.R;

public final class FragmentMediaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomAutoPlayerView playerView;

    private FragmentMediaBinding(@NonNull ConstraintLayout rootView,
        @NonNull CustomAutoPlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the root is added at most once; passing attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMediaBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets the null check jump to the shared error path, while success
        // returns early.
        missingId: {
            id = R.id.playerView;
            CustomAutoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FragmentMediaBinding((ConstraintLayout) rootView, playerView);
        }
        // getResourceName gives the readable name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
