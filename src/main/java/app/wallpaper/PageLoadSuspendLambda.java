/*
 * Suspend lambda that loads one page through PageLoadHelper.load from the captured IconSpec's
 * source, page number, page size and two offsets. f makes a fresh copy through i, bound to the
 * given coroutine scope, and runs its l. l wraps either the loaded value or, if load throws,
 * app.policy3.Y_2.o of the throwable in an f3.j_2, so failures come back as a value instead of
 * propagating.
 */
package app.wallpaper;

import java.util.WeakHashMap;

import app.launcher.IconSpec;

public final class PageLoadSuspendLambda extends m3.i_2 implements u3.e_2 {
    public Object scope;
    public final IconSpec pageLoader;
    public final int pageNumber;
    public final int pageSize;
    public final float offsetX;
    public final float offsetY;

    public PageLoadSuspendLambda(IconSpec iconSpec, int pageNumber, int pageSize, float offsetX, float offsetY, k3.c_2 continuation) {
        super(2, continuation);
        this.pageLoader = iconSpec;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PageLoadSuspendLambda) i((F3.B_2) obj, (k3.c_2) obj2)).l(f3.n_2.a);
    }

    @Override
    public final k3.c_2 i(Object obj, k3.c_2 continuation) {
        // A new instance is built per call, so the scope stored on the copy never overwrites the
        // scope field of this instance.
        PageLoadSuspendLambda pageLoadSuspendLambda = new PageLoadSuspendLambda(this.pageLoader, this.pageNumber, this.pageSize, this.offsetX, this.offsetY, continuation);
        pageLoadSuspendLambda.scope = obj;
        return pageLoadSuspendLambda;
    }

    @Override
    public final Object l(Object obj) {
        F3.B_2 coroutineScope = (F3.B_2) this.scope;
        // Y is applied to the resume value before any loading starts.
        app.policy3.Y_2.Y(obj);
        IconSpec iconSpec = this.pageLoader;
        int number = this.pageNumber;
        int size = this.pageSize;
        float x = this.offsetX;
        float y = this.offsetY;
        Object result;
        try {
            WeakHashMap cache = PageLoadHelper.cache;
            result = PageLoadHelper.load(iconSpec.image, number, size, x, y);
        } catch (Throwable th) {
            result = app.policy3.Y_2.o(th);
        }
        return new f3.j_2(result);
    }
}
