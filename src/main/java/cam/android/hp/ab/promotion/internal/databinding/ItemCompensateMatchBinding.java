/*
 * Holds typed references to the nine id-bearing views of item_compensate_match: two team logos, a
 * versus image, and text views for league, action, time, score and both team names. Its static
 * factories produce an instance either by inflating that layout or by attaching to an inflated
 * view. Each inflate overload passes the layout resource to ViewDataBinding.inflateInternal, and
 * each bind overload calls ViewDataBinding.bind with the same resource. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public abstract class ItemCompensateMatchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTeamALogo;

  @NonNull
  public final android.widget.ImageView ivTeamBLogo;

  @NonNull
  public final android.widget.ImageView ivVs;

  @NonNull
  public final android.widget.TextView tvLeagueName;

  @NonNull
  public final android.widget.TextView tvMatchAction;

  @NonNull
  public final android.widget.TextView tvMatchTime;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvTeamA;

  @NonNull
  public final android.widget.TextView tvTeamB;

  /**
   * Subclasses supply the views in exactly this parameter order. Swapping two arguments of the
   * same type, such as tvTeamA and tvTeamB, would compile but bind the wrong views.
   */
  protected ItemCompensateMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTeamALogo,
      android.widget.ImageView ivTeamBLogo,
      android.widget.ImageView ivVs,
      android.widget.TextView tvLeagueName,
      android.widget.TextView tvMatchAction,
      android.widget.TextView tvMatchTime,
      android.widget.TextView tvScore,
      android.widget.TextView tvTeamA,
      android.widget.TextView tvTeamB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamALogo = ivTeamALogo;
    this.ivTeamBLogo = ivTeamBLogo;
    this.ivVs = ivVs;
    this.tvLeagueName = tvLeagueName;
    this.tvMatchAction = tvMatchAction;
    this.tvMatchTime = tvMatchTime;
    this.tvScore = tvScore;
    this.tvTeamA = tvTeamA;
    this.tvTeamB = tvTeamB;
  }

  @NonNull
  public static ItemCompensateMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and relies on the four-argument form for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompensateMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemCompensateMatchBinding>inflateInternal(inflater, R.layout.item_compensate_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompensateMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompensateMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned row is detached and has no
    // container layout parameters.
    return ViewDataBinding.<ItemCompensateMatchBinding>inflateInternal(inflater, R.layout.item_compensate_match, null, false, component);
  }

  public static ItemCompensateMatchBinding bind(@NonNull View view) {
    // Attaches to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompensateMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_compensate_match.
    return (ItemCompensateMatchBinding)bind(component, view, R.layout.item_compensate_match);
  }
}
