/*
 * The app's R8 lambda group J2.v3_2 (a trailing int picks the body). Only kind 26 is constructed:
 * the byte-to-hex transform that TvUtils.savePin hands to joinToString to write a PIN salt as
 * lowercase hex, two digits a byte (0x0f -> "0f", -1 -> "ff").
 */
package J2;

public final class v3_2 implements u3.c_2 {
    private final int kind;

    public v3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        if (kind == 26) {
            return String.format("%02x", Byte.valueOf(((Number) value).byteValue()));
        }
        throw new IllegalStateException("J2.v3_2 kind " + kind);
    }
}
