// Stand-in for the shrunk ClassesInfoCache.CallbackInfo: the marked methods of a class by event.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class a_2 {
	public final HashMap<Lifecycle.Event, List<Method>> a = new HashMap<>();

	public static void a(List<Method> handlers, LifecycleOwner source, Lifecycle.Event event, LifecycleObserver target) {
		if (handlers == null) return;
		for (Method handler : handlers) {
			Object[] arguments = {source, event};
			try {
				// Unlike the library, failures are wrapped without first unwrapping the target's
				// cause.
				handler.invoke(target, Arrays.copyOf(arguments, handler.getParameterCount()));
			} catch (IllegalAccessException | InvocationTargetException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
