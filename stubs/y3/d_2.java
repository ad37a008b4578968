/*
 * Stand-in for kotlin.random.Random under R8's name y3.d_2: h is Random.Default, b() nextFloat,
 * d(until) nextInt(until). Each instance forwards to a real kotlin Random.
 */
package y3;

public class d_2 {
    public static final d_2 h = new d_2(kotlin.random.Random.Default);

    private final kotlin.random.Random random;

    d_2(kotlin.random.Random random) {
        this.random = random;
    }

    public float b() {
        return random.nextFloat();
    }

    public int d(int until) {
        return random.nextInt(until);
    }
}
