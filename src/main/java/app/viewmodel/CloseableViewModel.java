package app.viewmodel;

import J0.f_2;

import androidx.lifecycle.K_2;

import p.k_2;

/**
 * b() leaves the closeables store with count zero, or throws ClassCastException if the store holds
 * any entry.
 */
public class CloseableViewModel extends K_2 {
	public final k_2 closeables = new k_2();

	@Override
	public final void b() {
		int size = closeables.c;
		// Stored entries never have the expected element type, so a non-empty store fails here
		if ( size > 0 ) { closeables.b[0].getClass(); throw new ClassCastException(); }
		Object[] values = closeables.b;
		for ( int i = 0; i < size; i++) {
			values[i] = null;
		}
		closeables.c = 0;
	}

	public static final f_2 pool = new f_2(17);
}
