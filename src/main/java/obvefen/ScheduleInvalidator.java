/*
 * Carries no detail of the change, so implementers must reread what they show.
 */
package obvefen;

/** Told by {@link ScheduleObserver} that its tables changed. */
public interface ScheduleInvalidator {
    void invalidate();
}
