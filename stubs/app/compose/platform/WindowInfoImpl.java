/*
 * Stand-in for androidx.compose.ui.platform.WindowInfoImpl: the host view's window focus as a
 * state (focusState), updated from the view tree's window-focus listener.
 */
package app.compose.platform;

import android.view.View;

public final class WindowInfoImpl implements WindowInfo {
    public final D.f0_2<Boolean> focusState;

    public WindowInfoImpl(boolean focused) {
        this.focusState = new D.n0_2<>(focused);
    }

    /** The window info of view's window: follows its window focus while the view is attached. */
    public static WindowInfoImpl of(View view) {
        WindowInfoImpl info = new WindowInfoImpl(view.hasWindowFocus() || !view.isAttachedToWindow());
        view.getViewTreeObserver().addOnWindowFocusChangeListener(info.focusState::setValue);
        return info;
    }

    @Override
    public boolean isWindowFocused() {
        return focusState.getValue();
    }
}
