package app.lifecycle;

import U.k_2;
import U.n_2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;

/**
 * Lifecycle event observer that serves one of four kinds of targets,
 * selected by {@link #kind} when it is constructed.
 */
public final class EventObserverAdapter implements LifecycleEventObserver {
	/**
	 * Meaning of delegate and wrapped depends on kind; each constructor sets both, and onStateChanged() casts
	 * them to the types its kind expects.
	 */
	public final Object delegate;
	public final Object wrapped;
	public final int kind;

	public EventObserverAdapter(Lifecycle lifecycle, h0.d savedStateRegistry) {
		kind = 2;
		delegate = lifecycle;
		wrapped = savedStateRegistry;
	}

	/**
	 * Observer may be null; onStateChanged() then handles the host side only.
	 */
	public EventObserverAdapter(k_2 host, LifecycleEventObserver observer) {
		kind = 1;
		wrapped = host;
		delegate = observer;
	}

	public EventObserverAdapter(ViewStateController controller, DispatchToken token, Lifecycle lifecycle) {
		kind = 0;
		wrapped = controller;
		delegate = lifecycle;
	}

	/**
	 * Kind 3 is handled by the default branch of onStateChanged(), which needs delegate to be the handler info
	 * for the target's class.
	 */
	public EventObserverAdapter(LifecycleObserver target) {
		kind = 3;
		wrapped = target;
		androidx.lifecycle.c_2 cache = androidx.lifecycle.c_2.c;
		Class targetClass = target.getClass();
		androidx.lifecycle.a_2 info = (androidx.lifecycle.a_2) cache.a.get(targetClass);
		// Reuse the cached handler info for this class, or build it
		delegate = info == null ? cache.a(targetClass, null) : info;
	}

	/**
	 * Handles {@code event} according to {@link #kind}.
	 */
	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		// Kind 3, and any other kind, goes to default; Java matches the numbered cases first, so
		// the position of default does not matter.
		switch (kind) {
			case 2: { // stop observing once started, then notify the registry
				if (event == Lifecycle.Event.ON_START) {
					((Lifecycle) delegate).removeObserver(this);
					((h0.d) wrapped).f();
				}
				break;
			}
			default: { // run the handlers registered for this event and for ON_ANY
				var info = (androidx.lifecycle.a_2) delegate;
				HashMap map = info.a;
				// Handlers for the specific event run before the ON_ANY handlers.
				androidx.lifecycle.a_2.a((List) map.get(event), source, event, ((LifecycleObserver) wrapped));
				androidx.lifecycle.a_2.a((List) map.get(Lifecycle.Event.ON_ANY), source, event, ((LifecycleObserver) wrapped));
				break;
			}
			case 0: { // switch the controller on and off by event, release it at the end
				// Only ON_START, ON_STOP and ON_DESTROY act; every other event is ignored for this kind.
				switch (event) {
					case ON_START:
						((ViewStateController) wrapped).setActive(true);
						break;
					case ON_DESTROY: {
						((ViewStateController) wrapped).dispose();
						((Lifecycle) delegate).removeObserver(this);
						break;
					}
					case ON_STOP:
						((ViewStateController) wrapped).setActive(false);
						break;
				}
				break;
			}
			case 1: { // post a delayed task, then forward the event to the wrapped observer
				switch (event) {
					case ON_RESUME:
						// Both branches post n_2 on the main looper after 500 ms; only how the
						// handler is obtained differs by SDK level.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
							HandlerCompat.createAsync(Looper.getMainLooper()).postDelayed(new n_2(), 500);
						} else {
							new Handler(Looper.getMainLooper()).postDelayed(new n_2(), 500);
						}
						((k_2)wrapped).a.removeObserver((k_2)wrapped);
						break;
					// Throwing here means the wrapped observer never receives ON_ANY.
					case ON_ANY: throw new IllegalArgumentException("ON_ANY must not been send by anybody");
				}
				if (delegate != null) ((LifecycleEventObserver) delegate).onStateChanged(source, event);
				break;
			}
		}

	}

}
