/*
 * Stand-in for kotlin.jvm.internal.Lambda (the base of Kotlin lambda classes) under the readable
 * name checks.LambdaBase: forwards to the real class with the lambda's arity.
 */
package checks;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
