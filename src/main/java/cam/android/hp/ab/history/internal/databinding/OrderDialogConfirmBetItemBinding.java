/*
 * Exposes the order_dialog_confirm_bet_item layout as a data binding whose single handle is a
 * PlaceBetItemView. The inflate overloads and bind delegate to ViewDataBinding, which creates the
 * concrete binding for this layout id and passes the located view into the protected constructor.
 * Overloads without a component argument use DataBindingUtil's default component. The overloads
 * that take an explicit component forward it to ViewDataBinding for binding adapters.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.view.PlaceBetItemView;

public abstract class OrderDialogConfirmBetItemBinding extends ViewDataBinding {
    @NonNull
    public final PlaceBetItemView pbivBetItem;

    /**
     * The subclass passes the view found for pbiv_bet_item. _localFieldCount sizes
     * ViewDataBinding's observable slots.
     */
    protected OrderDialogConfirmBetItemBinding(Object _bindingComponent, View _root, int _localFieldCount, PlaceBetItemView pbivBetItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbivBetItem = pbivBetItem;
    }

    /**
     * When attachToRoot is false, root, if given, only supplies layout parameters for the inflated
     * root.
     */
    @NonNull
    public static OrderDialogConfirmBetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDialogConfirmBetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderDialogConfirmBetItemBinding>inflateInternal(inflater, R.layout.order_dialog_confirm_bet_item, root, attachToRoot, component);
    }

    @NonNull
    public static OrderDialogConfirmBetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDialogConfirmBetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderDialogConfirmBetItemBinding>inflateInternal(inflater, R.layout.order_dialog_confirm_bet_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The cast in the two-argument overload relies
     * on the layout id mapping to this type.
     */
    public static OrderDialogConfirmBetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDialogConfirmBetItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderDialogConfirmBetItemBinding)bind(component, view, R.layout.order_dialog_confirm_bet_item);
    }
}
