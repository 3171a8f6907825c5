/*
 * Concrete binding for activity_app_maintain. It finds the layout's views, clears their lookup
 * tags and fills two text views from language keys. The public constructor lets mapBindings
 * collect eight views into an array, and the private one casts them into the base fields.
 * invalidateAll then sets the dirty bit and requests a rebind. executeBindings later takes the
 * bits under the same lock that invalidateAll and hasPendingBindings use, so the language texts
 * are set once per invalidation.
 */
package cam.android.hp.ab.maintain.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.maintain.internal.BR;

public class ActivityAppMaintainBindingImpl extends ActivityAppMaintainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives slots 3 to 7 to views found by id. Slot 0 is the root, and slots 1 and 2 are the two
   * text views that mapBindings finds by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(cam.android.hp.ab.maintain.internal.R.id.image_maintain, 3);
    sViewsWithIds.put(cam.android.hp.ab.maintain.internal.R.id.text_maintain_title, 4);
    sViewsWithIds.put(cam.android.hp.ab.maintain.internal.R.id.text_maintain_time, 5);
    sViewsWithIds.put(cam.android.hp.ab.maintain.internal.R.id.layout_maintain, 6);
    sViewsWithIds.put(cam.android.hp.ab.maintain.internal.R.id.text_contact, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityAppMaintainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count, indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAppMaintainBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
    // The slot order differs from the parameter order. For example, bindings[7] becomes
    // textContact and bindings[1] becomes textMaintain.
    super(bindingComponent, root, 0
        , (ImageFilterView) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags used for lookup so the views are free for other tags. setRootTag then
    // records this binding on the root view.
    this.mboundView0.setTag(null);
    this.textMaintain.setTag(null);
    this.textMaintainMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the only bit executeBindings tests, so this forces both language texts to be
      // set on the next pass.
      mDirtyFlags = 0x2L;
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
    if (BR.view == variableId) {
      setView((android.view.View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the view. It sets no dirty bit and requests no rebind, so it triggers no binding
   * pass.
   */
  @Override
  public void setView(@Nullable android.view.View view) {
    this.mView = view;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock. An invalidateAll that runs during this pass sets
    // a fresh bit and is handled by a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      cam.android.hp.language.BindingAdapters.setLangText(this.textMaintain, "app_maintenance_title", null, null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.textMaintainMessage, "app_maintenance_describe", null, null, null, null, null);
    }
  }
}
