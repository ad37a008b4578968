/*
 * Wraps another u3.a and reshapes its result according to mode. Mode 0 returns one minus the
 * source's float, and mode 3 returns the source's Boolean. Every other mode calls the source only
 * for its effect and returns f3.n_2.a.
 */
package app.wallpaper;

import app.settings.DeviceState;

public final class SupplierAdapter implements u3.a {
    public final int mode;
    public final u3.a source;

    public SupplierAdapter(u3.a source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                // Example: a source value of 0.25 yields 0.75; the source must return a Number
                // here or the cast fails.
                return Float.valueOf(1.0f - ((Number) this.source.b()).floatValue());
            case 1:
                this.source.b();
                return f3.n_2.a;
            case 2:
                // Mode 2 skips the source call entirely while DeviceState.allowedApps() is
                // empty.
                if (!DeviceState.allowedApps().isEmpty()) {
                    this.source.b();
                }
                return f3.n_2.a;
            case 3:
                return Boolean.valueOf(((Boolean) this.source.b()).booleanValue());
            case 4:
                this.source.b();
                return f3.n_2.a;
            case 5:
                this.source.b();
                return f3.n_2.a;
            case 6:
                this.source.b();
                return f3.n_2.a;
            case 7:
                this.source.b();
                return f3.n_2.a;
            case 8:
                this.source.b();
                return f3.n_2.a;
            case 9:
                this.source.b();
                return f3.n_2.a;
            case 10:
                this.source.b();
                return f3.n_2.a;
            case 11:
                this.source.b();
                return f3.n_2.a;
            // Modes 4 to 11 and any unlisted value behave exactly like mode 1.
            default:
                this.source.b();
                return f3.n_2.a;
        }
    }
}
