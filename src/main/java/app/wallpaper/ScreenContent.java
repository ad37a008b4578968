/*
 * Captures every value HomeScreenKt.ShelfContent needs and forwards them, in the same order, each
 * time the three-argument e is invoked, appending the layout scope, composer and changed flags it
 * receives. It holds no logic of its own. The lists, map, state holders, animatables and callbacks
 * are stored by reference, so every invocation of one instance works on the same shared objects.
 * Adding a value to ShelfContent means changing the constructor, the fields and the forwarding
 * call together, keeping the order aligned.
 */
package app.wallpaper;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import app.home.ChannelSource;
import app.home.HomeViewModel;
import app.settings.SettingsState;

public final class ScreenContent implements u3.f_2 {
    public final List items;
    public final int focusedIndex;
    public final int columnCount;
    public final J0.c_2 density;
    public final boolean enabled;
    public final m.c_2 swipeOffset;
    public final ChannelSource channelSource;
    public final int rowIndex;
    public final F3.B_2 scope;
    public final HomeViewModel viewModel;
    public final String channelId;
    public final boolean loading;
    public final m.c_2 headerOffset;
    public final Context context;
    public final PlayerManager playerManager;
    public final ToggleState toggleState;
    public final boolean pinState;
    public final D.f0_2 focusedKey;
    public final u3.c_2 onFocus;
    public final u3.e_2 onSelect;
    public final u3.c_2 onDismiss;
    public final u3.c_2 onTileDelete;
    public final SettingsState settings;
    public final u3.a onUnlockClick;
    public final ScreenController controller;
    public final D.f0_2 pendingAction;
    public final D.Y0_2 retryCount;
    public final m.c_2 tileScaleAnimatable;
    public final m.c_2 subtitleOffset;
    public final m.c_2 headerProgress;
    public final D.f0_2 timeState;
    public final m.c_2 sheetOffset;
    public final boolean errorState;
    public final D.Y0_2 sheetState;
    /**
     * Only the reference is stored, so anything ShelfContent puts into this map is still there on
     * the next invocation of the same instance.
     */
    public final HashMap iconCache;
    public final D.f0_2 pendingScrollIndex;
    public final D.f0_2 pendingScrollOffset;
    public final D.f0_2 prevSelectionKey;
    public final D.f0_2 deleteTriggerIndex;
    public final D.f0_2 rememberedListState;
    public final U.t_2 lazyListState;

    /**
     * The parameter order mirrors ShelfContent's parameter order exactly. Values of the same type,
     * such as the many m.c_2 and D.f0_2 arguments, would compile if swapped but reach the wrong
     * parameter.
     */
    public ScreenContent(List items, int focusedIndex, int columnCount, J0.c_2 density, boolean enabled,
            m.c_2 swipeOffset, ChannelSource channelSource, int rowIndex, F3.B_2 scope, HomeViewModel viewModel,
            String channelId, boolean loading, m.c_2 headerOffset, Context context, PlayerManager playerManager,
            ToggleState toggleState, boolean pinState, D.f0_2 focusedKey, u3.c_2 onFocus, u3.e_2 onSelect,
            u3.c_2 onDismiss, u3.c_2 onTileDelete, SettingsState settings, u3.a onUnlockClick,
            ScreenController controller, D.f0_2 pendingAction, D.Y0_2 retryCount, m.c_2 tileScaleAnimatable,
            m.c_2 subtitleOffset, m.c_2 headerProgress, D.f0_2 timeState, m.c_2 sheetOffset, boolean errorState,
            D.Y0_2 sheetState, HashMap iconCache, D.f0_2 pendingScrollIndex, D.f0_2 pendingScrollOffset,
            D.f0_2 prevSelectionKey, D.f0_2 deleteTriggerIndex, D.f0_2 rememberedListState, U.t_2 lazyListState) {
        this.items = items;
        this.focusedIndex = focusedIndex;
        this.columnCount = columnCount;
        this.density = density;
        this.enabled = enabled;
        this.swipeOffset = swipeOffset;
        this.channelSource = channelSource;
        this.rowIndex = rowIndex;
        this.scope = scope;
        this.viewModel = viewModel;
        this.channelId = channelId;
        this.loading = loading;
        this.headerOffset = headerOffset;
        this.context = context;
        this.playerManager = playerManager;
        this.toggleState = toggleState;
        this.pinState = pinState;
        this.focusedKey = focusedKey;
        this.onFocus = onFocus;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onTileDelete = onTileDelete;
        this.settings = settings;
        this.onUnlockClick = onUnlockClick;
        this.controller = controller;
        this.pendingAction = pendingAction;
        this.retryCount = retryCount;
        this.tileScaleAnimatable = tileScaleAnimatable;
        this.subtitleOffset = subtitleOffset;
        this.headerProgress = headerProgress;
        this.timeState = timeState;
        this.sheetOffset = sheetOffset;
        this.errorState = errorState;
        this.sheetState = sheetState;
        this.iconCache = iconCache;
        this.pendingScrollIndex = pendingScrollIndex;
        this.pendingScrollOffset = pendingScrollOffset;
        this.prevSelectionKey = prevSelectionKey;
        this.deleteTriggerIndex = deleteTriggerIndex;
        this.rememberedListState = rememberedListState;
        this.lazyListState = lazyListState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException if the caller passes other types, and unboxing a null
        // third argument throws NullPointerException.
        androidx.compose.foundation.layout.c_2 layoutScope = (androidx.compose.foundation.layout.c_2) obj;
        D.u_2 composer = (D.u_2) obj2;
        int changed = (Integer) obj3;
        // The arguments are passed in constructor order, followed by the scope, composer and
        // changed value received by e.
        HomeScreenKt.ShelfContent(this.items, this.focusedIndex, this.columnCount, this.density, this.enabled,
                this.swipeOffset, this.channelSource, this.rowIndex, this.scope, this.viewModel, this.channelId,
                this.loading, this.headerOffset, this.context, this.playerManager, this.toggleState, this.pinState,
                this.focusedKey, this.onFocus, this.onSelect, this.onDismiss, this.onTileDelete, this.settings,
                this.onUnlockClick, this.controller, this.pendingAction, this.retryCount, this.tileScaleAnimatable,
                this.subtitleOffset, this.headerProgress, this.timeState, this.sheetOffset, this.errorState,
                this.sheetState, this.iconCache, this.pendingScrollIndex, this.pendingScrollOffset,
                this.prevSelectionKey, this.deleteTriggerIndex, this.rememberedListState, this.lazyListState,
                layoutScope, composer, changed);
        return f3.n_2.a;
    }
}
