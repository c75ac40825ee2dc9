// Stand-in for the shrunk SavedStateRegistry: f() records that its owner has started.
package h0;

public final class d {
	public boolean started;

	public void f() {
		started = true;
	}
}
