/*
 * The holder of an Int composition local whose default, 0, is DefaultValueSupplier kind 10 (that
 * kind reads state first, as R8 does to load a lambda's outer class). Nothing provides or reads the
 * local in the program yet.
 */
package ui;

import app.wallpaper.DefaultValueSupplier;

public final class ToolbarScreen {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final D.E_2 state = new D.E_2(new DefaultValueSupplier(10));

    private ToolbarScreen() {
    }
}
