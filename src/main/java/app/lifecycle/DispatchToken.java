package app.lifecycle;

/** Taken by EventObserverAdapter's kind 0 constructor, which does not use it. */
public final class DispatchToken {
}
