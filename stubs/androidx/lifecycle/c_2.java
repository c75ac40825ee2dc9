// Stand-in for the shrunk ClassesInfoCache: the handler info of each class, built once.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class c_2 {
	public static final c_2 c = new c_2();
	public final HashMap<Class, a_2> a = new HashMap<>();

	/**
	 * Unlike the library, this takes no superclass or interface handlers and checks no parameters.
	 */
	public a_2 a(Class type, Method[] methods) {
		a_2 info = new a_2();
		for (Method method : methods != null ? methods : type.getDeclaredMethods()) {
			OnLifecycleEvent mark = method.getAnnotation(OnLifecycleEvent.class);
			if (mark != null) {
				method.setAccessible(true);
				info.a.computeIfAbsent(mark.value(), event -> new ArrayList<>()).add(method);
			}
		}
		a.put(type, info);
		return info;
	}
}
