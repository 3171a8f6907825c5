/*
 * Concrete binding for activity_ip_maintain. It finds seven views, clears their lookup tags and
 * fills three text views from language keys. The public constructor lets mapBindings fill the
 * array, and the private one casts the slots into the base fields. invalidateAll then sets the
 * dirty bit and requests a rebind. executeBindings takes the bits under the shared lock, sets the
 * texts, and leaves hasPendingBindings false until the next invalidation.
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

public class ActivityIpMaintainBindingImpl extends ActivityIpMaintainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only these three views are found by id, in slots 4 to 6. Slots 1 to 3 are text views found by
   * tag, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(cam.android.hp.ab.maintain.internal.R.id.image_confined, 4);
    sViewsWithIds.put(cam.android.hp.ab.maintain.internal.R.id.layout_maintain, 5);
    sViewsWithIds.put(cam.android.hp.ab.maintain.internal.R.id.text_contact, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityIpMaintainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count, indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityIpMaintainBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
    // For example, bindings[2] becomes textConfinedIp and bindings[6] becomes textContact.
    super(bindingComponent, root, 0
        , (ImageFilterView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the lookup tags on the three tagged text views and the root, then records this
    // binding on the root.
    this.textConfinedIp.setTag(null);
    this.textMaintain.setTag(null);
    this.textMaintainMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the only bit executeBindings checks.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One bit covers all three keys, so they are always set together.
    if ((dirtyFlags & 0x2L) != 0) {
      cam.android.hp.language.BindingAdapters.setLangText(this.textConfinedIp, "app_ip_limit_ip", null, null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.textMaintain, "app_ip_limit_title", null, null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.textMaintainMessage, "app_ip_limit_describe", null, null, null, null, null);
    }
  }
}
