/*
 * Concrete binding for the activity_address layout that resolves its views and keeps the included
 * toolbar binding in step with its own. A static table gives each view a slot in a six-entry
 * array, mapBindings fills that array from the root view, and the constructor passes the slots to
 * the parent's fields. A long of dirty flags records pending work: invalidateAll and toolbar
 * change notices set bits, and executeBindings clears them and then runs the toolbar's bindings,
 * the only ones executed here.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

/**
  * 收货地址视图绑定类实现。
  */
public class ActivityAddressBindingImpl extends ActivityAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the included common_toolbar, and 2 to 5 the
        // views keyed by id below. This count must match the 6 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the root in slot 0 includes common_toolbar, so slot 1 receives a
        // CommonToolbarBinding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {cam.android.hp.ab.common.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.status_bar, 2);
        sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.status_view, 3);
        sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.rv_tabs, 4);
        sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.vp_address_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an Object[6] filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the toolbar. Slot order differs from parameter
        // order: rvTabs takes bindings[4], statusBar bindings[2] and statusView bindings[3].
        super(bindingComponent, root, 1
            , (cam.android.hp.ab.common.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (cam.android.hp.framework.placeholder.StatusBarPlaceholder) bindings[2]
            , (cam.android.hp.framework.StatusViewLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.ilToolbar);
        // Tags the root with this binding so a later DataBindingUtil.getBinding on the root finds
        // it.
        setRootTag(root);
        // Field initializers have already set the flags to all ones. This call narrows them to 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a toolbar change, so any nonzero
                // value means work is pending.
                mDirtyFlags = 0x2L;
        }
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as well, so a caller that checks before flushing also covers
        // the included layout.
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner as this
        // binding.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the toolbar, the single tracked field; any other id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((cam.android.hp.ab.common.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(cam.android.hp.ab.common.databinding.CommonToolbarBinding ilToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true lets the base class
        // schedule a rebind, while other field ids are left to the toolbar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so a change that arrives
            // during execution sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
