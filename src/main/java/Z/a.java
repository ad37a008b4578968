/*
 * The home screen's hidden tiles as the tile menu edits them (HomeViewModel.keyStore): d is the set
 * of hidden keys (TvInputActions replaces it with the set plus a key), r() saves it, hiding each of
 * them in the user's layout.
 */
package Z;

import java.util.Collections;
import java.util.Set;

public final class a {
    private final app.home.HomeViewModel viewModel;
    public Object d = Collections.emptySet();

    public a(app.home.HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressWarnings("unchecked")
    public void r() {
        for (String key : (Set<String>) d) {
            viewModel.hideApp(key);
        }
    }
}
