package app.extras;

import M.W_2;

/** Extras that can be filled in, optionally starting from existing ones. */
public final class MutableCreationExtras extends W_2 {

	/**
	 * Creates an empty {@link MutableCreationExtras}.
	 *
	 * @param i unused
	 */
	public MutableCreationExtras(int i) {
		// Delegates to the copying constructor with the shared empty extras, so nothing is copied
		// and the map starts empty.
		this(EmptyCreationExtras.EMPTY);
	}

	/**
	 * Creates an {@link MutableCreationExtras} with initial data from an existing
	 * {@link W_2}.
	 *
	 * @param initialExtras The extras to copy initial data from.
	 */
	public MutableCreationExtras(final W_2 initialExtras) {
		this.a.putAll(initialExtras.a);
	}

}
