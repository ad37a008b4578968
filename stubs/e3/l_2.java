/*
 * Stand-in for NanoHTTPD (fi.iki.elonen.NanoHTTPD) under R8's name e3.l_2. It is the real
 * org.nanohttpd:nanohttpd server: start/stop/getListeningPort are inherited as they are. Each
 * request is wrapped in an e3.e_2 session and handed to e, the subclass's serve; c is
 * newFixedLengthResponse for a text body.
 */
package e3;

import fi.iki.elonen.NanoHTTPD;

public abstract class l_2 extends NanoHTTPD {
    public l_2(int port) {
        super(port);
    }

    /** serve(IHTTPSession) under its R8 name; NanoHTTPD's own default answers 404. */
    public i_2 e(e_2 session) {
        return c(h_2.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "Not Found");
    }

    @Override
    public final NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session) {
        return e(new e_2(session)).response;
    }

    /** newFixedLengthResponse(status, mimeType, text): the text in the mime type's charset. */
    public static i_2 c(h_2 status, String mimeType, String text) {
        return new i_2(NanoHTTPD.newFixedLengthResponse(status.status, mimeType, text));
    }
}
