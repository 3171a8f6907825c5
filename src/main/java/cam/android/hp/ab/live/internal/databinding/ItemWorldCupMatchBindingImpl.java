/*
 * Binds one match row: it maps the inflated view tree into twenty slots, hands the plain views and
 * seven included sub-bindings to the parent type's fields, and from then on only coordinates those
 * sub-bindings. No variables or expressions are bound here. Each override either fans a call out
 * to the seven included bindings in a fixed order or tracks one dirty bit per included binding.
 * The constructor must link every included binding and tag the root before invalidateAll queues
 * the first rebind. Later, executeBindings clears the flags and runs each included binding's
 * pending work.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.live.internal.BR;

public class ItemWorldCupMatchBindingImpl extends ItemWorldCupMatchBinding  {

    /**
     * Describes which slots of the binding array come from included layouts; it is built once in
     * the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots, so mapBindings can place views that have an id but no
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 20 must equal the count passed to mapBindings: slot 0 is the root, slots 1
        // to 7 are the includes, and slots 8 to 19 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Index 0 means these seven layouts sit directly under the root view. The three parallel
        // arrays must keep the same order, which puts the two yellow-card entries in slots 2 and
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"item_world_cup_anchor", "layout_world_cup_yellow_card", "layout_world_cup_yellow_card", "layout_world_cup_score_corner_halftime", "layout_world_cup_overtime", "layout_world_cup_score_corner_fulltime", "layout_world_cup_score_overtime_fulltime"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {cam.android.hp.ab.live.internal.R.layout.item_world_cup_anchor, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_yellow_card, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_yellow_card,
                cam.android.hp.ab.live.internal.R.layout.layout_world_cup_score_corner_halftime, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_overtime, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_score_corner_fulltime,
                cam.android.hp.ab.live.internal.R.layout.layout_world_cup_score_overtime_fulltime});
        // Each put pairs a view id with a fixed slot. Changing a slot here without changing the
        // matching cast in the constructor hands the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.divider, 8);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.tvLabel, 9);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.tvTime, 10);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.tvStatus, 11);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.guidelineLeft, 12);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.guidelineRight, 13);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.tvVs, 14);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.tvScore, 15);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.ivHome, 16);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.ivAway, 17);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.tvHome, 18);
        sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.tvAway, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills a 20-element array from the view tree, then delegates to the private constructor that
     * reads it.
     */
    public ItemWorldCupMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type in the order the parent constructor expects. The 7 is the
     * number of local field slots, matching the seven cases of onFieldChange.
     */
    private ItemWorldCupMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (cam.android.hp.ab.live.internal.databinding.ItemWorldCupAnchorBinding) bindings[1]
            , (cam.android.hp.ab.live.internal.databinding.LayoutWorldCupYellowCardBinding) bindings[3]
            , (cam.android.hp.ab.live.internal.databinding.LayoutWorldCupScoreCornerHalftimeBinding) bindings[4]
            , (cam.android.hp.ab.live.internal.databinding.LayoutWorldCupOvertimeBinding) bindings[5]
            , (cam.android.hp.ab.live.internal.databinding.LayoutWorldCupYellowCardBinding) bindings[2]
            , (cam.android.hp.ab.live.internal.databinding.LayoutWorldCupScoreCornerFulltimeBinding) bindings[6]
            , (cam.android.hp.ab.live.internal.databinding.LayoutWorldCupScoreOvertimeFulltimeBinding) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Links each included binding back to this one, so a rebind it requests is routed through
        // this binding instead of being scheduled on its own.
        setContainedBinding(this.layoutAnchor);
        setContainedBinding(this.layoutAwayCard);
        setContainedBinding(this.layoutCorner);
        setContainedBinding(this.layoutFinish);
        setContainedBinding(this.layoutHomeCard);
        setContainedBinding(this.layoutOverTime);
        setContainedBinding(this.layoutPenaltyKick);
        // Slot 0 is the root ConstraintLayout; its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, after every sub-binding is linked, because it calls into all seven of them
        // and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layoutAnchor.invalidateAll();
        layoutHomeCard.invalidateAll();
        layoutAwayCard.invalidateAll();
        layoutCorner.invalidateAll();
        layoutFinish.invalidateAll();
        layoutOverTime.invalidateAll();
        layoutPenaltyKick.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAnchor.hasPendingBindings()) {
            return true;
        }
        if (layoutHomeCard.hasPendingBindings()) {
            return true;
        }
        if (layoutAwayCard.hasPendingBindings()) {
            return true;
        }
        if (layoutCorner.hasPendingBindings()) {
            return true;
        }
        if (layoutFinish.hasPendingBindings()) {
            return true;
        }
        if (layoutOverTime.hasPendingBindings()) {
            return true;
        }
        if (layoutPenaltyKick.hasPendingBindings()) {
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
        layoutAnchor.setLifecycleOwner(lifecycleOwner);
        layoutHomeCard.setLifecycleOwner(lifecycleOwner);
        layoutAwayCard.setLifecycleOwner(lifecycleOwner);
        layoutCorner.setLifecycleOwner(lifecycleOwner);
        layoutFinish.setLifecycleOwner(lifecycleOwner);
        layoutOverTime.setLifecycleOwner(lifecycleOwner);
        layoutPenaltyKick.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCorner((cam.android.hp.ab.live.internal.databinding.LayoutWorldCupScoreCornerHalftimeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAwayCard((cam.android.hp.ab.live.internal.databinding.LayoutWorldCupYellowCardBinding) object, fieldId);
            case 2 :
                return onChangeLayoutFinish((cam.android.hp.ab.live.internal.databinding.LayoutWorldCupOvertimeBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAnchor((cam.android.hp.ab.live.internal.databinding.ItemWorldCupAnchorBinding) object, fieldId);
            case 4 :
                return onChangeLayoutOverTime((cam.android.hp.ab.live.internal.databinding.LayoutWorldCupScoreCornerFulltimeBinding) object, fieldId);
            case 5 :
                return onChangeLayoutPenaltyKick((cam.android.hp.ab.live.internal.databinding.LayoutWorldCupScoreOvertimeFulltimeBinding) object, fieldId);
            case 6 :
                return onChangeLayoutHomeCard((cam.android.hp.ab.live.internal.databinding.LayoutWorldCupYellowCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1) only when the whole included binding reports a change (BR._all). A change
     * to a single property returns false and sets nothing. The six handlers below follow the same
     * rule with bits 1 to 6.
     */
    private boolean onChangeLayoutCorner(cam.android.hp.ab.live.internal.databinding.LayoutWorldCupScoreCornerHalftimeBinding LayoutCorner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAwayCard(cam.android.hp.ab.live.internal.databinding.LayoutWorldCupYellowCardBinding LayoutAwayCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFinish(cam.android.hp.ab.live.internal.databinding.LayoutWorldCupOvertimeBinding LayoutFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAnchor(cam.android.hp.ab.live.internal.databinding.ItemWorldCupAnchorBinding LayoutAnchor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOverTime(cam.android.hp.ab.live.internal.databinding.LayoutWorldCupScoreCornerFulltimeBinding LayoutOverTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPenaltyKick(cam.android.hp.ab.live.internal.databinding.LayoutWorldCupScoreOvertimeFulltimeBinding LayoutPenaltyKick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) is the highest bit tied to an included binding; bit 7 belongs to invalidateAll.
     */
    private boolean onChangeLayoutHomeCard(cam.android.hp.ab.live.internal.databinding.LayoutWorldCupYellowCardBinding LayoutHomeCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        executeBindingsOn(layoutAnchor);
        executeBindingsOn(layoutHomeCard);
        executeBindingsOn(layoutAwayCard);
        executeBindingsOn(layoutCorner);
        executeBindingsOn(layoutFinish);
        executeBindingsOn(layoutOverTime);
        executeBindingsOn(layoutPenaltyKick);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCorner
        flag 1 (0x2L): layoutAwayCard
        flag 2 (0x4L): layoutFinish
        flag 3 (0x8L): layoutAnchor
        flag 4 (0x10L): layoutOverTime
        flag 5 (0x20L): layoutPenaltyKick
        flag 6 (0x40L): layoutHomeCard
        flag 7 (0x80L): null
    flag mapping end*/
}
