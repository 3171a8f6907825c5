/*
 * Connects the settled-date dialog layout to its views and keeps the switch icon and the time
 * label in step with the bound values. Setters record changes as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later copies and clears those bits under the lock and updates only the
 * views whose bits are set. Bit 0x1 means isCustomDate changed and 0x8 means everything is
 * invalid; the other two variables set no bits and drive no view here.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cam.android.hp.ab.history.internal.BR;
import cam.android.hp.ab.history.internal.R;
import cam.android.hp.language.BindingAdapters;

public class DialogSettledDateBindingImpl extends DialogSettledDateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 17 come from ids, while slots 0 to 2 (root, tvTime, ivSwitchCustomer) are
        // found through binding tags in the layout, which is why the constructor clears those
        // three tags.
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.btn_today, 4);
        sViewsWithIds.put(R.id.btn_yesterday, 5);
        sViewsWithIds.put(R.id.btn_seven_day, 6);
        sViewsWithIds.put(R.id.tv_custom_time, 7);
        sViewsWithIds.put(R.id.tv_custom_time_hint, 8);
        sViewsWithIds.put(R.id.btn_start_date, 9);
        sViewsWithIds.put(R.id.tvStartDate, 10);
        sViewsWithIds.put(R.id.ivStartDate, 11);
        sViewsWithIds.put(R.id.btn_end_date, 12);
        sViewsWithIds.put(R.id.tvEndDate, 13);
        sViewsWithIds.put(R.id.ivEndDate, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
        sViewsWithIds.put(R.id.group, 17);
    }
    private final FrameLayout mboundView0;

    public DialogSettledDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogSettledDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (Group) bindings[17]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            );
        this.ivSwitchCustomer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of the field with 0x8, so the first pass sets both
        // the icon and the tvTime text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; passing a value of the wrong type
        // for a known id throws ClassCastException.
        if (BR.isCustomDate == variableId) {
            setIsCustomDate((Boolean) variable);
        }
        else if (BR.isEndChoose == variableId) {
            setIsEndChoose((Boolean) variable);
        }
        else if (BR.isStartChoose == variableId) {
            setIsStartChoose((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCustomDate(Boolean IsCustomDate) {
        this.mIsCustomDate = IsCustomDate;
        synchronized(this) {
            // Set inside the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCustomDate);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setter calls before the next frame collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setIsEndChoose(Boolean IsEndChoose) {
        // Only stores the value: it sets no dirty bit and sends no notification, and no view in
        // executeBindings reads it.
        this.mIsEndChoose = IsEndChoose;
    }
    @Override
    public void setIsStartChoose(Boolean IsStartChoose) {
        this.mIsStartChoose = IsStartChoose;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock, so a setter that runs during this
            // pass lands in a fresh bit and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isCustomDate = mIsCustomDate;
        Drawable androidxDatabindingViewDataBindingSafeUnboxIsCustomDateIcAppIcSwitchOnIcSwitchOff = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // safeUnbox maps null to false, so an unset isCustomDate shows ic_switch_off.
                boolean androidxDatabindingViewDataBindingSafeUnboxIsCustomDate = ViewDataBinding.safeUnbox(isCustomDate);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsCustomDate) {
                            // 0x20 and 0x10 mark the chosen branch only in the local copy;
                            // mDirtyFlags is not touched.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // switch icon reflects whether a custom date range is selected
                androidxDatabindingViewDataBindingSafeUnboxIsCustomDateIcAppIcSwitchOnIcSwitchOff = ((androidxDatabindingViewDataBindingSafeUnboxIsCustomDate) ? (AppCompatResources.getDrawable(ivSwitchCustomer.getContext(), cam.android.hp.ab.common.R.drawable.ic_switch_on)) : (AppCompatResources.getDrawable(ivSwitchCustomer.getContext(), cam.android.hp.ab.common.R.drawable.ic_switch_off)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitchCustomer, androidxDatabindingViewDataBindingSafeUnboxIsCustomDateIcAppIcSwitchOnIcSwitchOff);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation (0x8), since the text comes from a fixed key and
            // depends on no variable; for example, setIsCustomDate alone sets 0x1 and skips this
            // line.
            BindingAdapters.setLangText(this.tvTime, "order_display_time", null, null, null, null, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
