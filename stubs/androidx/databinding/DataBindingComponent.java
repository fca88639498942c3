// Stands in for the interface that the data binding compiler generates for each app (androidx.databinding.DataBindingComponent); this app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
