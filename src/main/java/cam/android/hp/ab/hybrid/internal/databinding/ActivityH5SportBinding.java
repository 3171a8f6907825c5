/*
 * Exposes the two frame containers of the activity_h5_sport layout as typed fields, and offers
 * static ways to inflate that layout or bind a view that is already inflated. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.activity_h5_sport, and the result is cast to
 * this type. The fields are final and are set once, by the subclass constructor.
 */
package cam.android.hp.ab.hybrid.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.hybrid.internal.R;

public abstract class ActivityH5SportBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout hybridContainer;

	@NonNull
	public final FrameLayout splashContainer;

	/**
	 * Subclasses pass the views they found in the inflated tree in this order. Both containers are
	 * FrameLayout, so swapping them would still compile but would wire the wrong view to each
	 * field.
	 */
	protected ActivityH5SportBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout hybridContainer,
			FrameLayout splashContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.hybridContainer = hybridContainer;
		this.splashContainer = splashContainer;
	}

	@NonNull
	public static ActivityH5SportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes the app's default binding component, so callers should use this overload. Root
		// and attachToRoot behave as in LayoutInflater.inflate.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityH5SportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (ActivityH5SportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_h5_sport, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityH5SportBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the root has no layout params from a
		// parent until it is added to one.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityH5SportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivityH5SportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_h5_sport, null, false, component);
	}

	@NonNull
	public static ActivityH5SportBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityH5SportBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityH5SportBinding)ViewDataBinding.bind(component, view, R.layout.activity_h5_sport);
	}
}
