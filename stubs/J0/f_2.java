// Stand-in for the shrunk Pools.SimplePool: an array of the pool's size.
package J0;

public final class f_2 {
	public final Object[] a;

	public f_2(int size) {
		a = new Object[size];
	}
}
