// Stand-in for the shrunk deferred load task. Nothing in this app configures that loading, so
// run() has nothing to load.
package U;

public final class n_2 implements Runnable {
	@Override
	public void run() {
	}
}
