// Stand-in for the XY ad SDK's AdSession: one ad request's session.
package unnamed;

public class AdSession {
    public final String sessionId;

    public AdSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
