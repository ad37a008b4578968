/*
 * Stand-in for R8's merged holder K.c_2. Compose members: M(composer, modifier) = materializeModifier
 * (this stand-in has no composed modifiers, so the chain is used as it is), I(roundRect) =
 * RoundRect.isSimple, Y(table reader, group, slot) = a slot-table read (no source information is
 * kept: null). Library members beside them: l = bundleOf(pairs), o = checkNotNull(value, message),
 * s = the max of two ints. dialog = Dialog (ui.window), composed in place.
 */
package K;

public final class c_2 {
    private c_2() {
    }

    public static P.m_2 M(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        return modifier;
    }

    public static boolean I(V.d_2 rr) {
        return rr.e == rr.f && rr.f == rr.g && rr.g == rr.h;
    }

    public static android.os.Bundle l(f3.g_2[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (f3.g_2 pair : pairs) {
            String key = (String) pair.h;
            Object value = pair.i;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /** Reads a slot of the group for diagnostics: the stand-in's slot table keeps no source data. */
    public static Object Y(D.J0_2 reader, int group, Integer slot) {
        return null;
    }

    public static Object o(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static int s(int a, int b) {
        return Math.max(a, b);
    }

    /**
     * Dialog(onDismissRequest, properties, content): there is no dialog window here, so the content
     * composes in place inside its own group; while it is composed a back press dismisses it when
     * the properties say so.
     */
    public static void dialog(kotlin.jvm.functions.Function0<?> onDismissRequest, N0.DialogOptions properties,
            u3.e_2 content, D.u_2 composer, int changed) {
        composer.c0(-2032877254);
        androidx.activity.compose.BackHandlerKt.BackHandler(properties.dismissOnBackPress, () -> {
            onDismissRequest.invoke();
            return kotlin.Unit.INSTANCE;
        });
        content.f(composer, 0);
        composer.q(false);
    }
}
