/*
 * Fills the LayoutCustomFullScreenPlayerViewBinding fields for the landscape full screen player
 * layout, using the same five ids and slots as the default implementation. The public constructor
 * maps the tree, and the private one casts each slot and passes it up. The dirty flag then tracks
 * a single pending pass, which executeBindings clears; there are no variables or observed fields
 * to bind.
 */
package cam.android.hp.ab.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.BR;

/**
 * Binds layout-land/layout_custom_full_screen_player_view: views are found by id; the layout has no binding expressions, so a rebind only
 * clears the dirty flags.
 */
public class LayoutCustomFullScreenPlayerViewBindingLandImpl extends LayoutCustomFullScreenPlayerViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.video_view, 1);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.layout_bottom, 2);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.ivClose, 3);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.ivSound, 4);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.ivSoundEnd, 5);
  }

  private long mDirtyFlags = -1L;

  public LayoutCustomFullScreenPlayerViewBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five ids registered above at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutCustomFullScreenPlayerViewBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    // The root's tag has just been cleared; this attaches the binding to the root, so the library
    // can return it for that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    // Returns false for every variable id, which tells callers that this layout declares none.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; hasPendingBindings then reports false until
      // invalidateAll sets the flag again.
      mDirtyFlags = 0;
    }
  }
}
