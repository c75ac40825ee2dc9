/*
 * Checks each constructor of EventObserverAdapter by calling onStateChanged directly with chosen
 * events against one LifecycleRegistry. It also checks that MutableCreationExtras copies are
 * independent and that CloseableViewModel.onCleared empties its store.
 */
package app;

import static androidx.lifecycle.Lifecycle.Event.ON_ANY;
import static androidx.lifecycle.Lifecycle.Event.ON_CREATE;
import static androidx.lifecycle.Lifecycle.Event.ON_DESTROY;
import static androidx.lifecycle.Lifecycle.Event.ON_PAUSE;
import static androidx.lifecycle.Lifecycle.Event.ON_RESUME;
import static androidx.lifecycle.Lifecycle.Event.ON_START;
import static androidx.lifecycle.Lifecycle.Event.ON_STOP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import app.extras.MutableCreationExtras;
import app.lifecycle.DispatchToken;
import app.lifecycle.EventObserverAdapter;
import app.lifecycle.ViewStateController;
import app.viewmodel.CloseableViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	/**
	 * The lambda reads registry only when getLifecycle is called, so owner can be built first and
	 * handed to the registry's constructor.
	 */
	final LifecycleOwner owner = () -> this.registry;
	final LifecycleRegistry registry = new LifecycleRegistry(owner);

	@Test
	public void controllerFollowsStartAndStopAndIsReleasedAtDestroy() {
		ViewStateController controller = new ViewStateController();
		EventObserverAdapter adapter = new EventObserverAdapter(controller, new DispatchToken(), registry);
		registry.addObserver(adapter);
		// Events are sent by hand, so the registry's own state never moves; the only registry
		// effect checked is its observer count.
		adapter.onStateChanged(owner, ON_START);
		// ON_PAUSE leaves the controller active; only ON_STOP switches it off, and disposal waits
		// for ON_DESTROY.
		adapter.onStateChanged(owner, ON_PAUSE);
		assertTrue(controller.active);
		adapter.onStateChanged(owner, ON_STOP);
		assertFalse(controller.active);
		assertFalse(controller.disposed);
		adapter.onStateChanged(owner, ON_DESTROY);
		assertTrue(controller.disposed);
		// At ON_DESTROY the adapter also removes itself from the registry.
		assertEquals(0, registry.getObserverCount());
	}

	@Test
	public void resumePostsTheLoadAndForwardsEachEventButOnAny() {
		U.k_2 waiting = new U.k_2(registry);
		List<Lifecycle.Event> forwarded = new ArrayList<>();
		EventObserverAdapter adapter = new EventObserverAdapter(waiting, (source, event) -> forwarded.add(event));
		adapter.onStateChanged(owner, ON_START);
		// Duration.ZERO means nothing is queued on the main looper: ON_START posts no task and
		// leaves the waiting observer registered.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
		assertEquals(1, registry.getObserverCount());
		adapter.onStateChanged(owner, ON_RESUME);
		// ON_RESUME queues one task 500 ms after the current uptime and removes the waiting
		// observer from the registry.
		assertEquals(SystemClock.uptimeMillis() + 500, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
		assertEquals(0, registry.getObserverCount());
		// ON_ANY is refused with IllegalArgumentException and is never forwarded, so the list
		// holds only start and resume.
		assertThrows(IllegalArgumentException.class, () -> adapter.onStateChanged(owner, ON_ANY));
		assertEquals(List.of(ON_START, ON_RESUME), forwarded);
		// A null forwarded observer is accepted; resuming with it must not throw.
		new EventObserverAdapter(new U.k_2(registry), null).onStateChanged(owner, ON_RESUME);
	}

	@Test
	public void startLeavesTheRegistryAndTellsTheSavedState() {
		h0.d savedState = new h0.d();
		EventObserverAdapter adapter = new EventObserverAdapter(registry, savedState);
		registry.addObserver(adapter);
		adapter.onStateChanged(owner, ON_CREATE);
		// ON_CREATE leaves the saved state untouched; only ON_START calls its f() and removes the
		// adapter from the registry.
		assertFalse(savedState.started);
		adapter.onStateChanged(owner, ON_START);
		assertTrue(savedState.started);
		assertEquals(0, registry.getObserverCount());
	}

	/**
	 * Its handlers take zero, one and two parameters, covering each way the adapter can call a
	 * marked method.
	 */
	public static class Marked implements LifecycleObserver {
		final List<Object> calls = new ArrayList<>();

		@OnLifecycleEvent(ON_START)
		void started() {
			calls.add("started");
		}

		@OnLifecycleEvent(ON_STOP)
		void stopped(LifecycleOwner source) {
			calls.add(source);
		}

		@OnLifecycleEvent(ON_ANY)
		void any(LifecycleOwner source, Lifecycle.Event event) {
			calls.add(event);
		}
	}

	@Test
	public void markedMethodsRunForTheirEventThenForAny() {
		Marked target = new Marked();
		EventObserverAdapter adapter = new EventObserverAdapter(target);
		adapter.onStateChanged(owner, ON_START);
		adapter.onStateChanged(owner, ON_STOP);
		adapter.onStateChanged(owner, ON_RESUME);
		// For ON_START the event's own handler runs before the ON_ANY one; ON_STOP passes the
		// owner; ON_RESUME has no handler of its own, so only any runs.
		assertEquals(List.of("started", ON_START, owner, ON_STOP, ON_RESUME), target.calls);
		// Adapters for two instances of one class share a delegate, so a class's handler info is
		// built once.
		assertSame(adapter.delegate, new EventObserverAdapter(new Marked()).delegate);
	}

	@Test
	public void extrasCopyTheirEntriesIntoAnIndependentMap() {
		MutableCreationExtras first = new MutableCreationExtras(0);
		assertTrue(first.a.isEmpty());
		first.a.put("key", "value");
		// The copy starts with equal entries, but an entry added to it does not appear in the
		// first.
		MutableCreationExtras copy = new MutableCreationExtras(first);
		assertEquals(first.a, copy.a);
		copy.a.put("other", "value");
		assertFalse(first.a.containsKey("other"));
	}

	@Test
	public void clearingEmptiesAFilledStore() {
		CloseableViewModel model = new CloseableViewModel();
		// Two entries are placed by hand and c is set to their count; onCleared must zero the
		// count and null both positions.
		model.closeables.b[0] = "first";
		model.closeables.b[1] = "second";
		model.closeables.c = 2;
		model.onCleared();
		assertEquals(0, model.closeables.c);
		assertNull(model.closeables.b[0]);
		assertNull(model.closeables.b[1]);
	}
}
