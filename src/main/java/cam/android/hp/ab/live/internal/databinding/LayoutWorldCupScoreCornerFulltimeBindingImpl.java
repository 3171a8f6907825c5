/*
 * Connects an inflated view tree to its typed binding fields. The public constructor has
 * mapBindings fill a five-slot array, with slot 0 holding the LinearLayout root and slots 1 to 4
 * holding the views registered by id. The private constructor passes slots 1 to 4 up to the
 * parent. A lock-guarded dirty flag records pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.R;

/**
 * Binds layout_world_cup_score_corner_fulltime: a LinearLayout root and the views looked up by id. It declares no variables
 * and observes nothing, so a rebind only clears the dirty flag.
 */
public class LayoutWorldCupScoreCornerFulltimeBindingImpl extends LayoutWorldCupScoreCornerFulltimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot mapBindings writes the view into. Slot 0 belongs to the root, so
        // the ids start at 1 and the array size passed below is 5.
        sViewsWithIds.put(R.id.ivFullTimeScore, 1);
        sViewsWithIds.put(R.id.ivOTCornerNumber, 2);
        sViewsWithIds.put(R.id.tvFullTimeScore, 3);
        sViewsWithIds.put(R.id.tvOTCornerNumber, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutWorldCupScoreCornerFulltimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutWorldCupScoreCornerFulltimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag and then setting the root tag leaves this binding attached
        // to the root view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flag to all ones. This call narrows it to bit
        // 0 and schedules the first rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
