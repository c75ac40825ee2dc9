// Stand-in for the shrunk LifecycleObserver marker.
package androidx.lifecycle;

public interface p_2 {
}
