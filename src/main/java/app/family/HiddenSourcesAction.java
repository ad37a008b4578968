/*
 * Changes whether an input source is hidden, in one of two ways chosen by kind. Kind 0 rebuilds
 * the hidden source set in E2.SourceSettings directly, publishes it, saves it to SharedPreferences
 * and then asks the view model to refresh its sources. Any other kind delegates to
 * setSourceVisible with the inverse of hide.
 */
package app.family;

import android.content.Context;
import android.content.SharedPreferences;

import app.home.PrefsUtils;
import app.settings.AppSettings;

import java.util.LinkedHashSet;

public final class HiddenSourcesAction implements u3.a {
    public final int kind;
    public final app.home.HomeViewModel viewModel;
    public final app.diagnostics.ChannelInfo source;
    public final boolean hide;

    public HiddenSourcesAction(app.home.HomeViewModel viewModel, app.diagnostics.ChannelInfo source, boolean hide, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.source = source;
        this.hide = hide;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        f3.n_2 unit = f3.n_2.a;
        boolean hide = this.hide;
        app.diagnostics.ChannelInfo source = this.source;
        app.home.HomeViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    // Forces a null check on the view model before the settings are changed.
                    viewModel.getClass();
                    AppSettings settings = AppSettings.INSTANCE;
                    String inputId = source.id;
                    v3.j_2.e("inputId", inputId);
                    // The new set is built from the current hiddenSources() and inputId, through
                    // g3.D_2.h0 when hide is true and through g3.D_2.e0 otherwise.
                    LinkedHashSet hiddenSources = hide ? g3.D_2.h0(AppSettings.hiddenSources(), inputId) : g3.D_2.e0(AppSettings.hiddenSources(), inputId);
                    AppSettings.hiddenSourcesState.setValue(hiddenSources);
                    Context app = AppSettings.appContext;
                    // If AppSettings.appContext was never set, this branch throws after the in-memory
                    // state has already changed, and nothing is saved.
                    if (app == null) {
                        v3.j_2.j("app");
                        throw null;
                    }
                    SharedPreferences.Editor editor = PrefsUtils.openPrefsEditor(app, "settings", 0, "getSharedPreferences(...)");
                    // hiddenSources() is read again after setValue, so the saved set is the one
                    // just published. apply writes the preferences asynchronously.
                    editor.putStringSet("hidden_sources", AppSettings.hiddenSources());
                    editor.apply();
                    // Sources are refreshed only after the new set has been published and queued
                    // for saving.
                    viewModel.refreshSources();
                    return unit;
                }
            default:
                // When hide is true the source is set invisible, and when hide is false it is set
                // visible.
                viewModel.setSourceVisible(source, !hide);
                return unit;
        }
    }
}
