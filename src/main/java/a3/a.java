/*
 * R8's holder of a shared pattern: b is the whitespace run that DispatchLambda kind 24 replaces
 * with "_" when it writes a key=value entry, so that each entry stays one word on its line.
 */
package a3;

public final class a {
    public static final D3.g_2 b = new D3.g_2("\\s+");
}
