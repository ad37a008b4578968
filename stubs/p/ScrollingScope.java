/*
 * Stand-in for the ScrollScope a ScrollingLogic hands to its scroll blocks (the decompiled Java
 * reads its logic as field a): scrollBy scrolls through the logic's current scroll scope.
 */
package p;

public final class ScrollingScope implements p0_2 {
    public final ScrollingLogic a;

    public ScrollingScope(ScrollingLogic a) {
        this.a = a;
    }

    @Override
    public float scrollBy(float pixels) {
        return a.d(a.c(a.k, a.h(pixels), 1));
    }
}
