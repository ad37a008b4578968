/*
 * Stand-in for kotlin.Result.Failure under R8's name f3.i_2: "new f3.i_2(exception)". The field h,
 * equality and the conversion to and from kotlin's form are in f3.Failure.
 */
package f3;

public final class i_2 extends Failure {
    public i_2(Throwable exception) {
        super(exception);
    }
}
