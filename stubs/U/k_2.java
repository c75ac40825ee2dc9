// Stand-in for the shrunk observer that waits for its lifecycle to resume; a is that lifecycle.
package U;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class k_2 implements LifecycleObserver {
	public final Lifecycle a;

	public k_2(Lifecycle a) {
		this.a = a;
		a.addObserver(this);
	}
}
