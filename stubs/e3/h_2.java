/*
 * Stand-in for NanoHTTPD's Response.Status under R8's name e3.h_2: the statuses the callers
 * answer with, each naming the real one.
 */
package e3;

import fi.iki.elonen.NanoHTTPD;

public enum h_2 {
    OK(NanoHTTPD.Response.Status.OK),
    BAD_REQUEST(NanoHTTPD.Response.Status.BAD_REQUEST),
    NOT_FOUND(NanoHTTPD.Response.Status.NOT_FOUND),
    GONE(NanoHTTPD.Response.Status.GONE),
    INTERNAL_ERROR(NanoHTTPD.Response.Status.INTERNAL_ERROR);

    public final NanoHTTPD.Response.Status status;

    h_2(NanoHTTPD.Response.Status status) {
        this.status = status;
    }
}
