package androidx.databinding;

/** The empty component interface that the data-binding runtime lacks. */
public interface DataBindingComponent {
}
