/*
 * Stand-in for kotlinx.coroutines.ThreadContextElement under the readable name
 * app.compose.lambda.CountKey: a coroutine context element (k3.f_2) that sets thread state while
 * its coroutine runs. The stand-in coroutines keep none, so no element is one; the context folds
 * of ComposeLambdaSet 13 and 14 (count them, find the first) meet none.
 */
package app.compose.lambda;

public interface CountKey extends k3.f_2 {
}
