/*
 * Holds thirteen no-argument actions chosen by variant and run through b. Each action reads its
 * target from the inherited field i, which the constructors fill through the receiver argument.
 * Most cases treat the target as a HomeViewModel and drive its unlockState, showHidden and
 * selection values and its app-list refresh. Other cases toggle audio, reset a cloud-policy
 * visibility flag, build a content capture helper, or push state values to listener nodes along an
 * ancestor chain. Every case returns f3.n_2.a except 8 and 9. The receiver must have the type that
 * the chosen case casts to, or b throws ClassCastException.
 */
package app.family;

import android.media.AudioManager;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import app.diagnostics.AppScanner;
import app.diagnostics.DeviceStateHelper;
import app.home.ControlCenterItem;
import app.home.HomeViewModel;
import app.home.Page;
import app.home.PinItem;
import app.home.SnapshotSupplier;
import app.policy.PolicyCloudInit;
import app.settings.AppSettings;
import app.ui.PolicyParentCenterKt;
import app.wallpaper.LockDialogState;
import java.util.Map;

public final class PolicyActionFunction extends v3.h_2 implements u3.a {
    // selects which of the merged function bodies this instance runs
    public final int variant;

    public PolicyActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = variant;
    }

    /**
     * The name and signature passed up follow the variant: 3 gets setUpKidsMode, and every other
     * value gets openGuardStatusCheck.
     */
    public PolicyActionFunction(HomeViewModel viewModel, int variant) {
        super(0, viewModel, HomeViewModel.class, variant == 3 ? "setUpKidsMode" : "openGuardStatusCheck", variant == 3 ? "setUpKidsMode()V" : "openGuardStatusCheck()V", 0, 0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        f3.n_2 unit = f3.n_2.a;
        switch (this.variant) {

            case 0: {
                // Asks for the PIN through a PinItem in Unlock mode whose follow-up action is
                // HomeStateAction kind 28.
                HomeViewModel viewModel = (HomeViewModel) this.i;
                viewModel.getClass();
                HomeStateAction action = new HomeStateAction(viewModel, 28);
                LockDialogState dialogState = LockDialogState.Unlock;
                PinItem pinItem = new PinItem(dialogState, action);
                viewModel.unlockState.setValue(pinItem);
                return unit;
            }

            case 1: {
                HomeViewModel viewModel = (HomeViewModel) this.i;
                viewModel.showHidden.setValue(Boolean.FALSE);
                viewModel.refreshApps(false);
                // Hidden apps are switched off and the list refreshed before the setup page is set
                // as the unlock state.
                ControlCenterItem item = new ControlCenterItem(Page.Setup);
                viewModel.unlockState.setValue(item);
                return unit;
            }

            case 2: {
                HomeViewModel viewModel = (HomeViewModel) this.i;
                viewModel.getClass();
                boolean muted = DeviceStateHelper.muted;
                // Both branches act on stream 3. On SDK 23 and later, adjustStreamVolume makes the
                // change and DeviceStateHelper.muted is left alone. On older versions, muted is
                // flipped and passed to setStreamMute. A null AudioManager skips the audio change,
                // but selection is still updated.
                AudioManager am = (AudioManager)
                        L0.a.s(viewModel.getApp(), AudioManager.class);
                if (am != null) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        try {
                            am.adjustStreamVolume(3, 101, 0);
                        } catch (Throwable error) {
                            // A Throwable from adjustStreamVolume goes to app.policy3.Y_2.o
                            // instead of escaping b, and the selection update below still runs.
                            app.policy3.Y_2.o(error);
                        }
                    } else {
                        DeviceStateHelper.muted ^= true;
                        am.setStreamMute(3, DeviceStateHelper.muted);
                    }
                }
                boolean muted2 = DeviceStateHelper.muted;
                // Sets a fresh scan from DeviceStateHelper as the selection, so it reflects the
                // audio change just made.
                AppScanner aState = DeviceStateHelper.scanState(viewModel.getApp());
                viewModel.selection.setValue(aState);
                return unit;
            }

            case 3: {
                HomeViewModel viewModel = ((HomeViewModel) this.i);
                viewModel.getClass();
                AppSettings settingsObj = AppSettings.INSTANCE;
                // When settings are configured, an unlock is requested with SnapshotSupplier kind
                // 0. Otherwise a Create-mode PinItem with HomeStateAction kind 29 is shown
                // instead.
                boolean settingsConfigured = AppSettings.isConfigured();
                if (settingsConfigured) {
                    int kind = 0;
                    SnapshotSupplier snapshotSupplier = new SnapshotSupplier(viewModel, kind);
                    viewModel.requestUnlock(snapshotSupplier);
                } else {
                    int kind = 29;
                    HomeStateAction action2 = new HomeStateAction(viewModel, kind);
                    LockDialogState dialogState2 = LockDialogState.Create;
                    PinItem item1 = new PinItem(dialogState2, action2);
                    viewModel.unlockState.setValue(item1);
                }
                return unit;
            }

            case 4: {
                float f = PolicyParentCenterKt.CardSpacing;
                return unit;
            }

            case 5: {
                // Reads the target set c, the listener set d and the owner a from the
                // invalidation. The owner's field h decides which pass runs.
                U.g_2 invalidation = (U.g_2) this.i;
                j.G_2 targets = invalidation.c;
                j.G_2 listeners = invalidation.d;
                U.m_2 owner = invalidation.a;
                U.x_2 active = owner.h;
                U.w_2 inactive = U.w_2.Inactive;
                // With no active node, every listener receives Inactive, and no ancestor walk
                // happens.
                if (active == null) {
                    // every occupied slot of the listener set gets the inactive state
                    Object[] elements = listeners.b;
                    // metadata is read one long at a time, each long holding eight one-byte slot
                    // tags. The element for a slot sits at group * 8 + index in elements.
                    long[] metadata = listeners.a_2;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slot = metadata[group];
                            // A group whose mask test equals the constant is skipped whole.
                            // Otherwise its bytes are read from the low end, shifting 8 bits per
                            // slot.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // Evaluates to 8 for every group before lastIndex and to 7 for
                                // lastIndex itself. For example, with metadata length 3, lastIndex
                                // is 1: group 0 reads 8 slots, group 1 reads 7, and the loop
                                // stops.
                                int slots = 8 - (~(group - lastIndex) >>> 31);
                                for (int index = 0; index < slots; index++) {
                                    // A slot byte below 128 marks an element to visit; other bytes
                                    // are passed over.
                                    if ((slot & 0xffL) < 128L) {
                                        ((U.e_2) elements[(group << 3) + index]).v(inactive);
                                    }
                                    slot >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (active.u_3) {
                    // If active.u_3 is false, neither pass runs and listeners are only cleared
                    // below. Otherwise, an active node listed in targets gets D0 before its state
                    // is read with C0.
                    if (targets.c(active)) {
                        active.D0();
                    }
                    U.w_2 state = active.C0();
                    if (!active.h.u_3) {
                        l0.a.b("visitAncestors called on an unattached node");
                    }
                    P.l_2 node = active.h;
                    o0.D_2 layoutNode = o0.k_2.v(active);
                    // Counts nodes carrying bit 0x400 on the way up. A listener met while the
                    // count is 0 or 1 gets the real state, and one met after a second such node
                    // gets ActiveParent. For example, a listener on a 0x400 node itself sees a
                    // count of 1 and gets the real state.
                    int targetsSeen = 0;
                    // walk up the ancestors and hand each pending listener its state
                    while (layoutNode != null) {
                        // A layout node whose L.f.k has none of the 0x1400 bits is skipped without
                        // walking its nodes.
                        if ((layoutNode.L.f.k & 0x1400) != 0) {
                            for (; node != null; node = node.l_3) {
                                int kinds = node.j_3;
                                if ((kinds & 0x1400) != 0) {
                                    if ((kinds & 0x400) != 0) {
                                        targetsSeen++;
                                    }
                                    if (node instanceof U.e_2 && listeners.c(node)) {
                                        if (targetsSeen <= 1) {
                                            ((U.e_2) node).v(state);
                                        } else {
                                            ((U.e_2) node).v(U.w_2.ActiveParent);
                                        }
                                        // Removing each notified listener keeps it out of the
                                        // Inactive pass that follows, so each listener receives
                                        // exactly one value.
                                        listeners.l(node);
                                    }
                                }
                            }
                        }
                        // Moves up one level and restarts node at that level's chain.e. A null
                        // chain leaves node null, so that level is skipped, and a null parent ends
                        // the loop.
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            o0.b0_2 chain = layoutNode.L;
                            if (chain != null) {
                                node = chain.e;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // the listeners left over get the inactive state
                    Object[] elements = listeners.b;
                    long[] metadata = listeners.a_2;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slot = metadata[group];
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastIndex) >>> 31);
                                for (int index = 0; index < slots; index++) {
                                    if ((slot & 0xffL) < 128L) {
                                        ((U.e_2) elements[(group << 3) + index]).v(inactive);
                                    }
                                    slot >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                }

                // owner.c() runs when there is no active node or when the state of owner.c is
                // Inactive, and only after all listeners have been told.
                if (owner.h == null || owner.c.C0() == inactive) {
                    owner.c();
                }

                // Both sets are emptied and e is reset to false on every run, whichever branch
                // ran.
                targets.b();
                listeners.b();
                invalidation.e = false;
                return unit;
            }

            case 6:
                ((b.A_2) this.i).e();
                return unit;

            case 7:
                ((b.A_2) this.i).e();
                return unit;

            case 8:
                // Returns the value of E0(7) on field C of the target rather than f3.n_2.a.
                return ((o.G_2) this.i).C.E0(7);

            case 9: {
                View view = (View) this.i;
                // F1.z_2.h is called on the view only on SDK 30 and later.
                if (Build.VERSION.SDK_INT >= 30) {
                    F1.z_2.h(view);
                }

                r0.a captureHelper = null;
                // Returns null below SDK 29 or when the view has no ContentCaptureSession;
                // otherwise returns an r0.a wrapping the session and the view.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = L0.a.m(view);
                    if (session != null) {
                        captureHelper = new r0.a(session, view);
                    }
                }
                return captureHelper;
            }

            case 10: {
                ((PolicyCloudInit) this.i).getClass();
                I3.H_2 f = PolicyCloudInit.visibleState;
                f.getClass();
                // Sets PolicyCloudInit.visibleState to false through j(null, FALSE); the receiver
                // itself is only cast and checked.
                f.j(null, Boolean.FALSE);
                return unit;
            }

            case 11: {
                HomeViewModel obj = (HomeViewModel) this.i;
                // Runs the same steps as case 1, but builds the ControlCenterItem before hidden
                // apps are switched off.
                ControlCenterItem nit = new ControlCenterItem(Page.Setup);
                obj.showHidden.setValue(Boolean.FALSE);
                obj.refreshApps(false);
                obj.unlockState.setValue(nit);
                return unit;
            }

            // Only hides hidden apps; unlike cases 1 and 11, it does not refresh the list or
            // change unlockState.
            default:
                ((HomeViewModel) this.i).showHidden.setValue(Boolean.FALSE);
                return unit;

        }
    }

    public PolicyActionFunction(D.f0_2 state1, D.f0_2 state2, D.f0_2 state3, D.f0_2 state4, D.f0_2 state5, D.f0_2 state6, F3.B_2 scope, D.f0_2 state7,
            D.f0_2 state8, D.f0_2 state9, D.f0_2 state10, D.f0_2 state11, D.f0_2 state12, D.f0_2 state13, D.f0_2 state14, D.f0_2 state15,
            D.f0_2 state16, D.f0_2 state17, Map map, U.t_2 focusRequester) {
        super(0, v3.i_2.class, "requestHandoff",
                "PolicyParentCenter$requestHandoff(ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/Map;Landroidx/compose/ui/focus/FocusRequester;)V",
                0);
        this.variant = 4;
    }
}
