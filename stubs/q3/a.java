/*
 * Stand-in for kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion under R8's name q3.a:
 * a is the Android SDK level read by reflection from android.os.Build$VERSION.SDK_INT, or null when
 * that class is not there (plain JVM).
 */
package q3;

public final class a {
    public static final Integer a;

    static {
        Integer sdk = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer && (Integer) value > 0) {
                sdk = (Integer) value;
            }
        } catch (Throwable ignored) {
            // not on Android: no SDK level
        }
        a = sdk;
    }
}
