/*
 * Stand-in for the kotlin.Lazy interface under R8's name f3.d_2. It extends kotlin.Lazy (through
 * core.LazyValue, the readable alias), so the lazies made by the Java code (f3.k_2, f3.o_2) are also
 * real kotlin.Lazy values for Kotlin code.
 */
package f3;

public interface d_2 extends core.LazyValue {
}
