/*
 * Stand-in for androidx.compose.runtime.saveable.Saver under R8's name M.i_2 (Kotlin: Saver):
 * f(scope, value) = save (SaverScope.save), restore(saved) = restore.
 */
package M;

import androidx.compose.runtime.saveable.SaverScope;

public interface i_2<O, S> {
    S f(SaverScope scope, O value);

    O restore(S value);
}
