/*
 * Adapts a two-argument invocation into a call to AnswerScreens.renderPageList, passing the stored
 * quiz session, action and dismiss callback together with the composer supplied at call time.
 */
package app.ui;

import app.quiz.catalog.QuizSession;

public final class ScreenContentAction implements u3.e_2 {
   public final int kind;
   public final QuizSession content;
   public final u3.a action;
   public final u3.c_2 onDismiss;
   public final int changedFlags;

   public ScreenContentAction(QuizSession content, u3.a action, u3.c_2 onDismiss, int changedFlags, int kind) {
      super();
      this.kind = kind;
      this.content = content;
      this.action = action;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      // The first argument must be a D.u_2 and the second an Integer, or the casts throw
      // ClassCastException.
      D.u_2 composer = (D.u_2) composerArg;
      // the changed-flags argument is only unboxed, its value is not used
      ((Integer) changedArg).intValue();
      // All kinds, including unexpected values, render the same way.
      switch (this.kind) {
         case 0:
            this.render(composer);
            break;
         case 1:
            this.render(composer);
            break;
         case 2:
            this.render(composer);
            break;
         case 3:
            this.render(composer);
            break;
         case 4:
            this.render(composer);
            break;
         default:
            this.render(composer);
            break;
      }
      return f3.n_2.a;
   }

   private void render(D.u_2 composer) {
      // The stored changedFlags has its lowest bit forced on before going through D.b_2.F; for
      // example, flags 6 become 7.
      int flags = D.b_2.F(this.changedFlags | 1);
      AnswerScreens.renderPageList(this.content, this.action, this.onDismiss, composer, flags);
   }
}
