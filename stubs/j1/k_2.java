// Stand-in for the shrunk view binding helper: the view with that id inside root, or null.
package j1;

import android.view.View;

public final class k_2 {
	public static View f(View root, int id) {
		return root.findViewById(id);
	}
}
