/*
 * Implements Session through a constructor taking an integer id and a token string.
 */
package app.session.core;

public class SessionImpl implements Session {

    public SessionImpl(int sessionId, String sessionToken) {
    }

}
