// Stand-in for the shrunk alert dialog parameters: i is the dialog's own view.
package g;

public final class b_2 {
	public android.view.View i;
}
