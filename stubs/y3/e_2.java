/*
 * Stand-in for kotlin.random.XorWowRandom under R8's name y3.e_2: "new y3.e_2(seed1, seed2)" is the
 * real XorWowRandom seeded the same way, so the sequence is the one the app was built with.
 */
package y3;

public final class e_2 extends d_2 {
    public e_2(int seed1, int seed2) {
        super(new kotlin.random.XorWowRandom(seed1, seed2));
    }
}
