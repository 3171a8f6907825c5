/*
 * Exposes six views of the activity_simple_hybrid layout as typed fields, and offers static
 * inflate and bind entry points. The views are a frame for web content, a portrait bar with back
 * and close icons and a title, and a frame named moneyBar. Two shown subclasses extend this type:
 * one for the default layout and one for its landscape variant. Both fill all six fields, so
 * callers can use the fields without checking orientation. Each overload resolves through
 * ViewDataBinding with R.layout.activity_simple_hybrid and casts the result.
 */
package cam.android.hp.ab.hybrid.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.hybrid.internal.R;

public abstract class ActivitySimpleHybridBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout hybridContainer;

	@NonNull
	public final ImageView ivPortraitBack;

	@NonNull
	public final ImageView ivPortraitClose;

	@NonNull
	public final LinearLayout llPortraitBar;

	@NonNull
	public final FrameLayout moneyBar;

	@NonNull
	public final TextView tvPortraitTitle;

	/**
	 * The subclass must pass the views in this order. The two FrameLayout arguments, or the two
	 * ImageView arguments, could be swapped without a compile error.
	 */
	protected ActivitySimpleHybridBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout hybridContainer,
			ImageView ivPortraitBack,
			ImageView ivPortraitClose,
			LinearLayout llPortraitBar,
			FrameLayout moneyBar,
			TextView tvPortraitTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.hybridContainer = hybridContainer;
		this.ivPortraitBack = ivPortraitBack;
		this.ivPortraitClose = ivPortraitClose;
		this.llPortraitBar = llPortraitBar;
		this.moneyBar = moneyBar;
		this.tvPortraitTitle = tvPortraitTitle;
	}

	@NonNull
	public static ActivitySimpleHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes the default binding component. Root and attachToRoot follow
		// LayoutInflater.inflate.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivitySimpleHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (ActivitySimpleHybridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_hybrid, root, attachToRoot, component);
	}

	@NonNull
	public static ActivitySimpleHybridBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivitySimpleHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivitySimpleHybridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_hybrid, null, false, component);
	}

	@NonNull
	public static ActivitySimpleHybridBinding bind(@NonNull View view) {
		// Use this when the layout was inflated elsewhere. The default component is passed, just
		// as in the inflate overloads.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivitySimpleHybridBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivitySimpleHybridBinding)ViewDataBinding.bind(component, view, R.layout.activity_simple_hybrid);
	}
}
