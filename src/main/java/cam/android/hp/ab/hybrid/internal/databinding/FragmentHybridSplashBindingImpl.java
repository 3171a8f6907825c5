/*
 * Finds the views of fragment_hybrid_splash and hands them to the abstract binding, then keeps one
 * dirty flag under the instance lock. The public constructor lets mapBindings fill a three-slot
 * array and passes it to the private constructor. That constructor reads slot 0 as the
 * ConstraintLayout root and slots 1 and 2 as the animation view and the title image. It then calls
 * invalidateAll, which sets the flag and requests a rebind. hasPendingBindings and executeBindings
 * read the flag under the same lock.
 */
package cam.android.hp.ab.hybrid.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_hybrid_splash: its views are found by id; the layout has no variables.
 */
public class FragmentHybridSplashBindingImpl extends FragmentHybridSplashBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These numbers are slots in the array that mapBindings fills, and they must match the indexes
    // the private constructor reads. animation_view lands in bindings[1] and iv_splash_title in
    // bindings[2].
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.animation_view, 1);
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.iv_splash_title, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1L has every bit set, so the binding starts out dirty. The constructor then narrows it to 0x1
   * through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentHybridSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the array: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHybridSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's own tag once its views are mapped. setRootTag then ties the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The write happens under the monitor that hasPendingBindings and executeBindings also use,
      // so they see a consistent flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and resets the flags in one locked step, so a rebind requested at the same time is
      // not half-seen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
