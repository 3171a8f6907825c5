/*
 * Concrete binding for item_address_list. The constructor gathers the root LinearLayout and six
 * id-tagged views, hands the six to ItemAddressListBinding, and queues a first pass. The layout
 * declares no variables, so setVariable refuses every id. executeBindings only clears mDirtyFlags,
 * and this class writes nothing into the views.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

public class ItemAddressListBindingImpl extends ItemAddressListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so only plain views are mapped.
    sIncludes = null;
    // The ids take slots 1 to 6 in this order, which matches the casts in the private constructor.
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.ivAddressDefault, 1);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.ivLogo, 2);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.ivQrCode, 3);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.llDelete, 4);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tvAddress, 5);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tvName, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length: the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tag on the root. setRootTag then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this class uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until the first executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables in this layout, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so there is never a change to report.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swaps the flags under the lock so hasPendingBindings turns false. There is nothing else to
      // write.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
