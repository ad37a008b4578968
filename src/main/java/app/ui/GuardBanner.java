/*
 * Renders a guard status banner for a given card color: the current policy UI state is turned by
 * toGuardState into a BadgeState, which drives a mode label, a shield or cloud icon, accent colors
 * and an optional countdown ring. GuardBannerBody picks a dark or light accent set from the card
 * color's luminance. It joins the mode label, guard label and formatted duration into one text,
 * wraps it in a TextLambda and passes it with the row modifier to v0.l_2.a. It calls
 * drawCountdownRing only while the state is counting. formatDuration feeds both the ring text and
 * that joined label, and each composable hands a restart lambda the exact arguments it was called
 * with.
 */
package app.ui;

import app.policy.FlowWrapper;
import app.policy.PolicyMode;
import app.policy.TextLambda;
import app.policy3.BindingMode;
import app.policy3.EnforcementMode;
import app.policy3.PolicyUiState;
import app.policy3.ResultUtils;
import app.policy3.SessionPhase;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.IconType;
import app.theme.ShieldIcon;

/**
 * Serves purely as a holder of static constants and functions; no instance state exists.
 */
public abstract class GuardBanner {
    /**
     * Side length given to the box that holds the ring canvas and its duration text.
     */
    public static final float bannerSize = (float)30;
    public static final float ringStrokeWidth = (float)2.5;
    /**
     * Accent set used on dark cards, where luminance is below 0.5; on light cards AppColors green,
     * orange and red are used instead, and accentGray replaces accentNeutral as the neutral
     * accent.
     */
    public static final long accentGreen = W.r_2.e(4280584765L);
    public static final long accentOrange = W.r_2.e(4291376128L);
    public static final long accentRed = W.r_2.e(4292280341L);
    public static final long accentGray = W.r_2.e(4289638066L);
    public static final long accentNeutral = W.r_2.e(4285427315L);

