package app.lifecycle;

/** Switched on and off by the lifecycle through EventObserverAdapter, and released at its end. */
public final class ViewStateController {

	public boolean active;
	public boolean disposed;

	public void setActive(boolean active) {
		this.active = active;
	}

	public void dispose() {
		disposed = true;
	}
}
