/*
 * Takes no arguments; the implementer decides what to reload when it fires.
 */
package obvefen;

/** Told by {@link StatusObserver} that its tables changed. */
public interface StatusInvalidator {
    void invalidate();
}
