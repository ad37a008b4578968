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
import app.settings.LockReason;

public final class ScreenContent implements u3.f_2 {
    public final List items;
    public final int focusedIndex;
    public final int columnCount;
    public final app.policy2.DensityScope density;
    public final boolean enabled;
    public final m.c_2 swipeOffset;
    public final ChannelSource channelSource;
    public final int rowIndex;
    public final app.coroutines.TaskScope scope;
    public final HomeViewModel viewModel;
    public final String channelId;
    public final boolean loading;
    public final m.c_2 headerOffset;
    public final Context context;
    public final PlayerManager playerManager;
    public final WallpaperCoverState toggleState;
    public final boolean pinState;
    public final androidx.compose.runtime.MutableState focusedKey;
    public final app.function.Callback1 onFocus;
    public final app.function.Callback2 onSelect;
    public final app.function.Callback1 onDismiss;
    public final app.function.Callback1 onTileDelete;
    public final LockReason settings;
    public final app.function.Callback0 onUnlockClick;
    public final ToggleState controller;
    public final androidx.compose.runtime.MutableState pendingAction;
    public final app.compose.state.ReadableState retryCount;
    public final m.c_2 tileScaleAnimatable;
    public final m.c_2 subtitleOffset;
    public final m.c_2 headerProgress;
    public final androidx.compose.runtime.MutableState timeState;
    public final m.c_2 sheetOffset;
    public final boolean errorState;
    public final app.compose.state.ReadableState sheetState;
    /**
     * Only the reference is stored, so anything ShelfContent puts into this map is still there on
     * the next invocation of the same instance.
     */
    public final HashMap iconCache;
    public final androidx.compose.runtime.MutableState pendingScrollIndex;
    public final androidx.compose.runtime.MutableState pendingScrollOffset;
    public final androidx.compose.runtime.MutableState prevSelectionKey;
    public final androidx.compose.runtime.MutableState deleteTriggerIndex;
    public final androidx.compose.runtime.MutableState rememberedListState;
    public final app.focus.FocusHandle lazyListState;

    /**
     * The parameter order mirrors ShelfContent's parameter order exactly. Values of the same type,
     * such as the many m.c_2 and D.f0_2 arguments, would compile if swapped but reach the wrong
     * parameter.
     */
    public ScreenContent(List items, int focusedIndex, int columnCount, app.policy2.DensityScope density,
            boolean enabled, m.c_2 swipeOffset, ChannelSource channelSource, int rowIndex,
            app.coroutines.TaskScope scope, HomeViewModel viewModel, String channelId, boolean loading,
            m.c_2 headerOffset, Context context, PlayerManager playerManager, WallpaperCoverState toggleState,
            boolean pinState, androidx.compose.runtime.MutableState focusedKey, app.function.Callback1 onFocus,
            app.function.Callback2 onSelect, app.function.Callback1 onDismiss, app.function.Callback1 onTileDelete,
            LockReason settings, app.function.Callback0 onUnlockClick, ToggleState controller,
            androidx.compose.runtime.MutableState pendingAction, app.compose.state.ReadableState retryCount,
            m.c_2 tileScaleAnimatable, m.c_2 subtitleOffset, m.c_2 headerProgress,
            androidx.compose.runtime.MutableState timeState, m.c_2 sheetOffset, boolean errorState,
            app.compose.state.ReadableState sheetState, HashMap iconCache,
            androidx.compose.runtime.MutableState pendingScrollIndex,
            androidx.compose.runtime.MutableState pendingScrollOffset,
            androidx.compose.runtime.MutableState prevSelectionKey,
            androidx.compose.runtime.MutableState deleteTriggerIndex,
            androidx.compose.runtime.MutableState rememberedListState, app.focus.FocusHandle lazyListState) {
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
