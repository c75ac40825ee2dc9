// Stand-in for the shrunk HandlerCompat: an asynchronous Handler on the looper.
package U;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
	public static Handler a(Looper looper) {
		return Handler.createAsync(looper);
	}
}
