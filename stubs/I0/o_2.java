/*
 * Stand-in for the Compose UI class R8 named I0.o_2, which the decompiled code only casts to
 * (ResultSupplier kind 10 hands its target back as one).
 */
package I0;

public final class o_2 {
}
