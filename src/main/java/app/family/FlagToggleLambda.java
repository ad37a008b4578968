/*
 * Runs one of eleven small bodies, chosen by variant, that each act on a single boolean. A caller
 * enters through f. f calls i to build a fresh instance with the same variant, bound to the given
 * completion, and then runs l on that fresh instance with f3.n_2.a, so the instance f is called on
 * is never the one whose body runs. Variants 1 to 9 take their boolean from the argument of f,
 * while 0 and 10 carry over the flag the instance already holds. In l, variants 1 to 9 hand the
 * flag back (negated for 5 and 9), 0 may start an update check, and 10 sets the quiz setting.
 */
package app.family;

import app.quiz.QuizToggler;
import app.update.UpdateManager;

public final class FlagToggleLambda extends m3.i_2 implements u3.e_2 {
    // selects which of the merged lambda bodies this instance runs
    public final int variant;
    /**
     * Input of every body. The arity constructor leaves it false until i copies a Boolean argument
     * into it; the boolean constructor copies it as given.
     */
    public boolean flag;

    /**
     * Used by i for variants 1 to 9, which always pass arity 2 and set flag right after
     * construction.
     */
    public FlagToggleLambda(int arity, k3.c_2 completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    /**
     * Builds the instance that actually runs. For variants 1 to 9, obj must be a Boolean or the
     * cast throws ClassCastException. For 0 and the default case, obj is ignored and this.flag is
     * passed on instead.
     */
    @Override
    public final k3.c_2 i(Object obj, k3.c_2 continuation) {
        switch (this.variant) {
            case 0: {
                // Keeps this.flag because variant 0 takes no boolean argument, so the flag must
                // already have been set when the current instance was built.
                FlagToggleLambda lambda = new FlagToggleLambda(this.flag, continuation, 0);
                return lambda;
            }
            case 1: {
                FlagToggleLambda lambda = new FlagToggleLambda(2, continuation, 1);
                // For example, f(Boolean.TRUE, c) on a variant 3 instance yields a copy with flag
                // true, and that copy's l then returns true.
                lambda.flag = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 2: {
                FlagToggleLambda lambda = new FlagToggleLambda(2, continuation, 2);
                lambda.flag = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 3: {
                FlagToggleLambda lambda = new FlagToggleLambda(2, continuation, 3);
                lambda.flag = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 4: {
                FlagToggleLambda lambda = new FlagToggleLambda(2, continuation, 4);
                lambda.flag = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 5: {
                FlagToggleLambda lambda = new FlagToggleLambda(2, continuation, 5);
                lambda.flag = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 6: {
                FlagToggleLambda lambda = new FlagToggleLambda(2, continuation, 6);
                lambda.flag = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 7: {
                FlagToggleLambda lambda = new FlagToggleLambda(2, continuation, 7);
                lambda.flag = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 8: {
                FlagToggleLambda lambda = new FlagToggleLambda(2, continuation, 8);
                lambda.flag = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 9: {
                FlagToggleLambda lambda = new FlagToggleLambda(2, continuation, 9);
                lambda.flag = ((Boolean) obj).booleanValue();
                return lambda;
            }
            default: {
                // Turns any unlisted variant into 10, so a copy made from variant 42 still runs
                // the default body.
                FlagToggleLambda lambda = new FlagToggleLambda(this.flag, continuation, 10);
                return lambda;
            }
        }
    }
    /**
     * Returns whatever l of the fresh copy returns, except variant 0, which always returns
     * f3.n_2.a.
     */
    @Override
    public final Object f(Object arg, Object completion) {
        switch (this.variant) {
            case 0: {
                FlagToggleLambda lambda = (FlagToggleLambda) i((F3.B_2) arg, (k3.c_2) completion);
                f3.n_2 unit = f3.n_2.a;
                lambda.l(unit);
                return unit;
            }
            case 1:
                // Unboxes and reboxes the Boolean argument, so a null arg throws
                // NullPointerException here rather than inside i.
                return ((FlagToggleLambda) i(Boolean.valueOf(((Boolean) arg).booleanValue()), (k3.c_2) completion)).
                        l(f3.n_2.a);
            case 2:
                return ((FlagToggleLambda) i(Boolean.valueOf(((Boolean) arg).booleanValue()), (k3.c_2) completion)).
                        l(f3.n_2.a);
            case 3:
                return ((FlagToggleLambda) i(Boolean.valueOf(((Boolean) arg).booleanValue()), (k3.c_2) completion)).
                        l(f3.n_2.a);
            case 4:
                return ((FlagToggleLambda) i(Boolean.valueOf(((Boolean) arg).booleanValue()), (k3.c_2) completion)).
                        l(f3.n_2.a);
            case 5:
                return ((FlagToggleLambda) i(Boolean.valueOf(((Boolean) arg).booleanValue()), (k3.c_2) completion)).
                        l(f3.n_2.a);
            case 6:
                return ((FlagToggleLambda) i(Boolean.valueOf(((Boolean) arg).booleanValue()), (k3.c_2) completion)).
                        l(f3.n_2.a);
            case 7:
                return ((FlagToggleLambda) i(Boolean.valueOf(((Boolean) arg).booleanValue()), (k3.c_2) completion)).
                        l(f3.n_2.a);
            case 8:
                return ((FlagToggleLambda) i(Boolean.valueOf(((Boolean) arg).booleanValue()), (k3.c_2) completion)).
                        l(f3.n_2.a);
            case 9:
                return ((FlagToggleLambda) i(Boolean.valueOf(((Boolean) arg).booleanValue()), (k3.c_2) completion)).
                        l(f3.n_2.a);
            default:
                return ((FlagToggleLambda) i((F3.B_2) arg, (k3.c_2) completion)).
                        l(f3.n_2.a);
        }
    }
    /**
     * Every case passes result to app.policy3.Y_2.Y before it acts. Variants 0 and 10 do so first,
     * while 1 to 9 read flag just before the call.
     */
    @Override
    public final Object l(Object result) {
        switch (this.variant) {
            case 0:
                app.policy3.Y_2.Y(result);
                // The update check with argument 5 starts only when the flag is true; a false flag
                // makes this body do nothing beyond the Y call.
                if (this.flag) {
                    UpdateManager.checkNow(5);
                }
                return f3.n_2.a;
            case 1: {
                boolean value = this.flag;
                app.policy3.Y_2.Y(result);
                return value;
            }
            case 2: {
                boolean value = this.flag;
                app.policy3.Y_2.Y(result);
                return value;
            }
            case 3: {
                boolean value = this.flag;
                app.policy3.Y_2.Y(result);
                return value;
            }
            case 4: {
                boolean value = this.flag;
                app.policy3.Y_2.Y(result);
                return value;
            }
            case 5: {
                boolean value = this.flag;
                app.policy3.Y_2.Y(result);
                // Variants 5 and 9 are the only ones that invert, so a true argument yields false.
                return !value;
            }
            case 6: {
                boolean value = this.flag;
                app.policy3.Y_2.Y(result);
                return value;
            }
            case 7: {
                boolean value = this.flag;
                app.policy3.Y_2.Y(result);
                return value;
            }
            case 8: {
                boolean value = this.flag;
                app.policy3.Y_2.Y(result);
                return value;
            }
            case 9: {
                boolean value = this.flag;
                app.policy3.Y_2.Y(result);
                return !value;
            }
            default: {
                app.policy3.Y_2.Y(result);
                K3.c_2 instance = QuizToggler.scope;
                // The result is whatever setQuizEnabled returns for the carried flag.
                return QuizToggler.setQuizEnabled(this.flag);
            }
        }
    }

    /**
     * Used by i for variants 0 and 10; arity is fixed at 2 and the flag is taken as given.
     */
    public FlagToggleLambda(boolean flag, k3.c_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.flag = flag;
    }
}
