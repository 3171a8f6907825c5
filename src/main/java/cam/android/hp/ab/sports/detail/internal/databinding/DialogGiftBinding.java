/*
 * Finds the gift dialog's views once and keeps them in final fields: a ViewPager2, an indicator
 * LinearLayout, and the count, minus, plus, balance, total and send TextViews. inflate builds the
 * layout and hands it to bind. bind either finds all nine children and calls the private
 * constructor, or throws.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

/**
 * Holds the views of the dialog_gift layout. Instances come only from bind, so every field is
 * non-null.
 */
public final class DialogGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout llIndicator;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvMinus;

  @NonNull
  public final android.widget.TextView tvPlus;

  @NonNull
  public final android.widget.TextView tvSend;

  @NonNull
  public final android.widget.TextView tvTotalLabel;

  @NonNull
  public final android.widget.TextView tvTotalPrice;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpGift;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null.
   */
  private DialogGiftBinding(@NonNull LinearLayout rootView, @NonNull android.widget.LinearLayout llIndicator, @NonNull android.widget.TextView tvBalance, @NonNull android.widget.TextView tvCount, @NonNull android.widget.TextView tvMinus, @NonNull android.widget.TextView tvPlus, @NonNull android.widget.TextView tvSend, @NonNull android.widget.TextView tvTotalLabel, @NonNull android.widget.TextView tvTotalPrice, @NonNull androidx.viewpager2.widget.ViewPager2 vpGift) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.tvBalance = tvBalance;
    this.tvCount = tvCount;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvSend = tvSend;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.vpGift = vpGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so the returned root is the
    // inflated layout and not the parent. If attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child throws NullPointerException naming the first absent ID in field order.
   */
  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.ll_indicator;
      // findChildViewById returns null instead of throwing when nothing under rootView has this
      // id.
      android.widget.LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      android.widget.TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_count;
      android.widget.TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      android.widget.TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      android.widget.TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_send;
      android.widget.TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      android.widget.TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      android.widget.TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.vp_gift;
      androidx.viewpager2.widget.ViewPager2 vpGift = ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or the cast throws ClassCastException.
      return new DialogGiftBinding((LinearLayout) rootView, llIndicator, tvBalance, tvCount, tvMinus, tvPlus, tvSend, tvTotalLabel, tvTotalPrice, vpGift);
    }
    // getResourceName gives the full "package:id/entry" form, for example one ending in id/tv_plus
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
