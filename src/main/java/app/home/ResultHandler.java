/*
 * Collects a flow for HomeViewModel, with index choosing the reaction. Most cases only cast the
 * value and call updateState while the view model is loading. Cases 2 and 3 show a Kids-profile
 * notice from a non-null Pair. Case 4 recomputes the shared TileMetrics size. Cases 5 and 6
 * rebuild the folders on every emission.
 */
package app.home;

import app.settings.AppSettings;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.FlowCollector;

import layout.TileMetrics;
import profile.ProfileType;

public final class ResultHandler implements FlowCollector {
    /**
     * Fixed at construction. Values above 8 fall through to the default branch.
     */
    public final int index;
    public final HomeViewModel viewModel;

    public ResultHandler(HomeViewModel homeViewModel, int i) {
        this.index = i;
        this.viewModel = homeViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0: {
                ((Boolean) obj).booleanValue();
                HomeViewModel homeViewModel = this.viewModel;
                // While getLoading() is false, emissions in this case do nothing.
                if (homeViewModel.getLoading()) {
                    homeViewModel.updateState();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HomeViewModel homeViewModel = this.viewModel;
                if (homeViewModel.getLoading()) {
                    homeViewModel.updateState();
                    // Reordering comes after updateState, so it works on the refreshed state.
                    HomeViewModel.reorderSources(homeViewModel);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Pair pair = (Pair) obj;
                // A null Pair shows nothing. Otherwise its first element is formatted into a
                // string resource for the notice.
                if (pair != null) {
                    HomeViewModel homeViewModel = this.viewModel;
                    String string = homeViewModel.getApplication().getString(2131493063, pair.getFirst());
                    v3.j_2.d("getString(...)", string);
                    homeViewModel.showNotice(ProfileType.Kids, string);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Pair pair = (Pair) obj;
                if (pair != null) {
                    HomeViewModel homeViewModel = this.viewModel;
                    // The first element becomes the notice text directly, so it must be a String
                    // or the cast throws.
                    String first = (String) pair.getFirst();
                    homeViewModel.showNotice(ProfileType.Kids, first);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((Number) obj).intValue();
                // Tile width follows the size setting and screen density, clamped to 352..888; height keeps 16:9.
                int width = RangesKt.coerceIn(MathKt.roundToInt((AppSettings.columns() == 4 ? 222 : 176) * TileMetrics.density), 352, 888);
                // Example: tile size 4 at density 2.0 gives round(444.0) = 444, which is inside
                // the range; size other than 4 at density 1.0 gives 176, which is raised to 352.
                // If the result equals the current width, sources are only reordered, and only
                // while loading.
                if (width == TileMetrics.width) {
                    if (this.viewModel.getLoading()) {
                        HomeViewModel.reorderSources(this.viewModel);
                    }
                } else {
                    TileMetrics.width = width;
                    // Integer division truncates, so a width of 444 gives a height of 249. Both
                    // fields change before updateFolders runs.
                    TileMetrics.height = TileMetrics.width * 9 / 16;
                    this.viewModel.updateFolders();
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((Number) obj).longValue();
                // The long is only unboxed. Every emission, even a repeated value, rebuilds the
                // folders.
                this.viewModel.updateFolders();
                return Unit.INSTANCE;
            case 6:
                ((Number) obj).intValue();
                this.viewModel.updateFolders();
                return Unit.INSTANCE;
            case 7: {
                HomeViewModel homeViewModel = this.viewModel;
                if (homeViewModel.getLoading()) {
                    homeViewModel.updateState();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                HomeViewModel homeViewModel = this.viewModel;
                if (homeViewModel.getLoading()) {
                    homeViewModel.updateState();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Number) obj).intValue();
                HomeViewModel homeViewModel = this.viewModel;
                if (homeViewModel.getLoading()) {
                    homeViewModel.updateState();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
