/*
 * Stand-in for androidx.compose.runtime.Composer, the interface R8 merged with its one
 * implementation ComposerImpl into D.u_2. Java has no type aliases, so this is the readable-named
 * supertype of D.u_2 (the only composer there is): it holds the Composer API under its real names
 * (and the names the readable decompiled files use), each forwarding to D.u_2's obfuscated member.
 * The fields mirror D.u_2's S (inserting) and T (compound key hash).
 */
package androidx.compose.runtime;

import D.E_2;
import D.t0_2;
import D.z0_2;

public abstract class Composer {
    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionKey;

    // the obfuscated operations, implemented by D.u_2
    public abstract Object Q();
    public abstract void m0(Object value);
    public abstract void c0(int key);
    public abstract void q(boolean isNode);
    public abstract D.u_2 d0(int key);
    public abstract z0_2 u();
    public abstract void a0(int key, Object dataKey);
    public abstract void W();
    public abstract void Y();
    public abstract void r();
    public abstract void f0();
    public abstract void l(Object factory);
    public abstract void p0();
    public abstract t0_2 m();
    public abstract Object k(E_2 local);
    public abstract boolean g(Object value);
    public abstract boolean i(Object value);
    public abstract boolean h(boolean value);
    public abstract boolean e(int value);
    public abstract boolean d(float value);
    public abstract boolean f(long value);
    public abstract boolean c(char value);

    public Object rememberedValue() { return Q(); }
    public void updateRememberedValue(Object value) { m0(value); }
    public void updateRemembered(Object value) { m0(value); }
    public void startReplaceGroup(int key) { c0(key); }
    public void startReplaceableGroup(int key) { c0(key); }
    public void startGroup(int key) { c0(key); }
    public void endGroup() { q(false); }
    public void endGroup(boolean isNode) { q(isNode); }
    public void endReplaceGroup() { q(false); }
    public void endReplaceableGroup() { q(false); }
    public void end(boolean isNode) { q(isNode); }
    public D.u_2 startRestartGroup(int key) { return d0(key); }
    public z0_2 endRestartGroup() { return u(); }
    public void startMovableGroup(int key, Object dataKey) { a0(key, dataKey); }
    public void endMovableGroup() { q(false); }
    public boolean shouldExecute(boolean parametersChanged, int flags) { return true; }
    public boolean shouldExecute(int parametersChanged, boolean flags) { return true; }
    public boolean shouldRun(boolean parametersChanged, int flags) { return true; }
    public boolean shouldRun(int parametersChanged, boolean flags) { return true; }
    public void skipToGroupEnd() { W(); }
    public void skipCurrentGroup() { W(); }
    public void skipGroup() { W(); }
    public boolean getSkipping() { return false; }
    public void startDefaults() { Y(); }
    public void endDefaults() { r(); }
    public boolean getDefaultsInvalid() { return false; }
    public boolean defaultsInvalid() { return false; }
    public void startReusableNode() { f0(); }
    public void startNode() { f0(); }
    public void createNode(Object factory) { l(factory); }
    public void useNode() { p0(); }
    public void endNode() { q(true); }
    public boolean isInserting() { return inserting; }
    public boolean getInserting() { return inserting; }
    public boolean inserting() { return inserting; }
    public Object applier() { return getApplier(); }
    public long getCompoundKeyHash() { return compoundKeyHash; }
    public t0_2 currentCompositionLocalMap() { return m(); }
    public t0_2 getCurrentCompositionLocalMap() { return m(); }
    public t0_2 currentLocals() { return m(); }
    public t0_2 currentLocalMap() { return m(); }
    public CompositionContext currentCompositionContext() { return new CompositionContext(m()); }
    public CompositionContext getCompositionContext() { return new CompositionContext(m()); }
    public Object consume(E_2 local) { return k(local); }
    public boolean changed(Object value) { return g(value); }
    public boolean changed(boolean value) { return h(value); }
    public boolean changed(int value) { return e(value); }
    public boolean changed(float value) { return d(value); }
    public boolean changed(long value) { return f(value); }
    public boolean changed(char value) { return c(value); }
    public boolean changedObject(Object value) { return g(value); }
    public boolean changedBoolean(boolean value) { return h(value); }
    public boolean changedInt(int value) { return e(value); }
    public boolean changedFloat(float value) { return d(value); }
    public boolean changedLong(long value) { return f(value); }
    public boolean changedChar(char value) { return c(value); }
    public boolean changedInstance(Object value) { return i(value); }
    public abstract Object getApplier();
}
