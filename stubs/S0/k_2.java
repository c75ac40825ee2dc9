// Stand-in for the shrunk Kotlin collections helper (listOf): the items in order.
package S0;

import java.util.Arrays;
import java.util.List;

public final class k_2 {
	public static List e0(Object[] items) {
		return Arrays.asList(items);
	}
}
