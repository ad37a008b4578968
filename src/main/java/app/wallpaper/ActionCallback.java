/*
 * Holds one of two callbacks, chosen by constructor. Kind 0 copies animated values onto a graphics
 * layer each time it runs. Kind 1 takes a submitted string, sets third false and fourth true, and
 * launches SubmitReasonJob in the given scope. The numbered fields hold different types for each
 * kind, and the return value is always unit.
 */
package app.wallpaper;

import app.quiz.catalog.QuizItem;
import app.quiz.catalog.QuizSubmission;
import app.ui.SubmitReasonJob;

public final class ActionCallback implements u3.c_2 {
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final D.Y0_2 fourth;
	public final Object fifth;
	public final Object sixth;
	public final D.Y0_2 seventh;
	public final Object eighth;

	public ActionCallback(QuizSubmission first, F3.B_2 second, D.f0_2 third, D.f0_2 fourth, u3.f_2 fifth, QuizItem sixth, D.f0_2 seventh, D.f0_2 eighth) {
		this.kind = 1;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
		this.seventh = seventh;
		this.eighth = eighth;
	}

	@Override
	public final Object a(Object obj) {
		switch (this.kind) {
			case 0: {
				m.c_2 first = (m.c_2) this.first;
				m.c_2 second = (m.c_2) this.second;
				m.c_2 third = (m.c_2) this.third;
				u3.a eighth = (u3.a) this.eighth;
				D.Y0_2 fifth = (D.Y0_2) this.fifth;
				D.Y0_2 sixth = (D.Y0_2) this.sixth;
				W.O_2 layer = (W.O_2) obj;
				ActionBack.applyToLayer(layer, ((Number) fifth.getValue()).floatValue());
				layer.l(((Number) first.d()).floatValue());
				layer.k(((Number) second.d()).floatValue());
				D.Y0_2 fourth = this.fourth;
				// A null fourth leaves this layer value at 0.
				layer.m(fourth != null ? ((Number) fourth.getValue()).floatValue() : 0.0f);
				// The offset keeps x in its high and y in its low 32 bits.
				layer.v(Float.intBitsToFloat((int) (((V.b_2) third.d()).a >> 32)));
				// Example: a packed value of 0x42C8000043480000 gives x 100.0 and y 200.0.
				layer.w(Float.intBitsToFloat((int) (((V.b_2) third.d()).a & 0xffffffffL)));
				layer.e(layer.y.a() * 14.0f);
				float sixthValue = ((Number) sixth.getValue()).floatValue();
				// The value passed to c is eighth's result times seventh times sixth, so any of
				// them at 0 gives 0.
				float factor = ((Number) this.seventh.getValue()).floatValue() * sixthValue;
				layer.c(((Number) eighth.b()).floatValue() * factor);
				layer.i(2);
				break;
			}
			default: {
				QuizSubmission quizSubmission = (QuizSubmission) this.first;
				F3.B_2 coroutineScope = (F3.B_2) this.second;
				D.f0_2 mutableState = (D.f0_2) this.third;
				D.f0_2 mutableState2 = (D.f0_2) this.fourth;
				u3.f_2 function3 = (u3.f_2) this.fifth;
				QuizItem quizItem = (QuizItem) this.sixth;
				D.f0_2 mutableState3 = (D.f0_2) this.seventh;
				D.f0_2 mutableState4 = (D.f0_2) this.eighth;
				String str = (String) obj;
				mutableState.setValue(Boolean.FALSE);
				Integer num = quizSubmission.selectedIndex;
				// When nothing is selected, index -1 is passed on.
				int intValue = num != null ? num.intValue() : -1;
				mutableState2.setValue(Boolean.TRUE);
				// fourth is set true before the job starts, and the job receives that same state.
				F3.E_2.q(coroutineScope, null, new SubmitReasonJob(function3, quizItem, intValue, str, mutableState3, mutableState2, mutableState4, null), 3);
				break;
			}
		}
		return f3.n_2.a;
	}

	/**
	 * Kind 0 constructor. Its parameter order differs from the field order, so callers must match
	 * it.
	 */
	public ActionCallback(m.c_2 first, m.c_2 second, m.B_2 fourth, m.c_2 third, u3.a eighth, D.Y0_2 fifth, D.Y0_2 sixth, D.Y0_2 seventh) {
		this.kind = 0;
		this.first = first;
		this.second = second;
		this.fourth = fourth;
		this.third = third;
		this.eighth = eighth;
		this.fifth = fifth;
		this.sixth = sixth;
		this.seventh = seventh;
	}
}
