/*
 * Concrete binding for item_living_big. mapBindings fills a 9-slot array from the ID table, with
 * the root CardView in slot 0 and eight named views in slots 1 to 8. The private constructor casts
 * the slots into the superclass fields. No variables or observers exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.player.CustomAutoPlayerView;
import cam.android.hp.ab.live.internal.R;

public class ItemLivingBigBindingImpl extends ItemLivingBigBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices must match the casts below. For example, liveLayout is slot 1 but the fourth view
    // argument, and the array size 9 equals the highest index plus one.
    sViewsWithIds.put(R.id.liveLayout, 1);
    sViewsWithIds.put(R.id.playerView, 2);
    sViewsWithIds.put(R.id.ivAvatar, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvLiveType, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.livingTagLayout, 7);
    sViewsWithIds.put(R.id.lavLiving, 8);
  }

  public ItemLivingBigBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemLivingBigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is cast to CustomAutoPlayerView, so the layout's playerView must be that class.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (CustomAutoPlayerView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // Removes the layout's tag from the root card before setRootTag attaches this binding to the
    // root view.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the single flag, meaning only that a pass is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any ID and keeps nothing, since no variable fields exist to store a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flags ends the pass without writing to any view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
