/*
 * Holds typed references to the two views of the fragment_hybrid_splash layout, an animation view
 * and a title image, and offers static ways to obtain them. The inflate overloads create the
 * layout from its resource id, and the bind overloads wrap a view that was already inflated. The
 * short forms pass DataBindingUtil's default component to the deprecated forms, which hand the
 * work to ViewDataBinding. A concrete subclass finds the views and passes them in through the
 * protected constructor.
 */
package cam.android.hp.ab.hybrid.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.hybrid.internal.R;

public abstract class FragmentHybridSplashBinding extends ViewDataBinding {
	@NonNull
	public final LottieAnimationView animationView;

	@NonNull
	public final ImageView ivSplashTitle;

	/**
	 * The subclass calls this once it has found the views. _localFieldCount goes to
	 * ViewDataBinding unchanged, and the two views are kept in final fields, so they cannot be
	 * swapped later.
	 */
	protected FragmentHybridSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LottieAnimationView animationView,
			ImageView ivSplashTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.animationView = animationView;
		this.ivSplashTitle = ivSplashTitle;
	}

	@NonNull
	public static FragmentHybridSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentHybridSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// root and attachToRoot reach the inflation unchanged. The cast relies on this layout
		// resource producing a binding of this type.
		return (FragmentHybridSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hybrid_splash, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentHybridSplashBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentHybridSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and no attaching, like the three-argument form called with null
		// and false, but using the component given here.
		return (FragmentHybridSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hybrid_splash, null, false, component);
	}

	@NonNull
	public static FragmentHybridSplashBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentHybridSplashBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view that already holds this layout instead of inflating a new one.
		return (FragmentHybridSplashBinding)ViewDataBinding.bind(component, view, R.layout.fragment_hybrid_splash);
	}
}
