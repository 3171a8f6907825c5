/*
 * Exposes three text views of the dialog_customer_service_selection layout as typed fields: a
 * cancel entry and two service entries. It also offers static inflate and bind entry points. Every
 * overload goes through ViewDataBinding with R.layout.dialog_customer_service_selection and casts
 * the result to this type. The overloads that are not deprecated supply DataBindingUtil's default
 * component.
 */
package cam.android.hp.ab.hybrid.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.hybrid.internal.R;

public abstract class DialogCustomerServiceSelectionBinding extends ViewDataBinding {
	@NonNull
	public final TextView tvCancel;

	@NonNull
	public final TextView tvPrimaryService;

	@NonNull
	public final TextView tvSecondaryService;

	/**
	 * All three parameters are TextView, so a subclass that passed them in the wrong order would
	 * compile but would label the wrong entry.
	 */
	protected DialogCustomerServiceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView tvCancel,
			TextView tvPrimaryService,
			TextView tvSecondaryService) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvCancel = tvCancel;
		this.tvPrimaryService = tvPrimaryService;
		this.tvSecondaryService = tvSecondaryService;
	}

	@NonNull
	public static DialogCustomerServiceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Root supplies the layout params and, when attachToRoot is true, receives the inflated
		// view, as in LayoutInflater.inflate.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogCustomerServiceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (DialogCustomerServiceSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_customer_service_selection, root, attachToRoot, component);
	}

	@NonNull
	public static DialogCustomerServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and unattached, for callers that attach the view themselves.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogCustomerServiceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (DialogCustomerServiceSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_customer_service_selection, null, false, component);
	}

	@NonNull
	public static DialogCustomerServiceSelectionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogCustomerServiceSelectionBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogCustomerServiceSelectionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_customer_service_selection);
	}
}
