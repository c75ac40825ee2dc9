package app;

import static androidx.lifecycle.k_2.ON_ANY;
import static androidx.lifecycle.k_2.ON_CREATE;
import static androidx.lifecycle.k_2.ON_DESTROY;
import static androidx.lifecycle.k_2.ON_PAUSE;
import static androidx.lifecycle.k_2.ON_RESUME;
import static androidx.lifecycle.k_2.ON_START;
import static androidx.lifecycle.k_2.ON_STOP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.k_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.s_2;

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

	final s_2 registry = new s_2();
	final q_2 owner = new q_2() {};

	@Test
	public void controllerFollowsStartAndStopAndIsReleasedAtDestroy() {
		ViewStateController controller = new ViewStateController();
		EventObserverAdapter adapter = new EventObserverAdapter(controller, new DispatchToken(), registry);
		registry.observers.add(adapter);
		adapter.a(owner, ON_START);
		adapter.a(owner, ON_PAUSE);
		assertTrue(controller.active);
		adapter.a(owner, ON_STOP);
		assertFalse(controller.active);
		assertFalse(controller.disposed);
		adapter.a(owner, ON_DESTROY);
		assertTrue(controller.disposed);
		assertFalse(registry.observers.contains(adapter));
	}

	@Test
	public void resumePostsTheLoadAndForwardsEachEventButOnAny() {
		U.k_2 waiting = new U.k_2(registry);
		List<k_2> forwarded = new ArrayList<>();
		EventObserverAdapter adapter = new EventObserverAdapter(waiting, (source, event) -> forwarded.add(event));
		adapter.a(owner, ON_START);
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
		assertTrue(registry.observers.contains(waiting));
		adapter.a(owner, ON_RESUME);
		assertEquals(SystemClock.uptimeMillis() + 500, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
		assertFalse(registry.observers.contains(waiting));
		assertThrows(IllegalArgumentException.class, () -> adapter.a(owner, ON_ANY));
		assertEquals(List.of(ON_START, ON_RESUME), forwarded);
		new EventObserverAdapter(new U.k_2(registry), null).a(owner, ON_RESUME);
	}

	@Test
	public void startLeavesTheRegistryAndTellsTheSavedState() {
		h0.d savedState = new h0.d();
		EventObserverAdapter adapter = new EventObserverAdapter(registry, savedState);
		registry.observers.add(adapter);
		adapter.a(owner, ON_CREATE);
		assertFalse(savedState.started);
		adapter.a(owner, ON_START);
		assertTrue(savedState.started);
		assertFalse(registry.observers.contains(adapter));
	}

	public static class Marked implements p_2 {
		final List<Object> calls = new ArrayList<>();

		@OnLifecycleEvent(ON_START)
		void started() {
			calls.add("started");
		}

		@OnLifecycleEvent(ON_STOP)
		void stopped(q_2 source) {
			calls.add(source);
		}

		@OnLifecycleEvent(ON_ANY)
		void any(q_2 source, k_2 event) {
			calls.add(event);
		}
	}

	@Test
	public void markedMethodsRunForTheirEventThenForAny() {
		Marked target = new Marked();
		EventObserverAdapter adapter = new EventObserverAdapter(target);
		adapter.a(owner, ON_START);
		adapter.a(owner, ON_STOP);
		adapter.a(owner, ON_RESUME);
		assertEquals(List.of("started", ON_START, owner, ON_STOP, ON_RESUME), target.calls);
		assertSame(adapter.delegate, new EventObserverAdapter(new Marked()).delegate);
	}

	@Test
	public void extrasCopyTheirEntriesIntoAnIndependentMap() {
		MutableCreationExtras first = new MutableCreationExtras(0);
		assertTrue(first.a.isEmpty());
		first.a.put("key", "value");
		MutableCreationExtras copy = new MutableCreationExtras(first);
		assertEquals(first.a, copy.a);
		copy.a.put("other", "value");
		assertFalse(first.a.containsKey("other"));
	}

	@Test
	public void clearingEmptiesAFilledStore() {
		CloseableViewModel model = new CloseableViewModel();
		model.closeables.b[0] = "first";
		model.closeables.b[1] = "second";
		model.closeables.c = 2;
		model.b();
		assertEquals(0, model.closeables.c);
		assertNull(model.closeables.b[0]);
		assertNull(model.closeables.b[1]);
	}
}
