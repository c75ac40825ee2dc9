// Stand-in for the shrunk LifecycleRegistry: its observers and their removal.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class s_2 {
	public final List<p_2> observers = new ArrayList<>();

	public void f(p_2 observer) {
		observers.remove(observer);
	}
}
