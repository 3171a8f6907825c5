/*
 * Concrete binding for item_living_anchor. A static table maps each child view ID to a slot index,
 * and mapBindings walks the view tree once to fill a 15-slot array. The private constructor then
 * casts each slot into the matching superclass field. There are no variables or observable fields,
 * so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * mDirtyFlags and never touches a view.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.R;

public class ItemLivingAnchorBindingImpl extends ItemLivingAnchorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root CardView, so the entries run from 1 to 14 and the array size
    // passed below is 15. Adding a view means adding an entry here and raising that size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.tvContent, 4);
    sViewsWithIds.put(R.id.flowPhotos, 5);
    sViewsWithIds.put(R.id.ivPhoto1, 6);
    sViewsWithIds.put(R.id.ivPhoto2, 7);
    sViewsWithIds.put(R.id.ivPhoto3, 8);
    sViewsWithIds.put(R.id.ivPhoto4, 9);
    sViewsWithIds.put(R.id.ivPhoto5, 10);
    sViewsWithIds.put(R.id.ivPhoto6, 11);
    sViewsWithIds.put(R.id.ivLike, 12);
    sViewsWithIds.put(R.id.lavLike, 13);
    sViewsWithIds.put(R.id.tvLikeCount, 14);
  }

  public ItemLivingAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemLivingAnchorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor order, not slot order. For example, ivLike is
    // slot 12 but is the fourth view passed.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag the layout left on the root card, then setRootTag records this binding on the
    // root so a later bind on the same view can find it.
    this.cardView.setTag(null);
    setRootTag(root);
    // Starts in the dirty state, so the first scheduled pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag here; with nothing to bind, it only marks a pending pass.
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
    // Returns true for any ID without storing anything, because this class has no variable fields
    // to receive a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass: no expressions update the views, and afterwards
    // hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
