/*
 * Connects the sport picker dialog's two views to its base binding. Ids iv_close and rv_sports
 * take slots 1 and 2 of a three-slot array, and the LinearLayout root sits in slot 0. The
 * constructor passes slots 1 and 2 to the base's ivClose and rvSports. A single dirty bit only
 * marks that the first, empty pass is still pending.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.events.internal.R;

/**
 * Binding of dialog_select_sport: the views are found by id; the layout binds no variables.
 */
public class DialogSelectSportBindingImpl extends DialogSelectSportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers must stay in step with the bindings[1] and bindings[2] casts in the
    // constructor.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.rv_sports, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set at first; invalidateAll in the constructor narrows this to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogSelectSportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogSelectSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's layout tag; setRootTag then links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass even though that pass only resets the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There is nothing bindable, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, because the pass has no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
