/*
 * Hands out one object per string key from a caller-owned map, creating it on first request. Mode
 * 0 yields U.t_2 instances and any other mode yields y.b_2 instances. Repeated calls with the same
 * key therefore return the same instance.
 */
package app.ui;

import java.util.Map;

public final class RequesterLookup extends v3.h_2 implements u3.c_2 {
    public final int mode;
    /**
     * Mutated in place. Each stored value is cast to the mode's type, so the map must hold only
     * that type.
     */
    public final Map cache;

    public RequesterLookup(Map map, int mode) {
        super(1, v3.i_2.class, mode == 1 ? "localBringRequester" : "localRequester", mode == 1 ? "PolicyParentCenter$localBringRequester(Ljava/util/Map;Ljava/lang/String;)Landroidx/compose/foundation/relocation/BringIntoViewRequester;" : "PolicyParentCenter$localRequester(Ljava/util/Map;Ljava/lang/String;)Landroidx/compose/ui/focus/FocusRequester;", 0);
        this.mode = mode;
        this.cache = map;
    }

    @Override
    public final Object a(Object p) {
        switch (this.mode) {
            case 0:
                String p2 = (String) p;
                v3.j_2.e("p0", p2);
                Map $this$getOrPut$iv = this.cache;
                Object obj = $this$getOrPut$iv.get(p2);
                // A key mapped to null counts as absent and is replaced with a new instance.
                if (obj == null) {
                    obj = new U.t_2();
                    $this$getOrPut$iv.put(p2, obj);
                }
                return (U.t_2) obj;
            default:
                String p3 = (String) p;
                v3.j_2.e("p0", p3);
                Map $this$getOrPut$iv2 = this.cache;
                Object obj2 = $this$getOrPut$iv2.get(p3);
                if (obj2 == null) {
                    obj2 = new y.b_2();
                    $this$getOrPut$iv2.put(p3, obj2);
                }
                return (y.b_2) obj2;
        }
    }
}
