package android.databinding;

/**
 * The component handed to the bindings. Every binding adapter of the app is static, so it
 * provides nothing.
 */
public interface DataBindingComponent {
}
