/*
 * Stand-in for kotlin.random.jdk8.PlatformThreadLocalRandom under R8's name z3.a: the platform random
 * that app.random.RandomBase picks on SDK 34+ (or off Android), drawing from the JDK's ThreadLocalRandom.
 */
package z3;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a extends app.random.AbstractRandom {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
