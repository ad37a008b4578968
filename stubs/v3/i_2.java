/*
 * Stand-in for the owner class R8 gives local-function references (kotlin.jvm.internal.Intrinsics.Kotlin)
 * under the name v3.i_2: only its Class object is used, as the owner passed to v3.h_2.
 */
package v3;

public final class i_2 {
    private i_2() {
    }
}
