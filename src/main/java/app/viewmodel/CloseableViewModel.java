package app.viewmodel;

import androidx.core.util.Pools;
import androidx.lifecycle.ViewModel;

import p.k_2;

/**
 * onCleared() empties the closeables store: each value is nulled and the count set to zero.
 */
public class CloseableViewModel extends ViewModel {
	public final k_2 closeables = new k_2();

	@Override
	public final void onCleared() {
		int size = closeables.c;
		Object[] values = closeables.b;
		for ( int i = 0; i < size; i++) {
			values[i] = null;
		}
		closeables.c = 0;
	}

	public static final Pools.SimplePool pool = new Pools.SimplePool(17);
}
