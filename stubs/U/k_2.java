// Stand-in for the shrunk observer that waits for its lifecycle to resume; a is that lifecycle.
package U;

import androidx.lifecycle.s_2;

public final class k_2 implements androidx.lifecycle.p_2 {
	public final s_2 a;

	public k_2(s_2 a) {
		this.a = a;
		a.observers.add(this);
	}
}
