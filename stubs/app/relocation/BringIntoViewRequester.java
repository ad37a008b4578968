/*
 * Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester (R8's y.b_2) under
 * the readable name app.relocation.BringIntoViewRequester: a y.b_2.
 */
package app.relocation;

public class BringIntoViewRequester extends y.b_2 {
}
