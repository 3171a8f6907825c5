/*
 * Concrete binding for the countdown layout. mapBindings fills ten slots: slot 1 is the countdown
 * row, which holds four included countdown items in slots 2 to 5, and slots 6 to 9 are views found
 * by id. It binds no variables. It keeps one dirty bit per included item plus a whole-binding bit,
 * and forwards invalidation, the lifecycle owner and pending-binding checks to the four items in
 * day, hour, minute, second order.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.live.internal.BR;

public class LayoutWorldCupCountDownBindingImpl extends LayoutWorldCupCountDownBinding  {

    /**
     * Places the four includes under the view in slot 1, not under the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Index 1 is the LinearLayout parent. All four entries use the same item layout, so their
        // order alone decides which slot becomes day, hour, minute and second.
        sIncludes.setIncludes(1, 
            new String[] {"item_world_cup_count_down", "item_world_cup_count_down", "item_world_cup_count_down", "item_world_cup_count_down"},
            new int[] {2, 3, 4, 5},
            new int[] {cam.android.hp.ab.live.internal.R.layout.item_world_cup_count_down, cam.android.hp.ab.live.internal.R.layout.item_world_cup_count_down, cam.android.hp.ab.live.internal.R.layout.item_world_cup_count_down,
                cam.android.hp.ab.live.internal.R.layout.item_world_cup_count_down});
        // Slots 6 to 9 hold the logo, time section, title and day views, matching the
        // constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.ivWorldCupLogo, 6);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.tvTimeSection, 7);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.tvTitle, 8);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.tvDay, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWorldCupCountDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of ten must match the IncludedLayouts capacity above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutWorldCupCountDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per countdown item. The casts follow the parent
        // constructor's parameter order; for example, bindings[1] becomes layoutCountDown and
        // bindings[9] becomes tvDay.
        super(bindingComponent, root, 4
            , (cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBinding) bindings[2]
            , (cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBinding) bindings[3]
            , (cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBinding) bindings[4]
            , (cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Links the four items so their rebind requests go through this binding.
        setContainedBinding(this.countDownDay);
        setContainedBinding(this.countDownHour);
        setContainedBinding(this.countDownMinute);
        setContainedBinding(this.countDownSecond);
        // Both tagged views have their mapping tags cleared: the include parent in slot 1 and the
        // root in slot 0.
        this.layoutCountDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        countDownDay.invalidateAll();
        countDownHour.invalidateAll();
        countDownMinute.invalidateAll();
        countDownSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countDownDay.hasPendingBindings()) {
            return true;
        }
        if (countDownHour.hasPendingBindings()) {
            return true;
        }
        if (countDownMinute.hasPendingBindings()) {
            return true;
        }
        if (countDownSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        countDownDay.setLifecycleOwner(lifecycleOwner);
        countDownHour.setLifecycleOwner(lifecycleOwner);
        countDownMinute.setLifecycleOwner(lifecycleOwner);
        countDownSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountDownSecond((cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBinding) object, fieldId);
            case 1 :
                return onChangeCountDownDay((cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBinding) object, fieldId);
            case 2 :
                return onChangeCountDownMinute((cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBinding) object, fieldId);
            case 3 :
                return onChangeCountDownHour((cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets the bit and returns true; single-property changes
     * are ignored. The three handlers below do the same.
     */
    private boolean onChangeCountDownSecond(cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBinding CountDownSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountDownDay(cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBinding CountDownDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountDownMinute(cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBinding CountDownMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountDownHour(cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBinding CountDownHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(countDownDay);
        executeBindingsOn(countDownHour);
        executeBindingsOn(countDownMinute);
        executeBindingsOn(countDownSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countDownSecond
        flag 1 (0x2L): countDownDay
        flag 2 (0x4L): countDownMinute
        flag 3 (0x8L): countDownHour
        flag 4 (0x10L): null
    flag mapping end*/
}
