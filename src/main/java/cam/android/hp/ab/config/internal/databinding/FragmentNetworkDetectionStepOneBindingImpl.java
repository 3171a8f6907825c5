/*
 * Fills the step-one binding from an inflated view tree and tracks a single dirty state. The
 * static id table places the background, status image, main message and action button at slots 1
 * to 4 of a five-slot array, with the root ConstraintLayout at slot 0; no layouts are included.
 * With no observed fields, invalidateAll sets the one flag, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package cam.android.hp.ab.config.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cam.android.hp.ab.config.internal.R;

public class FragmentNetworkDetectionStepOneBindingImpl extends FragmentNetworkDetectionStepOneBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings indexes cast in the private constructor; for example
    // slot 4 becomes tvActionButton and slot 1 viewBackground.
    sViewsWithIds.put(R.id.viewBackground, 1);
    sViewsWithIds.put(R.id.ivStatus, 2);
    sViewsWithIds.put(R.id.tvMainMessage, 3);
    sViewsWithIds.put(R.id.tvActionButton, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentNetworkDetectionStepOneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentNetworkDetectionStepOneBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observed local fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used; it replaces the all-ones starting value.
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; no view is updated here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
