// Stand-in for the shrunk IntProgression: the Integers from first to last by step.
package d1;

import java.util.Iterator;
import java.util.stream.IntStream;

public class a_2 implements Iterable<Integer> {
	private final int first;
	private final int last;
	private final int step;

	public a_2(int first, int last, int step) {
		this.first = first;
		this.last = last;
		this.step = step;
	}

	@Override
	public Iterator<Integer> iterator() {
		return IntStream.iterate(first, n -> n <= last, n -> n + step).iterator();
	}
}
