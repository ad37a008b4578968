/*
 * Stand-in for androidx.collection.ScatterMapKt under R8's name j.M_2: a = EmptyGroup, the metadata
 * of an empty scatter map or set.
 */
package j;

public final class M_2 {
    public static final long[] a = androidx.collection.ScatterMapKt.EmptyGroup;

    private M_2() {
    }
}
