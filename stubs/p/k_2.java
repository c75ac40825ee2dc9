// Stand-in for the shrunk SparseArrayCompat: b holds the values, c counts them.
package p;

public final class k_2 {
	public Object[] b = new Object[10];
	public int c;
}
