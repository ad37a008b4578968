/*
 * What two DisposableEffects of ScopedLambdaAction return. Kind 1 (the saveable state holder's
 * per-key registry, Compose's SaveableStateHolder): when the key's content leaves, its registry is
 * taken out and what it saves is kept under the key for when the content comes back. Kind 0 (an
 * effect keyed on the video wallpaper's RowSpacing source, ScopedLambdaAction kind 9): when it
 * leaves, the two states it was given are cleared, so the next preview starts empty. That reading
 * is mine: nothing builds kind 9, and no caller shows what the two states hold.
 */
package app.wallpaper;

public final class DisposableResult implements D.K_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DisposableResult(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void a() {
        if (kind == 1) {
            app.saveable.SaveableStateHolder holder = (app.saveable.SaveableStateHolder) first;
            app.saveable.SaveableRegistry registry = (app.saveable.SaveableRegistry) third;
            java.util.Map saved = registry.performSave();
            if (saved.isEmpty()) {
                holder.savedStates.remove(second);
            } else {
                holder.savedStates.put(second, saved);
            }
            holder.registries.remove(second);
        } else {
            ((androidx.compose.runtime.MutableState) second).setValue(null);
            ((androidx.compose.runtime.MutableState) third).setValue(null);
        }
    }
}