    /**
     * Draws the countdown ring: n is the seconds shown as text, n2 the progress fraction, n3 the
     * ring color and n4 the card color, which also styles the text. n5 carries per-argument change
     * bits in three-bit groups: n in 0xE, n2 in 0x70, n3 in 0x380 and n4 in 0x1C00.
     */
    public static final void drawCountdownRing(final long n, final float n2, final long n3, final long n4, D.u_2 startRestartGroup, final int n5) {
        startRestartGroup.d0(-1400805227);
        int n6;
        // When a group arrives as zero, the composer's answer for that argument fills it: the
        // higher code (4, 32, 256, 2048) when the check returns true, the lower code (2, 16, 128,
        // 1024) otherwise.
        if ((n5 & 0x6) == 0x0) {
            n6 = ((startRestartGroup.f(n) ? 4 : 2) | n5);
        }
        else {
            n6 = n5;
        }
        int n7 = n6;
        if ((n5 & 0x30) == 0x0) {
            int n8;
            if (startRestartGroup.d(n2)) {
                n8 = 32;
            }
            else {
                n8 = 16;
            }
            n7 = (n6 | n8);
        }
        int n9 = n7;
        if ((n5 & 0x180) == 0x0) {
            int n10;
            if (startRestartGroup.f(n3)) {
                n10 = 256;
            }
            else {
                n10 = 128;
            }
            n9 = (n7 | n10);
        }
        int n11 = n9;
        if ((n5 & 0xC00) == 0x0) {
            int n12;
            if (startRestartGroup.f(n4)) {
                n12 = 2048;
            }
            else {
                n12 = 1024;
            }
            n11 = (n9 | n12);
        }
        // 0x492 is the sum of the four lower codes; the second argument is false only when every
        // group has its lower-code bit set and bit 0 is clear, and in that case the else branch
        // calls W() instead of drawing.
        if (startRestartGroup.T(n11 & 0x1, (n11 & 0x493) != 0x492)) {
            final P.m_2 s = androidx.compose.foundation.layout.a.s(P.j_2.a, GuardBanner.bannerSize);
            final m0.I_2 measurePolicy = t.i_2.d(P.b_2.l);
            final long compositeKeyHash = startRestartGroup.T;
            // Folds the 64-bit key hash into an int by XORing its upper half into the lower one;
            // for example 0x100000002 gives 3.
            final int keyHash = (int)(compositeKeyHash ^ compositeKeyHash >>> 32);
            final D.t0_2 compositionContext = startRestartGroup.m();
            final P.m_2 materialized = K.c_2.M(startRestartGroup, s);
            final o0.e_2 constructor = o0.f_2.b;
            startRestartGroup.f0();
            if (startRestartGroup.S) {
                startRestartGroup.l(constructor);
            }
            else {
                startRestartGroup.p0();
            }
            D.b_2.C(startRestartGroup, measurePolicy, o0.f_2.f);
            D.b_2.C(startRestartGroup, compositionContext, o0.f_2.e);
            final o0.d_2 setCompositeKeyHash = o0.f_2.g;
            // The key hash is written again only when S is set or the value read back by Q()
            // differs from keyHash, so an unchanged key is not rewritten.
            if (startRestartGroup.S || !v3.j_2.a(startRestartGroup.Q(), keyHash)) {
                c3.v_2.w(keyHash, startRestartGroup, keyHash, setCompositeKeyHash);
            }
            D.b_2.C(startRestartGroup, materialized, o0.f_2.d);
            // Redraw when the progress, the ring color or the card color changed
            final int changed = ((n11 & 0x1C00) == 2048 ? 1 : 0) | ((n11 & 0x70) == 32 ? 1 : 0) | ((n11 & 0x380) == 256 ? 1 : 0);
            Object it = startRestartGroup.Q();
            // The drawer lives in the composer slot and is reused across recompositions; it is
            // rebuilt only when a change flag is set or the slot still holds the D.n_2.a marker.
            // The displayed seconds n are not part of the check because only the text uses them.
            if (changed != 0 || it == D.n_2.a) {
                // Argument order matters here: progress first, then the card color n4, then the
                // ring color n3, the reverse of this method's n3, n4 order.
                final CircularProgressDrawer drawer = new CircularProgressDrawer(n2, n4, n3);
                startRestartGroup.m0(drawer);
                it = drawer;
            }
            ResultUtils.Canvas(androidx.compose.foundation.layout.a.c, (kotlin.jvm.functions.Function1)it, startRestartGroup, 6);
            // The duration text comes from formatDuration and is styled from
            // AppTypography.labelLarge together with n4.
            D3.j_2.b(formatDuration(n), null, y0.K_2.a(AppTypography.labelLarge, n4, x3.a.w(10), null, 0L, null, 3, 0L, 16744444), 0, false, 1, 0, startRestartGroup, 1572864, 954);
            startRestartGroup.q(true);
        }
        else {
            startRestartGroup.W();
        }
        final D.z0_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            // The restart lambda gets the original n5, not the computed n11, so a restarted call
            // fills the change groups itself again.
            endRestartGroup.d = new BorderLambda(n, n2, n3, n4, n5);
        }
    }

    /**
     * Builds the banner row for cardColor; changed uses the same three-bit scheme, with
     * cardColor's group in 0xE.
     */
    public static final void GuardBannerBody(long cardColor, D.u_2 composer, int changed) {
        composer.d0(-1758695047);
        int n;
        if ((changed & 0x6) == 0x0) {
            n = changed | (composer.f(cardColor) ? 4 : 2);
        }
        else {
            n = changed;
        }
        // (n & 3) != 2 is false only when bit 1 is set and bit 0 is clear; then the else branch
        // calls W() and the drawing code is bypassed.
        if (composer.T(n & 1, (n & 3) != 2)) {
            Object it = composer.Q();
            D.b0_2 empty = D.n_2.a;
            if (it == empty) {
                // The FlowWrapper around PolicyMode.state is created once and cached in the slot,
                // so later recompositions pass the same instance to D.b_2.m; the initial value
                // comes from converting the current PolicyMode.state.h value with toGuardState.
                it = I3.y_2.e(new FlowWrapper(PolicyMode.state, 4));
                composer.m0(it);
            }
            final D.Y0_2 guardState = D.b_2.m((I3.d_2)it, GuardBanner.toGuardState((PolicyUiState)PolicyMode.state.h.getValue()), null, composer, 0, 2);
            // Mode ordinals 0, 1 and 2 pick one of three string resources; any other ordinal
            // throws F3.t_2.
            final int n2 = ((BadgeState)guardState.getValue()).mode.ordinal();
            String modeLabel;
            if (n2 == 0) {
                modeLabel = q1.d_2.A(2131493258, composer);
            }
            else if (n2 == 1) {
                modeLabel = q1.d_2.A(2131493254, composer);
            }
            else if (n2 == 2) {
                modeLabel = q1.d_2.A(2131493249, composer);
            }
            else {
                throw new F3.t_2(0);
            }
            // These two strings become the guard label for guard ordinals 1 and 2; ordinal 0 has
            // no guard label.
            final String stringResource = q1.d_2.A(2131493637, composer);
            final String stringResource2 = q1.d_2.A(2131493407, composer);
            // Relative luminance of the card color decides between the dark and the light accent set
            final X.c_2 colorSpace = W.v_2.g(cardColor);
            if (!X.b_2.a(colorSpace.b, X.b_2.a)) {
                W.F_2.a("The specified color must be encoded in an RGB color space. The supplied color space is " + X.b_2.b(colorSpace.b));
            }
            final X.m_2 transfer = ((X.q)colorSpace).p;
            // Each channel goes through transfer.a before the weights 0.2126, 0.7152 and 0.0722
            // are applied; the sum is clamped to 0..1 and a value below 0.5 marks a dark card. A
            // black card gives 0, so the GuardBanner accents apply, while white gives 1, so the
            // AppColors ones do.
            final double redLinear = transfer.a(W.v_2.i(cardColor));
            final double greenLinear = transfer.a(W.v_2.h(cardColor));
            float luminance = (float)(transfer.a(W.v_2.f(cardColor)) * 0.0722 + (greenLinear * 0.7152 + redLinear * 0.2126));
            if (luminance < 0.0f) {
                luminance = 0.0f;
            }
            final boolean ab = (luminance > 1.0f ? 1.0f : luminance) < 0.5f;
            final long green = ab ? GuardBanner.accentGreen : AppColors.green;
            final long orange = ab ? GuardBanner.accentOrange : AppColors.orange;
            final long red = ab ? GuardBanner.accentRed : AppColors.red;
            final long neutral = ab ? GuardBanner.accentNeutral : GuardBanner.accentGray;
            long copyWithAlpha;
            // Icon accent: mode NONE uses W.v_2.c(0.55f, cardColor), PARENT_OVERRIDE uses the
            // neutral accent and every other case uses green; the chosen value is animated under
            // the label guard-accent.
            if (((BadgeState)guardState.getValue()).mode == BindingMode.NONE) {
                copyWithAlpha = W.v_2.c(0.55f, cardColor);
            }
            else if (((BadgeState)guardState.getValue()).guard == EnforcementMode.PARENT_OVERRIDE) {
                copyWithAlpha = neutral;
            }
            else {
                copyWithAlpha = green;
            }
            final String text = modeLabel;
            final D.Y0_2 animate = l.W_2.a(copyWithAlpha, m.d_2.k(200, 6, null), "guard-accent", composer, 432);
            final IconType guardIcon = GuardBanner.iconFor(((BadgeState)guardState.getValue()).mode);
            final long e = ((BadgeState)guardState.getValue()).remainingSeconds;
            // Remaining seconds above 60 select GREEN, above 30 ORANGE, and 30 or less RED, so 45
            // seconds picks ORANGE. The Signal ordinal 0, 1 or 2 then maps to green, orange or red
            // from the accent set chosen above, and any other ordinal throws.
            final int n3 = ((e > 60L) ? Signal.GREEN : ((e > 30L) ? Signal.ORANGE : Signal.RED)).ordinal();
            long n4;
            if (n3 == 0) {
                n4 = green;
            }
            else if (n3 == 1) {
                n4 = orange;
            }
            else {
                if (n3 != 2) {
                    throw new F3.t_2(0);
                }
                n4 = red;
            }
            final D.Y0_2 animate2 = l.W_2.a(n4, m.d_2.k(200, 6, null), "ring-color", composer, 432);
            // Guard ordinal 0 yields null, which listOfNotNull later drops from the joined label.
            final int n5 = ((BadgeState)guardState.getValue()).guard.ordinal();
            String s;
            if (n5 == 0) {
                s = null;
            }
            else if (n5 == 1) {
                s = stringResource;
            }
            else {
                if (n5 != 2) {
                    throw new F3.t_2(0);
                }
                s = stringResource2;
            }
            final String s2 = s;
            final long total = ((BadgeState)guardState.getValue()).ledgerSeconds;
            long total2;
            // A positive ledger value takes precedence over roundedSeconds; this single value n6
            // feeds both the label duration and the ring text.
            if (total > 0L) {
                total2 = ((BadgeState)guardState.getValue()).ledgerSeconds;
            }
            else {
                total2 = ((BadgeState)guardState.getValue()).seconds;
            }
            final long n6 = total2;
            // Joins the non-null parts with single spaces: mode label, guard label, and the
            // formatted duration only while counting. With guard ordinal 0 and counting off, the
            // result is just the mode label.
            final String joinToString$default = g3.o_2.v0(ResultUtils.listOfNotNull(new String[] { text, s2, (((BadgeState)guardState.getValue()).counting ? formatDuration(n6) : null) }), " ", null, null, null, 62);
            // The TextLambda is rebuilt only when g reports the joined string changed or the slot
            // is empty, so an equal label keeps the same lambda instance.
            final boolean labelChanged = composer.g(joinToString$default);
            Object o = composer.Q();
            if (labelChanged || o == empty) {
                o = new TextLambda(joinToString$default, 5);
                composer.m0(o);
            }
            final P.j_2 companion = P.j_2.a;
            final P.m_2 semantics = v0.l_2.a(companion, (u3.c_2)o);
            final P.d_2 start = P.b_2.r;
            final t.P_2 rememberMeasurePolicy = t.O_2.a(t.e_2.g(6), start, composer, 54);
            final long compositeKeyHash = composer.T;
            final int n7 = (int)(compositeKeyHash ^ compositeKeyHash >>> 32);
            final D.t0_2 compositionContext = composer.m();
            final P.m_2 materialized = K.c_2.M(composer, semantics);
            final o0.e_2 constructor = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            }
            else {
                composer.p0();
            }
            D.b_2.C(composer, rememberMeasurePolicy, o0.f_2.f);
            D.b_2.C(composer, compositionContext, o0.f_2.e);
            final o0.d_2 setCompositeKeyHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), n7)) {
                c3.v_2.w(n7, composer, n7, setCompositeKeyHash);
            }
            D.b_2.C(composer, materialized, o0.f_2.d);
            // A 14-unit element backed by a 0.25 variant of the card color comes before the icon,
            // which is also 14 units and uses the animated guard accent.
            final P.m_2 widthModifier = androidx.compose.foundation.layout.a.u(companion, 1);
            final float n8 = (float)14;
            t.i_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.f(widthModifier, n8), W.v_2.c(0.25f, cardColor), W.r_2.a), composer, 0);
            ShieldIcon.Icon(guardIcon, ((W.v_2)animate.getValue()).a, n8, null, 0.0f, composer, 384, 24);
            if (((BadgeState)guardState.getValue()).counting) {
                composer.c0(453850875);
                final long e2 = ((BadgeState)guardState.getValue()).remainingSeconds;
                long f;
                // Negative totals count as 0, and a total of 0 leaves the ring empty instead of
                // dividing by zero.
                if (((BadgeState)guardState.getValue()).totalSeconds < 0L) {
                    f = 0L;
                }
                else {
                    f = ((BadgeState)guardState.getValue()).totalSeconds;
                }
                float progress;
                if (f <= 0L) {
                    progress = 0.0f;
                }
                else {
                    // The last minute fills the ring relative to 60 seconds
                    final long clamped = D3.j_2.T(e2, 0L, f);
                    // Worked numbers: total 600 and remaining 300 give 300/600 = 0.5; remaining 45
                    // of 600 gives 45/60 = 0.75, so the ring refills for the final minute; with
                    // total 40 the divisor is min(60, 40) = 40, so remaining 20 gives 0.5.
                    if (clamped > 60L) {
                        progress = D3.j_2.R(clamped / (float)f, 0.0f, 1.0f);
                    }
                    else {
                        progress = D3.j_2.R(clamped / (float)Math.min(60L, f), 0.0f, 1.0f);
                    }
                }
                // n << 9 & 0x1C00 moves this call's card-color bits from 0xE into
                // drawCountdownRing's fourth group; a changed color with code 4 becomes 2048,
                // which the drawer cache check tests for.
                drawCountdownRing(n6, progress, ((W.v_2)animate2.getValue()).a, cardColor, composer, n << 9 & 0x1C00);
            }
            else {
                composer.c0(446201253);
            }
            composer.q(false);
            composer.q(true);
        }
        else {
            composer.W();
        }
        final D.z0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The restart lambda keeps the caller's original changed value, not the computed n.
            endRestartGroup.d = new SpacerComposable(cardColor, changed);
        }
    }

    /**
     * Maps the policy UI state to banner values; timers count only while the session is ACTIVE and
     * the guard is ENFORCING, and otherwise the rounded, remaining and total values are all 0.
     */
    public static final BadgeState toGuardState(final PolicyUiState policyUiState) {
        final SessionPhase sessionState = policyUiState.sessionState;
        final long totalSeconds = policyUiState.totalSeconds;
        final boolean b = sessionState == SessionPhase.ACTIVE && policyUiState.guardState == EnforcementMode.ENFORCING;
        long effectiveRemainingSeconds = 0L;
        if (b) {
            if (policyUiState.effectiveRemainingSeconds < 0L) {
                effectiveRemainingSeconds = 0L;
            }
            else {
                effectiveRemainingSeconds = policyUiState.effectiveRemainingSeconds;
            }
        }
        long g;
        if (b) {
            // Rounds the remaining seconds up to a multiple of ten: 41 gives 50, 40 stays 40 and 0
            // stays 0.
            g = (effectiveRemainingSeconds + 9L) / 10L * 10L;
        }
        else {
            g = 0L;
        }
        long f;
        if (b) {
            long a;
            if (totalSeconds < 0L) {
                a = 0L;
            }
            else {
                a = totalSeconds;
            }
            f = a;
        }
        else {
            f = 0L;
        }
        final BindingMode mode = policyUiState.mode;
        final EnforcementMode guardState = policyUiState.guardState;
        // The counting flag also needs a positive remaining time and a positive raw total, so a
        // session with total 0 never shows the ring.
        final boolean b2 = b && effectiveRemainingSeconds > 0L && totalSeconds > 0L;
        long a2;
        // The ledger value is clamped to at least 0 even when not counting.
        if (policyUiState.ledgerRemainingSeconds < 0L) {
            a2 = 0L;
        }
        else {
            a2 = policyUiState.ledgerRemainingSeconds;
        }
        return new BadgeState(mode, guardState, b2, g, effectiveRemainingSeconds, f, a2);
    }

    /**
     * Ordinals 0 and 1 share the shield icon, ordinal 2 uses the cloud icon, and any other ordinal
     * throws F3.t_2.
     */
    public static final IconType iconFor(final BindingMode bindingMode) {
        int n = bindingMode.ordinal();
        IconType iconType;
        if (n != 0 && n != 1) {
            if (n == 2) {
                iconType = IconType.Cloud;
            }
            else {
                throw new F3.t_2(0);
            }
        }
        else {
            iconType = IconType.Shield;
        }
        return iconType;
    }

    /**
     * Negatives show as 0s and values under 60 as whole seconds; larger values are rounded to the
     * nearest minute before being split into hours and minutes.
     */
    public static final String formatDuration(long max) {
        if (max < 0L) {
            max = 0L;
        }
        if (max < 60L) {
            return max + "s";
        }
        // Adding 30 rounds to the nearest minute: 89 gives 1m, 90 gives 2m, and 3570 gives 60
        // minutes, which prints as 1h.
        final long n = (max + 30L) / 60L;
        final long n2 = n / 60L;
        max = n % 60;
        if (n2 <= 0L) {
            return max + "m";
        }
        if (max == 0L) {
            return n2 + "h";
        }
        // Hours with leftover minutes print the hours, then the minute count passed through
        // D3.i_2.f1 with 2, then m; 3700 seconds round to 62 minutes, so hours 1 and minutes 2 go
        // in.
        return n2 + "h" + D3.i_2.f1(2, String.valueOf(max)) + "m";
    }
}
