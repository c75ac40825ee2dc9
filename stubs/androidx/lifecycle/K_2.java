// Stand-in for the shrunk ViewModel: b() is its clearing hook.
package androidx.lifecycle;

public abstract class K_2 {
	public void b() {
	}
}
