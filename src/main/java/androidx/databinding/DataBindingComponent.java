package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding runtime names: the app has no binding
 * adapters that need an instance.
 */
public interface DataBindingComponent {
}
