package androidx.databinding;

/**
 * Written by the data binding compiler in an app; not in the runtime AAR. The binding classes
 * call only static binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
