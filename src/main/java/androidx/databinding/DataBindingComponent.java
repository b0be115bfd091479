package androidx.databinding;

/**
 * The binding component type that generated bindings name; databinding-runtime 9.0.0 leaves it to
 * the app's generated code.
 */
public interface DataBindingComponent {
}
