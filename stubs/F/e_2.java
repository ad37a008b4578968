/*
 * Stand-in for androidx.compose.runtime.collection.MutableVector under R8's name F.e_2: h = the
 * backing array (content), j = the size; add/get/clear as the library's.
 */
package F;

import java.util.Arrays;

public final class e_2<T> {
    public Object[] h;
    public int j;

    public e_2(Object[] content, int size) {
        this.h = content;
        this.j = size;
    }

    public e_2() {
        this(new Object[16], 0);
    }

    public void add(T element) {
        if (j == h.length) {
            h = Arrays.copyOf(h, Math.max(16, h.length * 2));
        }
        h[j++] = element;
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        return (T) h[index];
    }

    public void clear() {
        Arrays.fill(h, 0, j, null);
        j = 0;
    }
}
