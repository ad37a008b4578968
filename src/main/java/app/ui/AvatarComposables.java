/*
 * Composes an avatar as a sized, clipped box. The box shows a bitmap fetched for a URL, or else
 * falls back to a photo section. AvatarImage launches a UiStateJob, keyed on the URL, with its
 * bitmap state. AvatarPhotoSection launches a RetryingFetchTask keyed on the index and the
 * dark-theme flag, handing it a bitmap state and a Boolean state; it shows the bitmap or, when the
 * Boolean is true, an AvatarToggle. AvatarToggle drives a remembered animated float through a
 * FrameAnimation and paints it with an IconPainter. Each function records changed arguments in a
 * bit mask so unchanged calls can skip, and gives its restart scope a lambda holding the same
 * arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import app.audio.StringUtils;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposeHelpers;
import app.compose.state.ComposerCompanion;
import app.compose.state.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.compose.state.ScopeInvalidator;
import app.liquidglass.UiStateJob;
import app.policy2.PolicyUtils;
import app.policy3.ResultUtils;
import app.policy3.TvUtils;
import app.quiz.catalog.NodeApplier;
import app.wallpaper.FrameAnimation;
import app.wallpaper.IconPainter;

public abstract class AvatarComposables {
    /**
     * 73 asset paths: policy/avatar/frame_, then the index 0 to 72 passed through
     * StringUtils.padStart with width 3, then .webp.
     */
    public static final ArrayList frameUrls;
    public static final String defaultFrameUrl;

    static {
        ArrayList arrayList = new ArrayList(73);
        for (int i = 0; i < 73; i++) {
            arrayList.add("policy/avatar/frame_" + StringUtils.padStart(3, String.valueOf(i)) + ".webp");
        }
        frameUrls = arrayList;
        // The entry for index 0.
        defaultFrameUrl = (String) g3.ListUtils.first(frameUrls);
    }

    /**
     * Bits 1 and 2 of the flags describe i, and bits 4 and 5 describe modifier. A value of 2 or 16
     * marks the argument unchanged and 4 or 32 marks it changed; when the caller leaves a pair at
     * zero, the composer is asked.
     */
    public static final void AvatarToggle(int i, int i2, Composer composer, P.m_2 modifier) {
        composer.startRestartGroup(1866261104);
        int dirty;
        if ((i2 & 6) == 0) {
            dirty = (composer.changed(i) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The body may skip only when bit 0 is clear and both arguments are known unchanged. With
        // i unchanged (2) and modifier unchanged (16) the mask is 18, and 18 & 19 == 18 allows the
        // skip. With i changed, 4 | 16 = 20 and 20 & 19 = 16, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            boolean booleanValue = ((Boolean) composer.consume(app.theme.Theme.DarkThemeLocal)).booleanValue();
            Object rememberedValue = composer.rememberedValue();
            EmptySlot emptySlot = ComposerCompanion.Empty;
            Object obj = null;
            if (rememberedValue == emptySlot) {
                // The animated value starts at 1.0, is created once for this call site and is
                // reused across recompositions.
                rememberedValue = m.d_2.a(1.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            m.c_2 animatedFloat = (m.c_2) rememberedValue;
            boolean changed = composer.changedInstance(animatedFloat) | composer.changed(booleanValue);
            Object rememberedValue2 = composer.rememberedValue();
            // The FrameAnimation is rebuilt whenever the animated value or the dark-theme flag
            // changes, so the effect always holds the current theme.
            if (changed || rememberedValue2 == emptySlot) {
                rememberedValue2 = new FrameAnimation(animatedFloat, booleanValue, obj);
                composer.updateRememberedValue(rememberedValue2);
            }
            // i and the dark-theme flag are the keys passed with the FrameAnimation to runEffect.
            ComposeHelpers.runEffect(Integer.valueOf(i), Boolean.valueOf(booleanValue), (u3.Function2) rememberedValue2, composer);
            boolean changed2 = composer.changedInstance(animatedFloat);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == emptySlot) {
                rememberedValue3 = new IconPainter(animatedFloat, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            // (dirty >> 3) & 14 moves modifier's flag bits from 16 and 32 down to 2 and 4, the
            // first-argument slot of renderContent.
            ResultUtils.Canvas(modifier, (u3.Function1) rememberedValue3, composer, (dirty >> 3) & 14);
        } else {
            composer.skipCurrentGroup();
        }
        ScopeInvalidator endRestartGroup = composer.endRestartGroup();
        // Only when endRestartGroup returns a scope does it get a PolicyDelegatingLambda. The
        // lambda carries i, modifier, the original flags and kind 1; AvatarPhotoSection uses kind
        // 0.
        if (endRestartGroup != null) {
            endRestartGroup.composition = new PolicyDelegatingLambda(i, modifier, i2, 1);
        }
    }

    /**
     * Uses the same flag layout and skip rule as AvatarToggle.
     */
    public static final void AvatarPhotoSection(int i, int i2, Composer composer, P.m_2 modifier) {
        composer.startRestartGroup(87454369);
        int dirty;
        if ((i2 & 6) == 0) {
            dirty = (composer.changed(i) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean booleanValue = ((Boolean) composer.consume(app.theme.Theme.DarkThemeLocal)).booleanValue();
            Object rememberedValue = composer.rememberedValue();
            EmptySlot emptySlot = ComposerCompanion.Empty;
            if (rememberedValue == emptySlot) {
                // The LogBuffer, the bitmap state (initially null) and the Boolean state
                // (initially false) are each created on first composition and kept afterwards.
                rememberedValue = new LogBuffer();
                composer.updateRememberedValue(rememberedValue);
            }
            LogBuffer logBuffer = (LogBuffer) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptySlot) {
                rememberedValue2 = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == emptySlot) {
                rememberedValue3 = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState2 = (MutableState) rememberedValue3;
            // The fetch task is recreated when the dark-theme flag, the LogBuffer instance or the
            // Context changes. It receives the same two states this function reads below.
            boolean changed = composer.changed(booleanValue) | composer.changedInstance(logBuffer) | composer.changedInstance(context);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == emptySlot) {
                rememberedValue4 = new RetryingFetchTask(booleanValue, logBuffer, context, mutableState, mutableState2, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            ComposeHelpers.runEffect(Integer.valueOf(i), Boolean.valueOf(booleanValue), (u3.Function2) rememberedValue4, composer);
            W.h_2 bitmap2 = (W.h_2) mutableState.getValue();
            // A bitmap takes priority over the Boolean state, and with neither only an empty group
            // is emitted. Each of the three outcomes has its own group key so the composer can
            // tell them apart.
            if (bitmap2 != null) {
                composer.startReplaceableGroup(-1690227330);
                // ((dirty << 3) & 896) moves modifier's flags from 16 and 32 up to 128 and 256,
                // the third-argument slot where this call takes the modifier.
                TvUtils.bitmapImage(bitmap2, null, modifier, m0.h_2.b, (D.u_2) composer, ((dirty << 3) & 896) | 24624, 232);
                composer.end(false);
            } else {
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(-1855628810);
                    // dirty & 126 passes on the flags for i and modifier in the same positions
                    // AvatarToggle expects.
                    AvatarToggle(i, dirty & 126, composer, modifier);
                } else {
                    composer.startReplaceableGroup(-1696520671);
                }
                composer.end(false);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeInvalidator endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.composition = new PolicyDelegatingLambda(i, modifier, i2, 0);
        }
    }

    /**
     * Parameters use five flag slots, in order url, f, modifier, forcePhoto and i. The modifier
     * slot is always set to 384 without checking. The body can skip only when every checked slot
     * reports unchanged, that is when i3 & 9363 equals 9362 (2 + 16 + 128 + 1024 + 8192).
     */
    public static final void AvatarImage(String str, float f, P.m_2 modifier, boolean forcePhoto, int i, Composer composer, int i2) {
        v3.Intrinsics.checkNotNullParameter("url", str);
        composer.startRestartGroup(420417421);
        int dirty;
        if ((i2 & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        int i3 = ((i2 & 48) == 0 ? dirty | (composer.changed(f) ? 32 : 16) : dirty) | 384;
        if ((i2 & 3072) == 0) {
            i3 |= composer.changed(forcePhoto) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composer.changed(i) ? 16384 : 8192;
        }
        P.m_2 usedModifier;
        if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            int urlFlags = i3 & 14;
            // A URL flagged as changed (first slot equal to 4) replaces the bitmap state with a
            // fresh null one, so the previous URL's bitmap is never shown for the new one.
            int urlChanged = urlFlags == 4 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            EmptySlot emptySlot = ComposerCompanion.Empty;
            if (urlChanged != 0 || rememberedValue == emptySlot) {
                rememberedValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // The UiStateJob is rebuilt for a new URL, a new state object or a new Context, and is
            // launched with the URL as its key.
            boolean changed2 = urlFlags == 4 | composer.changed(mutableState) | composer.changedInstance(context);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptySlot) {
                rememberedValue2 = new UiStateJob(str, context, mutableState, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeHelpers.launchedEffect(composer, str, (u3.Function2) rememberedValue2);
            P.ModifierCompanion companion = P.ModifierCompanion.INSTANCE;
            P.m_2 boxModifier = androidx.compose.foundation.a.b(J0.q.q(androidx.compose.foundation.layout.a.s(companion, f), z.e_2.a()), app.theme.AppColors.Background, W.r_2.a);
            m0.I_2 measurePolicy = t.i_2.d(P.b_2.l);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR-ing its two halves. For
            // 0x100000002, the XOR with 1 gives 0x100000003, which truncates to 3.
            int i6 = (int) (keyHash ^ (keyHash >>> 32));
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            P.m_2 materialize = K.c_2.M(composer, boxModifier);
            o0.ComposeNodeKey.INSTANCE.getClass();
            o0.NodeFactory nodeFactory = o0.ComposeNodeKeys.Constructor;
            composer.startNode();
            // A new node is created while inserting; otherwise the node already at this position
            // is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeValue(composer, measurePolicy, o0.ComposeNodeKeys.SetPosition);
            ComposeHelpers.setNodeValue(composer, currentCompositionContext, o0.ComposeNodeKeys.SetContext);
            // The hash is written to the node only when the node is new or the remembered hash
            // differs.
            if (composer.inserting || !v3.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i6))) {
                NodeApplier.applyHash(i6, composer, i6, o0.ComposeNodeKeys.UpdateNode);
            }
            ComposeHelpers.setNodeValue(composer, materialize, o0.ComposeNodeKeys.SetMeasure);
            W.h_2 bitmap2 = (W.h_2) mutableState.getValue();
            // The photo section is used when forcePhoto is set or no bitmap has arrived yet for
            // this URL.
            if (forcePhoto || bitmap2 == null) {
                composer.startReplaceableGroup(-97741343);
                // (i3 >> 12) & 14 moves i's flags from the fifth slot (8192 and 16384) down to the
                // first (2 and 4). The 48 fills the second slot, where this call takes the
                // modifier.
                AvatarPhotoSection(i, ((i3 >> 12) & 14) | 48, composer, androidx.compose.foundation.layout.a.c);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1265129846);
                TvUtils.bitmapImage(bitmap2, null, androidx.compose.foundation.layout.a.c, m0.h_2.b, (D.u_2) composer, 25008, 232);
                composer.end(false);
            }
            // Closes the box node opened by startNode.
            composer.end(true);
            // After a run the restart lambda receives the Modifier companion; after a skip it
            // receives the caller's modifier.
            usedModifier = companion;
        } else {
            composer.skipCurrentGroup();
            usedModifier = modifier;
        }
        ScopeInvalidator endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.composition = new PolicyLabelLambda(str, f, usedModifier, forcePhoto, i, i2);
        }
    }
}
