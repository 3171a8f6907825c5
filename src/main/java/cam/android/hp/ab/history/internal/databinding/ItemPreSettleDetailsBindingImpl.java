/*
 * Maps the pre-settle details layout onto the fields declared by its parent class, using a fixed
 * table of view ids. It keeps only a dirty flag because there is no data to bind, so each binding
 * pass just clears that flag.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public class ItemPreSettleDetailsBindingImpl extends ItemPreSettleDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to a slot of the array that mapBindings fills. Slot 0 is kept for the root, which
   * gives nine slots in all.
   */
  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_expand, 1);
    sViewsWithIds.put(R.id.fl_content, 2);
    sViewsWithIds.put(R.id.tvReturnBetAmount, 3);
    sViewsWithIds.put(R.id.tvReturnAmount, 4);
    sViewsWithIds.put(R.id.fl_return_count, 5);
    sViewsWithIds.put(R.id.tvReturnCount, 6);
    sViewsWithIds.put(R.id.tv_origin_bet_amount_label, 7);
    sViewsWithIds.put(R.id.tvOriginBetAmount, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemPreSettleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemPreSettleDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the slots in the table; for example, slot 2 is fl_content and slot 5 is
    // fl_return_count.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then links the root to this binding.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this class uses.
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
    // No variable is stored for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flags, so hasPendingBindings returns false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
