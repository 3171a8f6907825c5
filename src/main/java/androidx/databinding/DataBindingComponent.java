package androidx.databinding;

/**
 * The app's binding component, which AGP generates into every app that uses data binding. It is
 * empty: the project's @BindingAdapter methods are all static, so no instance adapters are handed
 * to the bindings.
 */
public interface DataBindingComponent {
}
