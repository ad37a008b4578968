/*
 * Stand-in for kotlin.NoWhenBranchMatchedException under the readable alias
 * app.compose.lambda.IllegalStatusException: thrown by an exhaustive when over an enum that met a
 * constant it does not know. The int is R8's kind number and selects nothing.
 */
package app.compose.lambda;

public final class IllegalStatusException extends kotlin.NoWhenBranchMatchedException {
    public IllegalStatusException(int kind) {
    }
}
