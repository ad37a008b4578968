/*
 * Emits a full-size box and, inside it, a column offset by a position scaled from SceneInfo's x
 * and y, then draws the clock for the stored time through DateFormatter.clock. Each node goes
 * through the same steps: start, create or reuse, then set measure policy, locals, key hash and
 * modifier. Both nodes are closed at the end.
 */
package app.wallpaper;

import java.time.LocalDateTime;

import app.quiz.catalog.NodeApplier;

public final class ClockContent implements u3.f_2 {
	public final float width;
	public final float height;
	public final LocalDateTime time;

	public ClockContent(float width, float height, LocalDateTime time) {
		this.width = width;
		this.height = height;
		this.time = time;
	}

	@Override
	public final Object e(Object obj, Object obj2, Object obj3) {
		SceneInfo sceneInfo = (SceneInfo) obj;
		D.u_2 composer = (D.u_2) obj2;
		m0.I_2 boxPolicy = t.i_2.d(P.b_2.h);
		long keyHash = composer.T;
		// Folds the 64-bit key into an int by XOR of its high and low halves. The key hash is set
		// again only when composer.S is set or the stored value differs.
		int hash = (int) (keyHash ^ (keyHash >>> 32));
		D.t0_2 locals = composer.m();
		P.m_2 boxModifier = K.c_2.M(composer, androidx.compose.foundation.layout.a.c);
		o0.e_2 nodeFactory = o0.f_2.b;
		composer.f0();
		if (composer.S) {
			composer.l(nodeFactory);
		} else {
			composer.p0();
		}
		o0.d_2 setMeasurePolicy = o0.f_2.f;
		D.b_2.C(composer, boxPolicy, setMeasurePolicy);
		o0.d_2 setLocals = o0.f_2.e;
		D.b_2.C(composer, locals, setLocals);
		o0.d_2 setKeyHash = o0.f_2.g;
		if (composer.S || !v3.j_2.a(composer.Q(), hash)) {
			NodeApplier.updateKeyHash(hash, composer, hash, setKeyHash);
		}
		o0.d_2 setModifier = o0.f_2.d;
		D.b_2.C(composer, boxModifier, setModifier);
		// The clock block is kept inside margins of 64 by 56, its own size taken off the free space.
		float marginX = 64;
		float two = 2;
		float x = (this.width - marginX * two - 420) * sceneInfo.x + marginX;
		float marginY = 56;
		// Example: width 1920 and x 0.5 give (1920 - 128 - 420) * 0.5 + 64 = 750; height 1080 and
		// y 0.25 give (1080 - 112 - 170) * 0.25 + 56 = 255.5.
		float y = (this.height - two * marginY - 170) * sceneInfo.y + marginY;
		P.m_2 offsetModifier = androidx.compose.foundation.layout.a.j(P.j_2.a, x, y);
		t.p_2 columnPolicy = t.n_2.a(t.e_2.c, P.b_2.t, composer, 0);
		long columnKeyHash = composer.T;
		int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
		D.t0_2 columnLocals = composer.m();
		P.m_2 columnModifier = K.c_2.M(composer, offsetModifier);
		composer.f0();
		if (composer.S) {
			composer.l(nodeFactory);
		} else {
			composer.p0();
		}
		D.b_2.C(composer, columnPolicy, setMeasurePolicy);
		D.b_2.C(composer, columnLocals, setLocals);
		if (composer.S || !v3.j_2.a(composer.Q(), columnHash)) {
			NodeApplier.updateKeyHash(columnHash, composer, columnHash, setKeyHash);
		}
		D.b_2.C(composer, columnModifier, setModifier);
		DateFormatter.clock(this.time, null, false, null, false, false, composer, 0, 62);
		// The two q(true) calls pair with the two f0 starts above, column first.
		composer.q(true);
		composer.q(true);
		return f3.n_2.a;
	}
}
