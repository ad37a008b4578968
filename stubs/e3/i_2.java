/*
 * Stand-in for NanoHTTPD's Response under R8's name e3.i_2: holds the real response. The
 * constructor is newFixedLengthResponse(status, mimeType, stream, length); l is the header map
 * (each put is added to the response).
 */
package e3;

import fi.iki.elonen.NanoHTTPD;

import java.io.InputStream;
import java.util.HashMap;

public final class i_2 {
    public final NanoHTTPD.Response response;
    public final HashMap<String, String> l = new HashMap<String, String>() {
        @Override
        public String put(String name, String value) {
            response.addHeader(name, value);
            return super.put(name, value);
        }
    };

    public i_2(h_2 status, String mimeType, InputStream data, long length) {
        this(NanoHTTPD.newFixedLengthResponse(status.status, mimeType, data, length));
    }

    i_2(NanoHTTPD.Response response) {
        this.response = response;
    }
}
