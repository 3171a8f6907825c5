/*
 * Wraps an inflated common_network_warn layout whose root is a LinearLayout and holds its one
 * required child, the text view with id tv_server_issue_action. Both inflate overloads funnel into
 * bind, which looks that child up and fails at once if it is absent.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.R;

/**
 * Binding for common_network_warn: the server status bar and its action.
 */
public final class CommonNetworkWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServerIssueAction;

  private CommonNetworkWarnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvServerIssueAction) {
    this.rootView = rootView;
    this.tvServerIssueAction = tvServerIssueAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNetworkWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNetworkWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand still gives root the
    // parent's layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.common_network_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNetworkWarnBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the single error path below instead of
    // returning.
    missingId: {
      id = R.id.tv_server_issue_action;
      TextView tvServerIssueAction = ViewBindings.findChildViewById(rootView, id);
      if (tvServerIssueAction == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CommonNetworkWarnBinding((LinearLayout) rootView, tvServerIssueAction);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
