/*
 * Maps the twelve ids of the auto player layout into a 13-slot array and passes them, cast to
 * their view types, to the LayoutCustomAutoPlayerViewBinding constructor. Slot 10 holds the
 * included live content layout, which is wrapped in its own IncludeSportDetailLiveContentBinding
 * rather than passed as a raw view. As in the other bindings without variables, the dirty flag
 * only tracks whether the first rebind has run.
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
 * Binds layout/layout_custom_auto_player_view: views are found by id; the layout has no binding expressions, so a rebind only
 * clears the dirty flags.
 */
public class LayoutCustomAutoPlayerViewBindingImpl extends LayoutCustomAutoPlayerViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.ivAnim, 1);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.ivChat, 2);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.ivFloatWindow, 3);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.ivFullScreen, 4);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.ivRefresh, 5);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.ivSound, 6);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.ivSoundEnd, 7);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.ivVideo, 8);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.layout_bottom, 9);
    // llLive is registered like any other id here, because sIncludes is null; the constructor
    // binds the view found for it to the include's binding class.
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.llLive, 10);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.loading, 11);
    sViewsWithIds.put(cam.android.hp.ab.common.R.id.video_view, 12);
  }

  private long mDirtyFlags = -1L;

  public LayoutCustomAutoPlayerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 slots cover the root at slot 0 and the twelve ids at slots 1 to 12, so adding an id
    // means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutCustomAutoPlayerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These arguments must follow the superclass constructor's parameter order, and slot numbers
    // are not checked against types, so a wrong slot fails at run time with a ClassCastException.
    // When slot 10 is empty, the include binding is null; otherwise
    // IncludeSportDetailLiveContentBinding.bind runs and throws if any of its six child views is
    // missing.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , bindings[10] != null ? IncludeSportDetailLiveContentBinding.bind((View) bindings[10]) : null
        , (com.lxj.xpopup.widget.LoadingView) bindings[11]
        , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[12]
        );
    ((View) bindings[0]).setTag(null);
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
      mDirtyFlags = 0;
    }
  }
}
