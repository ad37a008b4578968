/*
 * Stand-in for NanoHTTPD's IHTTPSession under R8's name e3.e_2: a view of the real session.
 * Fields: c the body stream, h the parameters, i the headers (lower-case names). Methods: g
 * getHeaders, h the method as R8's unboxed enum (ordinal + 1: GET 1, PUT 2, POST 3 ...), i getUri,
 * j parseBody (fills the map with uploaded files' temp paths).
 */
package e3;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class e_2 {
    public final NanoHTTPD.IHTTPSession session;
    public final InputStream c;
    public Map<String, List<String>> h;
    public final Map<String, String> i;

    public e_2(NanoHTTPD.IHTTPSession session) {
        this.session = session;
        this.c = session.getInputStream();
        this.h = session.getParameters();
        this.i = session.getHeaders();
    }

    public Map<String, String> g() {
        return session.getHeaders();
    }

    public int h() {
        NanoHTTPD.Method method = session.getMethod();
        return method == null ? 0 : method.ordinal() + 1;
    }

    public String i() {
        return session.getUri();
    }

    public void j(Map<String, String> files) throws j_2, IOException {
        try {
            session.parseBody(files);
        } catch (NanoHTTPD.ResponseException e) {
            throw new j_2(e);
        }
        // parseBody adds the form fields of the body to the session's parameters.
        this.h = session.getParameters();
    }
}
