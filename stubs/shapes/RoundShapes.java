/*
 * Stand-in for foundation's RoundedCornerShape helpers (R8: z.e_2) under the readable name
 * shapes.RoundShapes: forwards to the stand-in (CIRCLE = z.e_2.a() (CircleShape)).
 */
package shapes;

public final class RoundShapes {
    private RoundShapes() {
    }

    public static final z.e_2.Shape CIRCLE = z.e_2.a();
}
