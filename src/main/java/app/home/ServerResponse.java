/*
 * Run by the phone control after an icon pick (runBlocking on the default dispatcher): forgets the
 * resolved tile icons and tells the tiles that pictures changed, so the home screen draws the
 * newly picked library or own icon.
 */
package app.home;

import app.apps.AppRegistry;
import app.launcher.IconStore;

public final class ServerResponse implements u3.e_2 {
    @Override
    public Object f(Object scope, Object completion) {
        synchronized (AppRegistry.iconCache) {
            AppRegistry.iconCache.clear();
        }
        IconStore.refresh();
        return f3.n_2.a;
    }
}
