/*
 * Concrete anchor order item binding. The constructor maps four slots: the RoundableLayout root at
 * slot 0, found by tag, and the three text views at slots 1 to 3 from the id table. It then
 * schedules one rebind. With no variables and no expressions, executeBindings only clears the
 * dirty flags, so after that pass hasPendingBindings returns false.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.sports.detail.internal.R;

public class ItemAnchorOrderBindingImpl extends ItemAnchorOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which array entry each cast in the constructor reads. For
        // example, btnBet is slot 3 even though it is the parent's first parameter.
        sViewsWithIds.put(R.id.tv_main_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.btnBet, 3);
    }
    @NonNull
    private final com.tistory.zladnrms.roundablelayout.RoundableLayout mboundView0;

    public ItemAnchorOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAnchorOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept in a private field because the parent has no field for it. Its lookup
        // tag is cleared next.
        this.mboundView0 = (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works here, because executeBindings tests no bits and
                // hasPendingBindings only checks for nonzero.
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
        // Ignores both arguments and returns true for every id.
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
