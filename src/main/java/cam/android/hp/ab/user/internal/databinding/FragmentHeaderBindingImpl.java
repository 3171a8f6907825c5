/*
 * Concrete binding for fragment_header. The public constructor calls mapBindings over the inflated
 * tree once, filling an eleven-slot array with the root LinearLayout at index 0 and the ten
 * id-tagged views at indices 1 to 10. The private constructor casts each slot to its view type and
 * hands them to the parent in that order. It then clears the root's tag, stores the binding on the
 * root and calls invalidateAll. There are no variables or observed fields, so executeBindings only
 * clears mDirtyFlags.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

public class FragmentHeaderBindingImpl extends FragmentHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its index in the bindings array. Index 0 is reserved for the root.
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.clUserInfo, 1);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.ivRefresh, 2);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.ivVip, 3);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.llDeposit, 4);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.llEvents, 5);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.llWithdrawal, 6);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tvLogin, 7);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tvMoneyAmount, 8);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tvName, 9);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tvWelcome, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set at start, so hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 = root + ten mapped views. It must exceed the largest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots, because nothing in this layout is bound to a variable.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag and stands for a full refresh.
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
    // Always false, because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An empty switch: with no observed fields, no change is ever accepted.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting the flags ends the pass, so hasPendingBindings returns false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
