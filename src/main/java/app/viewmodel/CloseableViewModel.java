package app.viewmodel;

import J0.f_2;

import androidx.lifecycle.K_2;

import p.k_2;

/**
 * b() empties the closeables store: each value is nulled and the count set to zero.
 */
public class CloseableViewModel extends K_2 {
	public final k_2 closeables = new k_2();

	@Override
	public final void b() {
		int size = closeables.c;
		Object[] values = closeables.b;
		for ( int i = 0; i < size; i++) {
			values[i] = null;
		}
		closeables.c = 0;
	}

	public static final f_2 pool = new f_2(17);
}
