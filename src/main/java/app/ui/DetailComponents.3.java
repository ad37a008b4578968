/*
 * Builds the policy detail card, a defaulted action button that forwards to a shared button body,
 * and a row of three texts, all as composable functions driven by a composer passed in. Each
 * function first folds change bits for its arguments into a $dirty word, using a 3-bit group per
 * parameter in declaration order starting at bit 1. It runs its body only when composer.T accepts
 * that word, and calls composer.W otherwise. On both paths it then reads composer.u and, when that
 * is non-null, stores an object that captures the same arguments so the scope can be run again.
 * ActionButton resolves its own defaults and hands them to ButtonContent, which resolves a second
 * set of defaults and wraps the label in a remembered lambda.
 */
package app.ui;

import app.audio.AudioScreenKt;
import app.audio.StringUtils;
import app.callback.ActionCallback;
import app.compose.lambda.ComposableLambdas;
import app.compose.layout.LayoutModifiers;
import app.compose.measure.LayoutPolicy;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.NodeFactory;
import app.compose.node.NodeSetter;
import app.compose.state.ComposeHelpers;
import app.compose.state.ComposerCompanion;
import app.compose.state.ScopeInvalidator;
import app.compose.ui.ModifierCompanion;
import app.policy3.LockReason;
import app.policy3.PolicyUiState;
import app.quiz.catalog.NodeApplier;
import app.resources.StringResources;
import app.theme.AppColors;
import app.theme.ShieldIcon;
import app.util.SpacedText;

/**
 * Composables for the policy detail card, action buttons and label rows.
 */
public abstract class DetailComponents {
    /**
     * The same 360 bound is passed as the second float to every a.w call in DetailCard, so
     * changing it changes the capabilities, countdown, prompt and validity text blocks at once.
     */
    private static final float DetailColumnWidth = 360f;
    /**
     * These are the sizes passed to a.f before each StringResources.spacer call in DetailCard. Sm
     * comes after the title and capabilities and before the second countdown string and the
     * validity line. Xs comes before the prompt, Md before the subtitle and Lg before the avatar,
     * while SetupSpaceSm follows the shield icon.
     */
    private static final float DetailSpaceSm = 4f;
    private static final float DetailSpaceXs = 6f;
    private static final float DetailSpaceMd = 12f;
    private static final float DetailSpaceLg = 18f;
    private static final float SetupSpaceSm = 8f;

    /**
     * These are read by the functions below: CardCornerRadius sizes the shield icon, ButtonHeight
     * the avatar, and ContentWidth2 with MinWidth the label row.
     */
    public static final float ScreenPaddingHorizontal;
    public static final float ScreenPaddingVertical;
    public static final float CardPadding;
    public static final float CardSpacing;
    public static final float SectionSpacing;
    public static final float ItemSpacing;
    public static final float ContentWidth2;
    public static final float IconPadding;
    public static final float IconSize2;
    public static final float ButtonHeight;
    public static final float ButtonMinWidth;
    public static final float CardCornerRadius;
    public static final float MinWidth;
    public static final float BorderWidth;
    /**
     * TitleStyle and IconSize2 are the fallbacks ActionButton uses when bits 128 and 256 of
     * $default are set. BodyStyle2 is the base passed to y0.K_2.a for most DetailCard texts.
     */
    public static final y0.K_2 TitleStyle;
    public static final y0.K_2 BodyStyle;
    public static final y0.K_2 HeadlineStyle;
    public static final y0.K_2 BodyStyle2;
    public static final y0.K_2 CaptionStyle;
    public static final y0.K_2 ButtonStyle;
    public static final y0.K_2 EmphasisStyle;
    public static final y0.K_2 ButtonStyle2;
    public static final float DividerThickness;
    public static final float BadgeSize;
    public static final float CornerRadius;

