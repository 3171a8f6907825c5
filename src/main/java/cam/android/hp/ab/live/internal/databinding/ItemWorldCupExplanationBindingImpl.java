/*
 * Concrete binding for item_world_cup_explanation. It resolves the view tree into an array of
 * bound objects, hands the four included child bindings and the title to the base class, and
 * forwards lifecycle, invalidation and pending-binding queries to those children. It holds no
 * variables of its own, so executeBindings only clears its dirty bits and runs the children's
 * pending bindings. A 64-bit dirty mask records what needs rebinding: bits 0 to 3 stand for the
 * included layouts and bit 4 for a full invalidation.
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

public class ItemWorldCupExplanationBindingImpl extends ItemWorldCupExplanationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 7 slots: 0 is the LinearLayout root, 1 is the ConstraintLayout
        // that hosts the includes, 2 to 5 are the four included bindings in order, and 6 is the
        // title found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument, 1, says the includes sit inside the view in slot 1. The three arrays
        // must stay aligned index by index: tag name, then slot, then layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"item_world_cup_explanation1", "item_world_cup_explanation2", "item_world_cup_explanation3", "item_world_cup_explanation4"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.item_world_cup_explanation1,
                R.layout.item_world_cup_explanation2,
                R.layout.item_world_cup_explanation3,
                R.layout.item_world_cup_explanation4});
        sViewsWithIds = new SparseIntArray();
        // tvTitle carries no binding tag, so it is located by its view id and stored in slot 6.
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemWorldCupExplanationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the 7-slot array using sIncludes
        // and sViewsWithIds; the private constructor then only casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWorldCupExplanationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation1Binding) bindings[2]
            , (cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation2Binding) bindings[3]
            , (cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation3Binding) bindings[4]
            , (cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation4Binding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registering each child as contained routes any rebind the child requests through this
        // binding, so parent and children refresh together.
        setContainedBinding(this.layout1);
        setContainedBinding(this.layout2);
        setContainedBinding(this.layout3);
        setContainedBinding(this.layout4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings read frees the view tag for other use. setRootTag
        // then stores this binding on the root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with pending state marked, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    /**
     * Sets the mask to 0x10 alone, the full-invalidation bit, instead of OR-ing it in. Each child
     * is invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layout1.invalidateAll();
        layout2.invalidateAll();
        layout3.invalidateAll();
        layout4.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's mask is non-zero or any child reports pending work.
     * The mask is read under the same lock its writers take.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout1.hasPendingBindings()) {
            return true;
        }
        if (layout2.hasPendingBindings()) {
            return true;
        }
        if (layout3.hasPendingBindings()) {
            return true;
        }
        if (layout4.hasPendingBindings()) {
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
        layout1.setLifecycleOwner(lifecycleOwner);
        layout2.setLifecycleOwner(lifecycleOwner);
        layout3.setLifecycleOwner(lifecycleOwner);
        layout4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids do not follow declaration order: 0 is layout1, 1 is layout4, 2 is layout3
     * and 3 is layout2. Each maps to the dirty bit of the same index.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout1((cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation1Binding) object, fieldId);
            case 1 :
                return onChangeLayout4((cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation4Binding) object, fieldId);
            case 2 :
                return onChangeLayout3((cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation3Binding) object, fieldId);
            case 3 :
                return onChangeLayout2((cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout1(cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation1Binding Layout1, int fieldId) {
        // Only a change to every property of the child (BR._all) sets the bit and reports a
        // change; a change to one named property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout4(cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation4Binding Layout4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout3(cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation3Binding Layout3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout2(cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation2Binding Layout2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is cleared before the children run, so a change raised during the child passes sets
     * a fresh bit and leaves work pending.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout1);
        executeBindingsOn(layout2);
        executeBindingsOn(layout3);
        executeBindingsOn(layout4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout1
        flag 1 (0x2L): layout4
        flag 2 (0x4L): layout3
        flag 3 (0x8L): layout2
        flag 4 (0x10L): null
    flag mapping end*/
}
