/*
 * Concrete binding for item_world_cup_live. It resolves a four-slot bindings array and forwards
 * invalidation, pending-binding checks and the lifecycle owner to the single included match
 * binding. It sets no variables, so executeBindings only clears the dirty mask and runs the
 * child's pending bindings. Bit 0 of the mask tracks the included layout and bit 1 a full
 * invalidation.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cam.android.hp.ab.live.internal.BR;
import cam.android.hp.ab.live.internal.R;

public class ItemWorldCupLiveBindingImpl extends ItemWorldCupLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 the CardView root, 1 the ConstraintLayout that holds the include, 2 the
        // match binding, and 3 the player view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The 1 places the include inside the view in slot 1. The name, slot and layout arrays
        // must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"item_world_cup_match"},
            new int[] {2},
            new int[] {R.layout.item_world_cup_match});
        sViewsWithIds = new SparseIntArray();
        // playerView has no binding tag, so it is found by its view id.
        sViewsWithIds.put(R.id.playerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemWorldCupLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWorldCupLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (cam.android.hp.ab.live.internal.databinding.ItemWorldCupMatchBinding) bindings[2]
            , (cam.android.hp.ab.common.player.CustomAutoPlayerView) bindings[3]
            );
        this.cardView.setTag(null);
        // Registered as contained, so the child's rebind requests go through this binding.
        setContainedBinding(this.layoutMatch);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so bind on the same view returns it instead of building
        // another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1, the full-invalidation bit, is set; the child is invalidated too
                // before the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        layoutMatch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is non-zero or the match binding still has work; the mask is read
        // under the writers' lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMatch.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMatch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMatch((cam.android.hp.ab.live.internal.databinding.ItemWorldCupMatchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMatch(cam.android.hp.ab.live.internal.databinding.ItemWorldCupMatchBinding LayoutMatch, int fieldId) {
        // Only a change to all properties of the child sets bit 0; any other field id returns
        // false.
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
        // Cleared before the child runs, so a change raised during that pass leaves a new bit set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutMatch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMatch
        flag 1 (0x2L): null
    flag mapping end*/
}
