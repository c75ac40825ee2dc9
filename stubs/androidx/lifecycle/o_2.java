// Stand-in for the shrunk LifecycleEventObserver.
package androidx.lifecycle;

public interface o_2 extends p_2 {
	void a(q_2 source, k_2 event);
}
