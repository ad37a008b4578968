/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under R8's name v3.h_2: the base of the
 * decompiled function references (ctor: arity, owner class, name, signature, flags). Its subclasses
 * also implement u3.* (kotlin FunctionN with Object parameters), which Java does not allow together
 * with the real FunctionReference (raw kotlin.Function), so this keeps the same data and the same
 * equality as FunctionReference: two references are equal when they name the same function of the
 * same owner and are of the same class.
 */
package v3;

import java.util.Objects;

public abstract class h_2 {
    private final int arity;
    private final Class<?> owner;
    private final String name;
    private final String signature;
    private final int flags;

    /** The bound receiver of a bound reference (R8 name i; the decompiled Java also reads it as receiver); null when unbound. */
    public final Object i;
    public final Object receiver;

    public h_2(int arity, Class<?> owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags, 0);
    }

    /** FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) with R8's extra flags word. */
    public h_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int extraFlags) {
        this.arity = arity;
        this.i = receiver;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        h_2 other = (h_2) o;
        return arity == other.arity && flags == other.flags && Objects.equals(owner, other.owner)
                && name.equals(other.name) && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(owner) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
