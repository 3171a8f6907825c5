/*
 * Concrete binding for the activity_profile_mail layout that maps its views and keeps the included
 * toolbar binding synchronized with its own state. A static table places each view in a five-entry
 * array, mapBindings fills it from the root, and the constructor passes the slots on to the
 * parent. Dirty flags in a long track pending work: invalidateAll and toolbar change notices set
 * bits, and executeBindings clears them and then runs the toolbar's bindings, which are the only
 * ones executed.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

/**
  * 个人中心邮件视图绑定类实现。
  */
public class ActivityProfileMailBindingImpl extends ActivityProfileMailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 the included common_toolbar, 2 status_bar,
        // 3 srl_mail and 4 rv_profile_mail. This count must equal the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // States that the root in slot 0 includes common_toolbar, so slot 1 holds a
        // CommonToolbarBinding instead of a view.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {cam.android.hp.ab.common.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.status_bar, 2);
        sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.srl_mail, 3);
        sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.rv_profile_mail, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the root's hierarchy and returns an Object[5] arranged by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProfileMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the toolbar. Parameters are not in slot order:
        // rvProfileMail comes from bindings[4] and srlMail from bindings[3].
        super(bindingComponent, root, 1
            , (cam.android.hp.ab.common.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (cam.android.hp.framework.placeholder.StatusBarPlaceholder) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the toolbar as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.ilToolbar);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with bit 0x2 and queues the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full invalidation and 0x1 for a toolbar change; any nonzero
                // value counts as pending.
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
        // The toolbar's own pending work is reported too, so flushing this binding covers the
        // included layout.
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
        // Passed down so the toolbar binding shares this binding's lifecycle owner.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the toolbar, is handled; other ids fall through to false with no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((cam.android.hp.ab.common.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(cam.android.hp.ab.common.databinding.CommonToolbarBinding ilToolbar, int fieldId) {
        // A BR._all notice sets bit 0x1 and returns true so the base class schedules a rebind;
        // other field ids are not tracked here.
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
            // Resetting the flags under the lock before execution means a change arriving mid-run
            // leaves new bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
