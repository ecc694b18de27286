package androidx.databinding;

/**
 * The component interface the data binding compiler generates; the app has no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
