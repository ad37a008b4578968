/*
 * The app's coroutine bodies that R8 grouped under D.B0_2 (constructor: five captures, the
 * continuation, the kind). Kind 7 is the check of PinPadKt.PinVerifyDialog: the six digits go to
 * onVerified (the caller's PIN check, true when right); right closes the dialog, wrong shows the
 * wrong-PIN line; either way the dialog stops being busy.
 */
package D;

import app.orchard.tv.R;

public final class B0_2 implements u3.e_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int kind;

    public B0_2(Object a, Object b, Object c, Object d, Object e, Object continuation, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object scope, Object continuation) {
        if (kind != 7) {
            throw new IllegalStateException("D.B0_2 kind " + kind + " is not written yet");
        }
        u3.c_2 onVerified = (u3.c_2) a;
        String pin = (String) b;
        u3.a onDismiss = (u3.a) c;
        f0_2<Object> busy = (f0_2<Object>) d;
        f0_2<Object> error = (f0_2<Object>) e;
        boolean right = Boolean.TRUE.equals(onVerified.a(pin));
        busy.setValue(Boolean.FALSE);
        if (right) {
            error.setValue(null);
            onDismiss.b();
        } else {
            error.setValue(R.string.cloud_prompt_invalid_signin_token);
        }
        return f3.n_2.a;
    }
}
