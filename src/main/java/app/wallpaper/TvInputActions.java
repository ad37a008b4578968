/*
 * Callback taking one string, whose behaviour is picked by variant; every branch acts on the
 * captured HomeViewModel. Variant 0 records focus: it sets unlockState to a FolderItem for the
 * channel's folderId or to NoChannel, then stores the key and the folder. The other variants are
 * item actions: delisting from keyStore, unpinning, device binding, setting the boot target,
 * moving to the top and deleting a folder. Each also calls HomeScreenKt.setActiveSource with the
 * captured channel, before its change in variants 1 to 4 and after it in 5 and the default. Every
 * branch returns f3.n_2.a.
 */
package app.wallpaper;

import java.util.Set;

import app.diagnostics.ChannelInfo;
import app.apps.AppEntry;
import app.home.AppMenuItem;
import app.home.FolderItem;
import app.home.HomeViewModel;
import app.home.NoChannel;
import app.policy.DeviceBindCoroutine;
import app.settings.AppSettings;

public final class TvInputActions implements u3.c_2 {
    public final int variant;
    public final HomeViewModel viewModel;
    /**
     * May be null; variant 0 then treats the folder id as null and chooses NoChannel.
     */
    public final AppMenuItem channel;

    public TvInputActions(HomeViewModel homeViewModel, AppMenuItem appMenuItem, int variant) {
        this.variant = variant;
        this.viewModel = homeViewModel;
        this.channel = appMenuItem;
    }

    @Override
    public final Object a(Object obj) {
        String folderId;
        switch (this.variant) {
            case 0: {
                String value = (String) obj;
                v3.j_2.e("it", value);
                AppMenuItem appMenuItem = this.channel;
                if (appMenuItem != null) {
                    folderId = appMenuItem.inFolder;
                } else {
                    folderId = null;
                }
                HomeViewModel homeViewModel = this.viewModel;
                if (folderId != null) {
                    // unlockState is set before focusedKey and focusedFolder, and focusedFolder
                    // receives the same possibly-null folderId.
                    homeViewModel.unlockState.setValue(new FolderItem(folderId));
                } else {
                    homeViewModel.unlockState.setValue(NoChannel.INSTANCE);
                }
                homeViewModel.focusedKey.setValue(value);
                homeViewModel.focusedFolder.setValue(folderId);
                break;
            }
            case 1: {
                String key = (String) obj;
                v3.j_2.e("key", key);
                HomeScreenKt.returnFromSettings(this.viewModel, this.channel);
                Z.a keyStore = this.viewModel.keyStore;
                // The set in d is replaced by the result of g3.D_2.h0 rather than changed in
                // place. r() runs afterwards, so it sees the new set, and refresh follows last.
                keyStore.d = g3.D_2.h0((Set) keyStore.d, key);
                keyStore.r();
                this.viewModel.refresh();
                break;
            }
            case 2: {
                String key = (String) obj;
                v3.j_2.e("key", key);
                HomeScreenKt.returnFromSettings(this.viewModel, this.channel);
                AppEntry entry = this.viewModel.findEntry(key);
                // If the key has no entry, or the entry has no channelInfo, only setActiveSource
                // takes effect.
                if (entry != null) {
                    ChannelInfo channelInfo = entry.channel;
                    if (channelInfo != null) {
                        this.viewModel.setSourcePinned(channelInfo, false);
                    }
                }
                break;
            }
            case 3: {
                String key = (String) obj;
                v3.j_2.e("key", key);
                HomeScreenKt.returnFromSettings(this.viewModel, this.channel);
                // Launches DeviceBindCoroutine on the scope from J_2.h(viewModel) and returns at
                // once without waiting for it.
                F3.E_2.q(androidx.lifecycle.J_2.h(this.viewModel), null, new DeviceBindCoroutine(key, null, 6), 3);
                break;
            }
            case 4: {
                String key = (String) obj;
                v3.j_2.e("key", key);
                HomeScreenKt.returnFromSettings(this.viewModel, this.channel);
                AppEntry entry = this.viewModel.findEntry(key);
                ChannelInfo channelInfo = entry != null ? entry.channel : null;
                HomeViewModel homeViewModel = this.viewModel;
                // A channel entry passes its id as the second value and a plain entry passes its
                // key as the first. Either is replaced by null when it matches AppSettings'
                // default channel id or default key; for example, a key equal to getDefaultKey()
                // passes null. An unknown key changes nothing.
                if (channelInfo != null) {
                    String channelId = channelInfo.id;
                    AppSettings appSettings = AppSettings.INSTANCE;
                    HomeViewModel.setBootTarget$default(homeViewModel, null,
                            v3.j_2.a(channelId, AppSettings.getDefaultChannelId()) ? null : channelId, 1);
                } else if (entry != null) {
                    AppSettings appSettings = AppSettings.INSTANCE;
                    HomeViewModel.setBootTarget$default(homeViewModel, key.equals(AppSettings.getDefaultKey()) ? null : key, null, 2);
                }
                break;
            }
            case 5: {
                String key = (String) obj;
                v3.j_2.e("key", key);
                // The item is moved before setActiveSource runs, the reverse of the order used in
                // variants 1 to 4.
                this.viewModel.moveItemToTop(key);
                HomeScreenKt.returnFromSettings(this.viewModel, this.channel);
                break;
            }
            default: {
                String id = (String) obj;
                v3.j_2.e("id", id);
                // Here the argument is a folder id rather than an item key, and the folder is
                // deleted before setActiveSource runs.
                this.viewModel.deleteFolder(id);
                HomeScreenKt.returnFromSettings(this.viewModel, this.channel);
                break;
            }
        }
        return f3.n_2.a;
    }
}
