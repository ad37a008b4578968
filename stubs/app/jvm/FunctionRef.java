/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the readable name app.jvm.FunctionRef:
 * a callable reference to a member of receiver, known by its name; subclasses call the member.
 */
package app.jvm;

public abstract class FunctionRef {
    public final Object receiver;
    public final String name;

    protected FunctionRef(Object receiver, String name) {
        this.receiver = receiver;
        this.name = name;
    }
}
