/*
 * Binds the sport detail list fragment layout. The constructor collects its four views through
 * mapBindings, and a dirty-flag protocol decides when executeBindings writes text. invalidateAll
 * sets bit 0x2 and schedules a rebind. executeBindings takes and clears the flags under the lock,
 * and when 0x2 was set it hands tvNoData and the "handicap_is_closed" key to
 * BindingAdapters.setLangText. The view variable is only stored.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.sports.detail.internal.BR;
import cam.android.hp.ab.sports.detail.internal.R;
import cam.android.hp.language.BindingAdapters;

public class FragmentSportDetailListBindingImpl extends FragmentSportDetailListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root and index 1 is tvNoData, and both are found by tag, so ids are
        // needed only for slots 2 and 3. The size of 4 passed to mapBindings must cover the
        // highest slot listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewDetail, 2);
        sViewsWithIds.put(R.id.ibBackTop, 3);
    }

    public FragmentSportDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSportDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that were used to locate these views, which frees the views' tag slots
        // for other use.
        this.clRoot.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Starts with the text bit set, so the first rebind fills tvNoData even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setView(@Nullable android.view.View View) {
        // Stores the reference only. executeBindings never reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock. An invalidate that arrives
            // after this point sets fresh bits and triggers another pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.setLangText(this.tvNoData, "handicap_is_closed", null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
