/*
 * Concrete binding for the match result layout, which has no bound variables or observable fields,
 * so its binding work is only dirty-flag bookkeeping. The constructor collects the root and seven
 * children with ids into an eight-slot array through mapBindings, hands them to the base class by
 * slot, then marks everything dirty and requests a rebind. executeBindings later just clears the
 * flag.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.sports.events.internal.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMatchResultBindingImpl extends ActivityMatchResultBinding {
  /**
   * Null because this layout has no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set so hasPendingBindings reports true before the first pass; reads and
   * writes lock on this.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.rv_sports, 3);
    sViewsWithIds.put(R.id.timeIndicator, 4);
    sViewsWithIds.put(R.id.iv_league_filter, 5);
    sViewsWithIds.put(R.id.iv_collapse, 6);
    sViewsWithIds.put(R.id.vp_match_result, 7);
  }

  public ActivityMatchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root in slot 0 plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMatchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts must follow the slot numbers in sViewsWithIds, e.g. iv_back is slot 1 and becomes
    // ivBack, and slot 0 is the LinearLayout root stored as main; 0 local fields because nothing
    // is observed.
    super(bindingComponent, root, 0
        , (MagicIndicator) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (MagicIndicator) bindings[4]
        , (ViewPager2) bindings[7]
        );
    // Clears the layout tag that mapBindings used to find the root, then setRootTag records this
    // binding on the root view.
    this.main.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers the whole layout because it has no variables.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to apply; clearing the flags makes hasPendingBindings return false after the first
    // pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
