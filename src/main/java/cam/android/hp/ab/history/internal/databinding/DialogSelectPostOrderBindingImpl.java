/*
 * Binds the post-order selection dialog layout to typed view references, and the binding has no
 * data variables, so running the bindings only clears its pending state. The public constructor
 * walks the inflated tree once with mapBindings into a 13-slot array. The private constructor then
 * casts each slot to the view type the parent class expects. Slot 0 is the root FrameLayout, and
 * slots 1 to 12 come from the id table built in the static block.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.history.internal.R;

public class DialogSelectPostOrderBindingImpl extends DialogSelectPostOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array, and the casts passed to the
        // parent constructor must use the same slots; for example, bt_close is slot 3 and becomes
        // the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.tv_post_order, 2);
        sViewsWithIds.put(R.id.bt_close, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.tv_unsettle, 5);
        sViewsWithIds.put(R.id.tv_settle, 6);
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.rv_order, 8);
        sViewsWithIds.put(R.id.ll_empty, 9);
        sViewsWithIds.put(R.id.tv_post_order_limit_2, 10);
        sViewsWithIds.put(R.id.bt_confirm, 11);
        sViewsWithIds.put(R.id.tv_post_order_limit, 12);
    }
    private final FrameLayout mboundView0;

    public DialogSelectPostOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: the root at index 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSelectPostOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single bit 0x1, so
        // hasPendingBindings reports true until the first executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so this returns true for any id without storing a
        // value.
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
            // No view depends on a variable, so nothing reads the flags; resetting them to 0 makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
