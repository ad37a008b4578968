/*
 * Stand-in for NanoHTTPD's ResponseException under R8's name e3.j_2 (thrown by e_2.j, parseBody):
 * carries the real exception's status and message.
 */
package e3;

import fi.iki.elonen.NanoHTTPD;

public final class j_2 extends Exception {
    public final NanoHTTPD.Response.Status status;

    public j_2(NanoHTTPD.ResponseException cause) {
        super(cause.getMessage(), cause);
        this.status = cause.getStatus();
    }
}
