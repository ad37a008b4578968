/*
 * Stand-in for FilteringSequence's iterator under R8's name C3.d_2: "new C3.d_2(sequence)" iterates
 * the C3.e_2 it is given.
 */
package C3;

import java.util.Iterator;

public class d_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public d_2(e_2 sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
