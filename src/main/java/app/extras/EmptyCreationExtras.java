package app.extras;

import M.W_2;

/** Shared instance that holds no extras. */
public final class EmptyCreationExtras extends W_2 {

	/**
	 * Used by MutableCreationExtras as the starting point for empty extras.
	 */
	public static final EmptyCreationExtras EMPTY = new EmptyCreationExtras();

}
