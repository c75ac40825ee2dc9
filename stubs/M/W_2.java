// Stand-in for the shrunk CreationExtras: a holds the extras.
package M;

import java.util.LinkedHashMap;

public abstract class W_2 {
	public final LinkedHashMap a = new LinkedHashMap();
}
