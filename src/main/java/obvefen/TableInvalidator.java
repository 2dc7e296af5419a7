/*
 * A bare signal with no payload, which a lambda or method reference can supply.
 */
package obvefen;

/** Told by {@link TableObserver} that its tables changed. */
public interface TableInvalidator {
    void invalidate();
}
