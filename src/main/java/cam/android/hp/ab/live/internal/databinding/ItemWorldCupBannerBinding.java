/*
 * Abstract data binding base for the world cup banner item. It exposes the card, two images, a
 * label RecyclerView, a detail text view and two nested bindings for the included count-down and
 * time-section layouts. The nested fields are bindings rather than views, so callers reach the
 * included layouts' children through them. Every static inflate and bind overload resolves to the
 * item_world_cup_banner layout id, using the default component unless one is given.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.live.internal.R;

public abstract class ItemWorldCupBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivWorldCup;

  @NonNull
  public final ImageView ivWorldCupBg;

  /**
   * Binding for the included count-down layout, whose views sit inside this banner's tree.
   */
  @NonNull
  public final LayoutWorldCupCountDownBinding layoutCountDown;

  @NonNull
  public final LayoutWorldCupTimeSectionBinding layoutTimeSection;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvDetail;

  /**
   * The implementation passes 2 as _localFieldCount, one observed slot for each included binding.
   */
  protected ItemWorldCupBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivWorldCup, ImageView ivWorldCupBg,
      LayoutWorldCupCountDownBinding layoutCountDown,
      LayoutWorldCupTimeSectionBinding layoutTimeSection, RecyclerView rvLabel, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivWorldCup = ivWorldCup;
    this.ivWorldCupBg = ivWorldCupBg;
    this.layoutCountDown = layoutCountDown;
    this.layoutTimeSection = layoutTimeSection;
    this.rvLabel = rvLabel;
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static ItemWorldCupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupBannerBinding>inflateInternal(inflater, R.layout.item_world_cup_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorldCupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemWorldCupBannerBinding>inflateInternal(inflater, R.layout.item_world_cup_banner, null, false, component);
  }

  public static ItemWorldCupBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldCupBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the banner layout id and narrows the result to this
    // type.
    return (ItemWorldCupBannerBinding)bind(component, view, R.layout.item_world_cup_banner);
  }
}
