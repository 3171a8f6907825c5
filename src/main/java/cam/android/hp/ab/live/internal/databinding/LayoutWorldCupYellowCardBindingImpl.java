/*
 * Concrete yellow-card binding that resolves its two SuperTextViews and the root LinearLayout
 * once, in the constructor, and binds no variables. mapBindings fills a three-slot array using the
 * id-to-slot table, and the private constructor casts each slot to its view type. A single dirty
 * bit is set by invalidateAll during construction and cleared by executeBindings, which has
 * nothing else to do.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutWorldCupYellowCardBindingImpl extends LayoutWorldCupYellowCardBinding {

  /**
   * The layout contains no include tags, so there are no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.stvRedCard, 1);
    sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.stvYellowCard, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Initialised to all bits set so hasPendingBindings is true from creation onward.
   */
  private long mDirtyFlags = -1L;
  public LayoutWorldCupYellowCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root plus the two SuperTextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutWorldCupYellowCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.coorchice.library.SuperTextView) bindings[1]
        , (com.coorchice.library.SuperTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once mapped, and setRootTag then records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This layout uses only one dirty bit.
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
    // Accepts every id without storing anything, because the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Marks the binding clean; there are no expressions to push into the views.
      mDirtyFlags = 0;
    }
  }
}
