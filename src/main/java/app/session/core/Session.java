/*
 * Declares an empty interface with no members; SessionImpl implements it.
 */
package app.session.core;

public interface Session {
}