    /**
     * Renders one PolicyUiState. It shows a fixed pair of countdown strings when showCountdown is
     * true, and otherwise countdownText, an optional promptText and the item count. The avatar
     * always follows, and when showDetails is true a section-count subtitle and an optional
     * validity line come after it.
     */
    public static final void DetailCard(
            final PolicyUiState state,
            final String title,
            final String capabilities,
            final String promptText,
            final String countdownText,
            final boolean showCountdown,
            final int resourceCount,
            final int sectionCount,
            final boolean showDetails,
            D.u_2 composer,
            final int $changed
    ) {
        composer.d0(2129033112);
        // Bit flags telling the composer which arguments changed since the last composition.
        int $dirty = $changed;
        // Mask 6 covers bits 1-2 of state's group; only when the caller left both clear does
        // composer.i decide between 4 and 2. Each later parameter uses the same scheme three bits
        // higher, e.g. title at 48/32/16 and showDetails at 100663296 (6 << 24).
        if (($changed & 6) == 0) {
            $dirty |= composer.i(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.g(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.g(capabilities) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.g(promptText) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.g(countdownText) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.h(showCountdown) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composer.e(resourceCount) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composer.e(sectionCount) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= composer.h(showDetails) ? 67108864 : 33554432;
        }

        // The second argument is false only when bit 0 is clear and every one of the nine groups
        // has its bit 3g+1 set, i.e. carries the 2 code. A changed title gives 32 instead of 16,
        // clears bit 4 in the masked value, and so makes the argument true.
        if (composer.T($dirty & 1, ($dirty & 0x2492493) != 0x2492492)) {
            // The icon comes from state.mode through GuardBanner.iconFor, and the flag words 384
            // and 24 are constants that take no bits from $dirty.
            ShieldIcon.show(GuardBanner.iconFor(state.mode), AppColors.accent, CardCornerRadius, null, 0.0f, composer, 384, 24);

            final P.m_2 modifier2 = androidx.compose.foundation.layout.a.f(ModifierCompanion.INSTANCE, SetupSpaceSm);
            StringResources.spacer(composer, modifier2);
            // textColor is read once and reused for the title, the first countdown string and
            // countdownText, while the other styled texts pass 0L in that slot.
            long textColor = AppColors.textPrimary;
            // ($dirty >> 3) & 14 moves title's group (bits 4-6) into the first-argument slot. For
            // example, title code 4 at bit 5 (32) becomes 4.
            AudioScreenKt.SimpleText(title, null, y0.K_2.a(BodyStyle2, textColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, ($dirty >> 3) & 14, 1018);

            final P.m_2 modifier3 = androidx.compose.foundation.layout.a.f(ModifierCompanion.INSTANCE, DetailSpaceSm);
            StringResources.spacer(composer, modifier3);
            final P.m_2 modifier4 = androidx.compose.foundation.layout.a.w(ModifierCompanion.INSTANCE, 0.0f, DetailColumnWidth, 1);
            // capabilities sits at bits 7-9, so a shift of 6 aligns it, and 432 is OR-ed in as
            // constant bits.
            AudioScreenKt.SimpleText(capabilities, modifier4, BodyStyle, 0, false, 0, 0, composer, (($dirty >> 6) & 14) | 432, 1016);

            final P.m_2 modifier5 = androidx.compose.foundation.layout.a.f(ModifierCompanion.INSTANCE, DetailSpaceSm);
            StringResources.spacer(composer, modifier5);
            // Each branch starts with a composer.c0 call with its own key and ends with
            // composer.q(false), so the calls stay paired whichever way showCountdown goes.
            if (showCountdown) {
                composer.c0(-2050804240);
                // This branch ignores countdownText and promptText. It shows one string from
                // stringResource and a second from SpacedText.stringAfterSpacer, which also
                // receives DetailSpaceSm and the modifier companion.
                final String countdownLabel = StringResources.stringResource(2131493172, composer);
                final P.m_2 modifier6 = androidx.compose.foundation.layout.a.w(ModifierCompanion.INSTANCE, 0.0f, DetailColumnWidth, 1);
                final y0.K_2 textStyle1 = y0.K_2.a(BodyStyle2, textColor, 0L, null, 0L, null, 3, 0L, 16744446);
                AudioScreenKt.SimpleText(countdownLabel, modifier6, textStyle1, 0, false, 0, 0, composer, 48, 1016);

                final String detailCountdown = SpacedText.stringAfterSpacer(ModifierCompanion.INSTANCE, DetailSpaceSm, composer, 2131493173, composer);
                final P.m_2 modifier7 = androidx.compose.foundation.layout.a.w(ModifierCompanion.INSTANCE, 0.0f, DetailColumnWidth, 1);
                final y0.K_2 textStyle2 = y0.K_2.a(BodyStyle2, 0L, 0L, null, 0L, null, 3, 0L, 16744447);
                AudioScreenKt.SimpleText(detailCountdown, modifier7, textStyle2, 0, false, 0, 0, composer, 48, 1016);
                composer.q(false);
            } else {
                composer.c0(-2050237343);
                // countdownText's group is at bits 13-15 (16384/8192), so a shift of 12 brings it
                // to bits 1-3.
                AudioScreenKt.SimpleText(countdownText, null, y0.K_2.a(HeadlineStyle, textColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, ($dirty >> 12) & 14, 1018);
                // An empty promptText skips the spacer and text but still emits a c0/q pair with
                // key -2138074262. That same key is used by every empty branch in this method.
                if (promptText.length() > 0) {
                    composer.c0(-2050123821);
                    final P.m_2 modifier8 = androidx.compose.foundation.layout.a.f(ModifierCompanion.INSTANCE, DetailSpaceXs);
                    StringResources.spacer(composer, modifier8);
                    final P.m_2 modifier9 = androidx.compose.foundation.layout.a.w(ModifierCompanion.INSTANCE, 0.0f, DetailColumnWidth, 1);
                    final y0.K_2 textStyle3 = y0.K_2.a(BodyStyle2, 0L, 0L, null, 0L, null, 3, 0L, 16744447);
                    // promptText's group is at bits 10-12 (2048/1024), so it is shifted by 9, and
                    // 48 is OR-ed in as a constant.
                    AudioScreenKt.SimpleText(promptText, modifier9, textStyle3, 0, false, 0, 0, composer, ($dirty >> 9) & 14 | 48, 1016);
                    composer.q(false);
                } else {
                    composer.c0(-2138074262);
                    composer.q(false);
                }
                // state is the first parameter both here and in ItemCountLabel, so its group
                // passes unshifted as $dirty & 14.
                ItemCountLabel(state, composer, 48 | ($dirty & 14));
                composer.q(false);
            }

            final P.m_2 modifier10 = androidx.compose.foundation.layout.a.f(ModifierCompanion.INSTANCE, DetailSpaceLg);
            StringResources.spacer(composer, modifier10);
            // Both conditions are needed: a RESTING reason with 0 seconds left draws the avatar as
            // not resting.
            final boolean isResting = state.lockReason == LockReason.RESTING && state.restRemainingSeconds > 0L;
            // ($dirty >> 6) & 57344 takes bits 19-21, which is resourceCount's group
            // (1048576/524288), and moves it to bits 13-15, the fifth-argument slot where
            // resourceCount is passed.
            UserAvatar.draw(
                    state.userIconUrl,
                    ButtonHeight,
                    null,
                    isResting,
                    resourceCount,
                    composer,
                    48 | (($dirty >> 6) & 57344)
            );

            if (showDetails) {
                composer.c0(-2049447773);
                final P.m_2 modifier11 = androidx.compose.foundation.layout.a.f(ModifierCompanion.INSTANCE, DetailSpaceMd);
                StringResources.spacer(composer, modifier11);
                // sectionCount is boxed into the format-argument array. resourceCount goes only to
                // the avatar, not to this text.
                final String subtitle = StringResources.formattedString(2131493148, new Object[]{sectionCount}, composer);
                AudioScreenKt.SimpleText(subtitle, null, CaptionStyle, 0, false, 0, 0, composer, 384, 1018);
                // The validity line appears only when StringUtils.isBlank rejects
                // state.validUntil, and the same string is then shown as is.
                if (!StringUtils.isBlank(state.validUntil)) {
                    composer.c0(-2049234617);
                    final P.m_2 modifier12 = androidx.compose.foundation.layout.a.f(ModifierCompanion.INSTANCE, DetailSpaceSm);
                    StringResources.spacer(composer, modifier12);
                    final P.m_2 modifier13 = androidx.compose.foundation.layout.a.w(ModifierCompanion.INSTANCE, 0.0f, DetailColumnWidth, 1);
                    final y0.K_2 textStyle4 = y0.K_2.a(BodyStyle2, 0L, 0L, null, 0L, null, 3, 0L, 16744447);
                    final String warning = state.validUntil;
                    AudioScreenKt.SimpleText(warning, modifier13, textStyle4, 0, false, 0, 0, composer, 48, 1016);
                } else {
                    composer.c0(-2138074262);
                }
                // This q(false) closes whichever inner c0 ran, and the next one closes the outer
                // group, so both showDetails branches end balanced.
                composer.q(false);
            } else {
                composer.c0(-2138074262);
            }
            composer.q(false);
        } else {
            composer.W();
        }
        // The restart object gets the caller's $changed rather than $dirty, so a rerun starts from
        // the bits the caller supplied.
        ScopeInvalidator it = composer.u();
        if (it != null) {
            it.composition = new SetupContentLambda(state, title, capabilities, promptText, countdownText, showCountdown, resourceCount, sectionCount, showDetails, $changed);
        }
    }

    /**
     * Parameters 4 to 10 are optional. Bit 1 << (p - 1) of $default marks parameter p as
     * defaulted, from 8 for containerColor to 512 for muteSystemSounds. All values go on to
     * ButtonContent, with size wrapped in J0.f_2.
     */
    public static final void ActionButton(
            final String text,
            final ActionCallback onClick,
            final float size,
            final U.t_2 containerColor,
            final boolean isDisabled,
            final boolean lockVolume,
            final boolean forceVolume,
            final y0.K_2 restoreVolumeAfter,
            final float maxVolume,
            final u3.c_2 muteSystemSounds,
            D.u_2 composer,
            final int $changed,
            final int $default
    ) {
        composer.d0(-1447890755);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.g(text) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.i(onClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.d(size) ? 256 : 128;
        }
        // containerColor2 and $dirty take turns as the accumulator. A defaulted parameter gets
        // both low bits of its group, e.g. 3072 for bits 10-11, without calling the composer.
        int containerColor2 = $dirty;
        if (($default & 8) != 0) {
            containerColor2 = $dirty | 3072;
        } else if (($changed & 3072) == 0) {
            containerColor2 = $dirty | (composer.g(containerColor) ? 2048 : 1024);
        }
        $dirty = containerColor2;
        if (($default & 16) != 0) {
            $dirty = containerColor2 | 24576;
        } else if (($changed & 24576) == 0) {
            $dirty = containerColor2 | (composer.h(isDisabled) ? 16384 : 8192);
        }
        containerColor2 = $dirty;
        if (($default & 32) != 0) {
            containerColor2 = $dirty | 196608;
        } else if (($changed & 196608) == 0) {
            containerColor2 = $dirty | (composer.h(lockVolume) ? 131072 : 65536);
        }
        $dirty = containerColor2;
        if (($default & 64) != 0) {
            $dirty = containerColor2 | 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty = containerColor2 | (composer.h(forceVolume) ? 1048576 : 524288);
        }
        containerColor2 = $dirty;
        if (($default & 128) != 0) {
            containerColor2 = $dirty | 12582912;
        } else if (($changed & 12582912) == 0) {
            containerColor2 = $dirty | (composer.g(restoreVolumeAfter) ? 8388608 : 4194304);
        }
        $dirty = containerColor2;
        if (($default & 256) != 0) {
            $dirty = containerColor2 | 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty = containerColor2 | (composer.d(maxVolume) ? 67108864 : 33554432);
        }
        containerColor2 = $dirty;
        if (($default & 512) != 0) {
            containerColor2 = $dirty | 805306368;
        } else if (($changed & 805306368) == 0) {
            containerColor2 = $dirty | (composer.i(muteSystemSounds) ? 536870912 : 268435456);
        }
        U.t_2 containerColorResolved;
        boolean isDisabledResolved;
        boolean lockVolumeResolved;
        boolean forceVolumeResolved;
        y0.K_2 restoreVolumeAfterResolved;
        float maxVolumeResolved;
        u3.c_2 muteSystemSoundsResolved;
        // 0x12492493 extends the check to a tenth group at bits 28-30 for muteSystemSounds. A
        // defaulted group has both low bits set, which includes the tested bit, so it counts as
        // unchanged.
        if (composer.T(containerColor2 & 1, (containerColor2 & 0x12492493) != 0x12492492)) {
            containerColorResolved = ($default & 8) != 0 ? null : containerColor;
            isDisabledResolved = ($default & 16) != 0 ? false : isDisabled;
            lockVolumeResolved = ($default & 32) != 0 ? false : lockVolume;
            forceVolumeResolved = ($default & 64) != 0 ? true : forceVolume;
            restoreVolumeAfterResolved = ($default & 128) != 0 ? TitleStyle : restoreVolumeAfter;
            maxVolumeResolved = ($default & 256) != 0 ? IconSize2 : maxVolume;
            muteSystemSoundsResolved = ($default & 512) != 0 ? null : muteSystemSounds;
            // Each group moves to the slot of the ButtonContent parameter it feeds. Bits 1-9 stay,
            // containerColor through forceVolume shift up 3 past the null modifier's group, and
            // maxVolume stays at 25-27. restoreVolumeAfter shifts 6 to 28-30, and muteSystemSounds
            // moves to the second word via >> 27, with 384 OR-ed in there. The trailing 2056 is 8
            // | 2048, marking modifier and containerSize as defaulted.
            ButtonContent(
                    text,
                    onClick,
                    new J0.f_2(size),
                    null,
                    containerColorResolved,
                    isDisabledResolved,
                    lockVolumeResolved,
                    forceVolumeResolved,
                    maxVolumeResolved,
                    restoreVolumeAfterResolved,
                    muteSystemSoundsResolved,
                    null,
                    composer,
                    (containerColor2 & 0x3FE | (containerColor2 << 3) & 0xE000 | (containerColor2 << 3) & 0x70000 | (containerColor2 << 3) & 0x380000 | (containerColor2 << 3) & 0x1C00000 | (containerColor2 & 0xE000000) | ((containerColor2 << 6) & 0x70000000)),
                    ((containerColor2 >> 27) & 14) | 384,
                    2056
            );
        } else {
            // When the body is skipped the raw arguments are kept, so the restart object captures
            // what the caller passed.
            composer.W();
            containerColorResolved = containerColor;
            isDisabledResolved = isDisabled;
            lockVolumeResolved = lockVolume;
            forceVolumeResolved = forceVolume;
            restoreVolumeAfterResolved = restoreVolumeAfter;
            maxVolumeResolved = maxVolume;
            muteSystemSoundsResolved = muteSystemSounds;
        }
        ScopeInvalidator it = composer.u();
        if (it != null) {
            it.composition = new PermissionContract(
                    text,
                    onClick,
                    size,
                    containerColorResolved,
                    isDisabledResolved,
                    lockVolumeResolved,
                    forceVolumeResolved,
                    restoreVolumeAfterResolved,
                    maxVolumeResolved,
                    muteSystemSoundsResolved,
                    $changed,
                    $default
            );
        }
    }

    /**
     * Shared button body. It resolves defaults for parameters 4 to 12 and, when minTouchSize is
     * non-null, passes its h with the modifier to a.u. It then hands AudioScreenKt.scaleButton a
     * remembered PressableButtonContent lambda, with 1.05f as the fifth argument.
     */
    public static final void ButtonContent(
            final String label,
            final ActionCallback onClick,
            final J0.f_2 minTouchSize,
            final P.m_2 modifier,
            final U.t_2 colorScheme,
            final boolean textColor,
            final boolean spinner,
            final boolean showSpinner,
            final float strokeWidth,
            final y0.K_2 textStyle,
            final u3.c_2 iconContent,
            final u3.c_2 containerSize,
            D.u_2 composer,
            final int $changed,
            final int $changed1,
            final int $default
    ) {
        composer.d0(-1961098641);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.g(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.i(onClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.g(minTouchSize) ? 256 : 128;
        }
        int minTouchSize2 = $dirty;
        if (($default & 8) != 0) {
            minTouchSize2 = $dirty | 3072;
        } else if (($changed & 3072) == 0) {
            minTouchSize2 = $dirty | (composer.g(modifier) ? 2048 : 1024);
        }
        $dirty = minTouchSize2;
        if (($default & 16) != 0) {
            $dirty = minTouchSize2 | 24576;
        } else if (($changed & 24576) == 0) {
            $dirty = minTouchSize2 | (composer.g(colorScheme) ? 16384 : 8192);
        }
        minTouchSize2 = $dirty;
        if (($default & 32) != 0) {
            minTouchSize2 = $dirty | 196608;
        } else if (($changed & 196608) == 0) {
            minTouchSize2 = $dirty | (composer.h(textColor) ? 131072 : 65536);
        }
        $dirty = minTouchSize2;
        if (($default & 64) != 0) {
            $dirty = minTouchSize2 | 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty = minTouchSize2 | (composer.h(spinner) ? 1048576 : 524288);
        }
        minTouchSize2 = $dirty;
        if (($default & 128) != 0) {
            minTouchSize2 = $dirty | 12582912;
        } else if (($changed & 12582912) == 0) {
            minTouchSize2 = $dirty | (composer.h(showSpinner) ? 8388608 : 4194304);
        }
        $dirty = minTouchSize2;
        if (($default & 256) != 0) {
            $dirty = minTouchSize2 | 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty = minTouchSize2 | (composer.d(strokeWidth) ? 67108864 : 33554432);
        }
        minTouchSize2 = $dirty;
        // When bit 512 of $default is set, composer.g is never called and the group gets 268435456
        // (the 2 code), unlike the other defaulted groups. That group is cleared further down with
        // 0x8fffffff.
        if (($changed & 805306368) == 0) {
            minTouchSize2 |= ($default & 512) == 0 && composer.g(textStyle) ? 536870912 : 268435456;
        }
        // The second word tracks iconContent, containerSize and a third group checked against
        // null, with defaults at $default bits 1024, 2048 and 4096.
        int textStyle2 = $changed1;
        if (($default & 1024) != 0) {
            textStyle2 |= 6;
        } else if (($changed1 & 6) == 0) {
            textStyle2 |= composer.i(iconContent) ? 4 : 2;
        }
        int iconContent2 = textStyle2;
        if (($default & 2048) != 0) {
            iconContent2 = textStyle2 | 48;
        } else if (($changed1 & 48) == 0) {
            iconContent2 = textStyle2 | (composer.i(containerSize) ? 32 : 16);
        }
        if (($default & 4096) != 0) {
            iconContent2 |= 384;
        } else if (($changed1 & 384) == 0) {
            iconContent2 |= composer.i(null) ? 256 : 128;
        }
        P.m_2 resolvedModifier = modifier;
        U.t_2 resolvedColorScheme = colorScheme;
        boolean resolvedTextColor = textColor;
        boolean resolvedSpinner = spinner;
        boolean resolvedShowSpinner = showSpinner;
        float resolvedStrokeWidth = strokeWidth;
        y0.K_2 resolvedTextStyle = textStyle;
        u3.c_2 resolvedIconContent = iconContent;
        u3.c_2 resolvedContainerSize = containerSize;
        // The second word is tested the same way: 147 and 146 are 0x93 and 0x92, covering bit 0
        // and bits 1, 4 and 7 of its three groups, so any change there also lets the body run.
        if (composer.T((minTouchSize2 & 1) != 0 ? 1 : 0, (minTouchSize2 & 0x12492493) != 0x12492492 || (iconContent2 & 147) != 146)) {
            composer.Y();
            // Defaults are applied when bit 0 of $changed is clear or composer.C() is true.
            // Otherwise every parameter keeps its passed value.
            if (($changed & 1) != 0 && !composer.C()) {
                // Defaults were already applied by an earlier composition.
                composer.W();
                if (($default & 512) != 0) {
                    // 0x8fffffff clears bits 28-30, the textStyle group, whenever textStyle is
                    // defaulted on either path.
                    minTouchSize2 &= 0x8fffffff;
                }
            } else {
                if (($default & 8) != 0) {
                    resolvedModifier = ModifierCompanion.INSTANCE;
                }
                resolvedColorScheme = ($default & 16) != 0 ? null : colorScheme;
                resolvedTextColor = ($default & 32) != 0 ? false : textColor;
                resolvedSpinner = ($default & 64) != 0 ? false : spinner;
                resolvedShowSpinner = ($default & 128) != 0 ? true : showSpinner;
                // The int 48 widens to 48f for the default stroke width.
                resolvedStrokeWidth = ($default & 256) != 0 ? 48 : strokeWidth;
                if (($default & 512) != 0) {
                    resolvedTextStyle = K2.h_2.g;
                    minTouchSize2 &= 0x8fffffff;
                } else {
                    resolvedTextStyle = textStyle;
                }
                resolvedIconContent = ($default & 1024) != 0 ? null : iconContent;
                resolvedContainerSize = ($default & 2048) != 0 ? null : containerSize;
            }
            composer.r();
            // ActionButton always passes a non-null J0.f_2, so the unbounded path is reached only
            // by other callers passing null.
            final P.m_2 sizedModifier = minTouchSize != null ? androidx.compose.foundation.layout.a.u(resolvedModifier, minTouchSize.h) : resolvedModifier;

            // The lambda captures showSpinner, spinner, textColor, strokeWidth, label and
            // textStyle in that order, so label and textStyle reach the button only through it.
            final L.d_2 content = ComposableLambdas.rememberLambda(1841677485,
                    new PressableButtonContent(resolvedShowSpinner, resolvedSpinner, resolvedTextColor, resolvedStrokeWidth, label, resolvedTextStyle)
                    , composer);
            int shiftedDirty = minTouchSize2 >> 3;
            int shiftedDirty1 = iconContent2 << 15;
            // onClick moves from bits 4-6 to 1-3, showSpinner from 22-24 to 7-9, and colorScheme
            // from 13-15 to 10-12, matching the first, third and fourth arguments. Shifting the
            // second word by 15 puts iconContent at 16-18 and containerSize at 19-21, the sixth
            // and seventh arguments, and 0xC06000 is added as constant bits.
            AudioScreenKt.scaleButton(onClick, sizedModifier, resolvedShowSpinner, resolvedColorScheme, 1.05f, resolvedIconContent, resolvedContainerSize, content, composer,
                    shiftedDirty1 & 0x380000 | (shiftedDirty & 0x1C00 | (shiftedDirty & 0xE | 0xC06000 | (minTouchSize2 >> 15) & 0x380) | 0x70000 & shiftedDirty1), 0);
        } else {
            composer.W();
        }
        ScopeInvalidator it = composer.u();
        if (it != null) {
            // On the skipped path resolvedModifier and the others still hold the passed values, so
            // ScaffoldLambda captures either the defaults or the caller's arguments, never a mix
            // from one run.
            it.composition = new ScaffoldLambda(
                    label,
                    onClick,
                    minTouchSize,
                    resolvedModifier,
                    resolvedColorScheme,
                    resolvedTextColor,
                    resolvedSpinner,
                    resolvedShowSpinner,
                    resolvedStrokeWidth,
                    resolvedTextStyle,
                    resolvedIconContent,
                    resolvedContainerSize,
                    $changed,
                    $changed1,
                    $default
            );
        }
    }

    /**
     * Places mode, iconSize and remaining as three texts with 1 in the sixth argument inside one
     * layout node measured by PolicyRowLayout. The node's modifier is built from ContentWidth2 and
     * MinWidth.
     */
    public static final void LabelRow(
            final String mode,
            final String iconSize,
            final String remaining,
            D.u_2 composer,
            final int $changed
    ) {
        composer.d0(211689525);
        // Unlike the other functions, this ORs in all three composer.g results without first
        // checking whether $changed already holds them. 0x93 against 0x92 then tests bit 0 and the
        // three groups.
        int $dirty = $changed | (composer.g(mode) ? 4 : 2) | (composer.g(iconSize) ? 32 : 16) | (composer.g(remaining) ? 256 : 128);
        if (composer.T($dirty & 1, ($dirty & 0x93) != 0x92)) {
            final P.m_2 rowModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.u(ModifierCompanion.INSTANCE, ContentWidth2), MinWidth);
            // When composer.Q gives ComposerCompanion.EMPTY, PolicyRowLayout.INSTANCE is handed to
            // composer.m0. Otherwise the value from Q is cast and used as the measure policy.
            Object cached = composer.Q();
            if (cached == ComposerCompanion.EMPTY) {
                cached = PolicyRowLayout.INSTANCE;
                composer.m0(cached);
            }
            final LayoutPolicy localPolicyRow = (LayoutPolicy) cached;
            final long compoundKey = composer.T;
            // The 64-bit value is folded to an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            final int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            final D.t0_2 currentCompositionLocalMap = composer.m();
            final P.m_2 modifier3 = LayoutModifiers.materialize(composer, rowModifier);
            final NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            int $dirty3 = $dirty;
            composer.f0();
            // Creates the layout node on first composition, reuses it afterwards.
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            ComposeHelpers.update(composer, localPolicyRow, ComposeNodeKeys.SET_MEASURE_POLICY);
            ComposeHelpers.update(composer, currentCompositionLocalMap, ComposeNodeKeys.SET_LOCAL_MAP);
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written when composer.S is true or when v3.j_2.a(composer.Q(),
            // keyHash) returns false.
            if (composer.S || !v3.j_2.a(composer.Q(), keyHash)) {
                NodeApplier.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeHelpers.update(composer, modifier3, ComposeNodeKeys.SET_MODIFIER);
            // Each text takes its own group from $dirty3 shifted by 0, 3 and 6 into bits 1-3, plus
            // the constant bits 0x180180.
            AudioScreenKt.SimpleText(mode, null, ButtonStyle, 0, false, 1, 0, composer, ($dirty3 & 14) | 0x180180, 954);
            AudioScreenKt.SimpleText(iconSize, null, EmphasisStyle, 0, false, 1, 0, composer, (($dirty3 >> 3) & 14) | 0x180180, 954);
            AudioScreenKt.SimpleText(remaining, null, ButtonStyle2, 0, false, 1, 0, composer, (($dirty3 >> 6) & 14) | 0x180180, 954);
            // q(true) comes after the three texts and matches the f0 call made before the node was
            // set up.
            composer.q(true);
        } else {
            composer.W();
        }
        ScopeInvalidator it = composer.u();
        if (it != null) {
            // GuardSectionLambda takes $changed first and 0 between mode and iconSize, so its
            // argument order differs from LabelRow's.
            it.composition = new GuardSectionLambda($changed, mode, 0, iconSize, remaining);
        }
    }
}
