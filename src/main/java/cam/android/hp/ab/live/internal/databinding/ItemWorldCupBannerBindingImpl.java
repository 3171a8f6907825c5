/*
 * Concrete binding for the banner layout, which nests two included layouts inside a
 * ConstraintLayout under the root card. mapBindings uses sIncludes to bind the includes into slots
 * 2 and 3, and sViewsWithIds to place the plain views in slots 4 to 7. Both child bindings are
 * registered as contained bindings, so their changes set dirty bits here. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to both
 * children. The banner has no variables of its own, so a pass only clears its flags and runs the
 * children's pending bindings.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.R;

public class ItemWorldCupBannerBindingImpl extends ItemWorldCupBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the card root, 1 the inner ConstraintLayout, 2 and 3 the includes, and
        // 4 to 7 the views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit under the view in slot 1; the names, slot indices and layout ids are
        // listed in matching order, so each array position describes one include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_world_cup_count_down", "layout_world_cup_time_section"},
            new int[] {2, 3},
            new int[] {R.layout.layout_world_cup_count_down,
                R.layout.layout_world_cup_time_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWorldCupBg, 4);
        sViewsWithIds.put(R.id.ivWorldCup, 5);
        sViewsWithIds.put(R.id.rvLabel, 6);
        sViewsWithIds.put(R.id.tvDetail, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemWorldCupBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 must exceed the largest slot index, 7, used by tvDetail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWorldCupBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count so fields 0 and 1 can track the count-down and
        // time-section bindings.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (cam.android.hp.ab.live.internal.databinding.LayoutWorldCupCountDownBinding) bindings[2]
            , (cam.android.hp.ab.live.internal.databinding.LayoutWorldCupTimeSectionBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.cardView.setTag(null);
        // Registers each include as a contained binding, so a change inside it reaches
        // onFieldChange under its local field id.
        setContainedBinding(this.layoutCountDown);
        setContainedBinding(this.layoutTimeSection);
        // The inner ConstraintLayout has no id entry, so it is kept privately from slot 1 and its
        // tag is cleared like the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the banner's own bit; the children are invalidated directly because bits
                // 0x1 and 0x2 are set only by their change notifications.
                mDirtyFlags = 0x4L;
        }
        layoutCountDown.invalidateAll();
        layoutTimeSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are 0.
        if (layoutCountDown.hasPendingBindings()) {
            return true;
        }
        if (layoutTimeSection.hasPendingBindings()) {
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
        // Passes the same owner to both includes so that both observe the same lifecycle as the
        // banner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCountDown.setLifecycleOwner(lifecycleOwner);
        layoutTimeSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order: 0 is the count-down and 1 the time section;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCountDown((cam.android.hp.ab.live.internal.databinding.LayoutWorldCupCountDownBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTimeSection((cam.android.hp.ab.live.internal.databinding.LayoutWorldCupTimeSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCountDown(cam.android.hp.ab.live.internal.databinding.LayoutWorldCupCountDownBinding LayoutCountDown, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1 and returns true; other field ids are
        // declined.
        if (fieldId == cam.android.hp.ab.live.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTimeSection(cam.android.hp.ab.live.internal.databinding.LayoutWorldCupTimeSectionBinding LayoutTimeSection, int fieldId) {
        // Same rule as the count-down, but it sets bit 0x2.
        if (fieldId == cam.android.hp.ab.live.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // pass sets a fresh bit for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCountDown);
        executeBindingsOn(layoutTimeSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCountDown
        flag 1 (0x2L): layoutTimeSection
        flag 2 (0x4L): null
    flag mapping end*/
}
