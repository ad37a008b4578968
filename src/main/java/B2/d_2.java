/*
 * The guard service's host object (R8 name B2.d_2). ResultSupplier's HDMI constructor takes one
 * beside the input and keeps only the input.
 */
package B2;

public final class d_2 {
}
