/*
 * Stand-in for kotlinx.coroutines.CoroutineDispatcher as a coroutine context element, under the
 * readable name app.compose.lambda.ActionSkip: the type its context key's safe cast
 * (DrawLambdaSet 0) lets through. The stand-in coroutines put no element of it in a context.
 */
package app.compose.lambda;

public interface ActionSkip extends k3.f_2 {
}
