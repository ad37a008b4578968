/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under R8's name N.r_2 (Kotlin:
 * SnapshotStateList, mutableStateListOf): a list whose changes make the compositions run again
 * (D.E0_2.stateChanged). Its list iterator is N.v_2.
 */
package N;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class r_2<T> extends AbstractList<T> implements RandomAccess {
    private final ArrayList<T> items = new ArrayList<>();

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        if (!java.util.Objects.equals(old, element)) {
            D.E0_2.stateChanged();
        }
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        modCount++;
        D.E0_2.stateChanged();
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        modCount++;
        D.E0_2.stateChanged();
        return old;
    }

    @Override
    public java.util.ListIterator<T> listIterator() {
        return new v_2<>(this, 0);
    }

    @Override
    public java.util.ListIterator<T> listIterator(int index) {
        return new v_2<>(this, index);
    }

    @Override
    public void clear() {
        if (!items.isEmpty()) {
            items.clear();
            modCount++;
            D.E0_2.stateChanged();
        }
    }
}
