/*
 * The quiz answer screens: the question page (PuzzleDetail, with its position, countdown and
 * options), the round's page list (renderPageList), the ready screen's content (ScreenContent),
 * the answer levels to choose from (showSelectableOptions), a title with its subtitle, the
 * remaining count and the rating stars; the buttons' work (launchOnce, launchOnceWithAction,
 * startCacheRefresh: AnswerScreenJobs) and secondsUntil for the countdowns. Each composable hands
 * its restart block the arguments it was called with. Also the pieces other screens share: the loading indicator (a ring of
 * the accent colour, centred where it is placed) in its two forms (LoadingIndicator and
 * showLoadingIndicator, the restart blocks ComposeLambdaSet 10 and 11 call), and starPath, the
 * five-pointed star the mascot drawing (DrawLambdaSet 28) puts beside its body, and accentColor,
 * the colour a chosen or earned item is marked in (QuizFlagAction's stars). The quiz start card's
 * pieces (QuizStartShellLambda): renderSummary, errorBanner and choiceButtons.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.layout.Columns;
import app.quiz.ScopeOption;
import app.quiz.UiState;
import app.quiz.catalog.QuizAnswerScope;
import app.quiz.catalog.QuizItem;
import app.quiz.catalog.QuizRun;
import app.quiz.catalog.QuizSession;
import app.quiz.catalog.QuizSubmission;
import app.theme.AppColors;
import app.theme.AppTypography;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class AnswerScreens {
    /** The colour the answer screens mark a chosen or earned item in. */
    public static final long accentColor = app.theme.AppColors.accent;

    private AnswerScreens() {
    }

    /** Two-button dialogs of the family panel (DeviceActionLambda kinds 2, 3 and 5): app.family.FamilyDialogs. */
    public static void ConfirmDialog(app.util.ActionCallback action, app.util.ActionCallback onDone, Composer composer, int changed) {
        app.family.FamilyDialogs.show(2, action, onDone, composer, changed);
    }

    public static void NoticeDialog(app.util.ActionCallback action, app.util.ActionCallback onDone, Composer composer, int changed) {
        app.family.FamilyDialogs.show(3, action, onDone, composer, changed);
    }

    public static void ChoiceDialog(app.util.ActionCallback action, app.util.ActionCallback onDone, Composer composer, int changed) {
        app.family.FamilyDialogs.show(5, action, onDone, composer, changed);
    }

    /** The loading indicator: a 48 dp ring in the accent colour. */
    public static void LoadingIndicator(int changed, Composer composer) {
        P.m_2 ring = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.s(P.j_2.a, 48f),
                app.theme.AppColors.accent, z.e_2.a());
        app.layout.Boxes.box(ring, composer, 0);
    }

    /**
     * A labeled row (PolicyDelegatingLambda's string kind replays it; nothing in the program builds
     * that kind): the label as one body text line. The two ints are the caller's flags.
     */
    public static void renderLabeledRow(String label, int changedBits, int flags, Composer composer, int changed) {
        composer.startReplaceGroup(-1517946354);
        app.audio.AudioScreenKt.text(label, null, app.theme.AppTypography.body, 0, false, 1, 0, composer, 0, 1018);
        composer.endGroup(false);
    }

    /**
     * The badge ToggleLambda's second kind replays and the panel OverlayComposable's second kind
     * replays. Nothing in the program builds those kinds and no caller says what they show, so,
     * like ui.pointer.PointerInputHelper, each composes a group and nothing in it: a place for their
     * content once a caller shows what that is.
     */
    public static void statusBadge(boolean enabled, boolean selected, Composer composer, int changed) {
        composer.startReplaceGroup(-1517946355);
        composer.endGroup(false);
    }

    public static void ContentPanel(kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1517946356);
        composer.endGroup(false);
    }

    /** The same indicator under the name its second restart block calls. */
    public static void showLoadingIndicator(int changed, Composer composer) {
        LoadingIndicator(changed, composer);
    }

    /**
     * A five-pointed star centred on center (packed float offset): its points outerRadius from
     * the centre, the corners between them innerRadius, the first point straight up.
     */
    public static W.l_2 starPath(float outerRadius, float innerRadius, long center) {
        float cx = Float.intBitsToFloat((int) (center >> 32));
        float cy = Float.intBitsToFloat((int) (center & 0xffffffffL));
        android.graphics.Path path = new android.graphics.Path();
        for (int i = 0; i < 10; i++) {
            float radius = i % 2 == 0 ? outerRadius : innerRadius;
            double angle = -Math.PI / 2 + i * Math.PI / 5;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return new W.l_2(path);
    }

    /** Whole seconds left until deadlineMillis, rounded up; 0 once it has passed. */
    public static int secondsUntil(long deadlineMillis) {
        return AnswerScreenJobs.secondsUntil(deadlineMillis);
    }

    /** Closes a screen once: visible turns false and action runs. */
    public static void launchOnce(CoroutineScope scope, MutableState visible, Function0 action) {
        AnswerScreenJobs.closeOnce(scope, visible, action);
    }

    /** Answers the shown question once with option index (none when timedOut). */
    public static void launchOnce(CoroutineScope scope, MutableState selected, MutableState error, Integer index,
            boolean timedOut) {
        AnswerScreenJobs.answerOnce(scope, selected, error, index, timedOut);
    }

    /** Closes a screen once, the quiz state rebuilt before action runs. */
    public static void launchOnceWithAction(CoroutineScope scope, MutableState visible, Function0 action) {
        AnswerScreenJobs.closeOnceRefreshed(scope, visible, action);
    }

    /** The ready screen's begin: the drawn round starts (busy, error, resulting state). */
    public static void startCacheRefresh(CoroutineScope scope, MutableState busy, MutableState error,
            MutableState state) {
        AnswerScreenJobs.beginRound(scope, busy, error, state);
    }

    /**
     * The quiz start card's summary of the round to come (QuizStartShellLambda): how many
     * questions it holds (the config's round size, at most the available count) and the minutes
     * each right answer earns. progress is the round under way; the card always passes null.
     */
    public static void renderSummary(app.quiz.catalog.QuizConfig config, int available, app.quiz.QuizState progress, Composer composer,
            int changed) {
        D.u_2 c = (D.u_2) composer;
        c.c0(-1251739146);
        int size = Math.min(config.pullCount, Math.max(0, available));
        text(q1.d_2.B(app.orchard.tv.R.string.quiz_summary_size, new Object[]{size}, c), AppTypography.body,
                AppColors.textPrimary, null, c);
        text(q1.d_2.B(app.orchard.tv.R.string.quiz_summary_reward, new Object[]{config.minutesPerQuestion}, c),
                AppTypography.caption, AppColors.textSecondary, null, c);
        c.q(false);
    }

    /** The quiz start card's error line: message in the error colour, and OK (2131493149) dismisses it. */
    public static void errorBanner(String message, u3.a onDismiss, Composer composer, int changed) {
        D.u_2 c = (D.u_2) composer;
        c.c0(-1251739145);
        startRow(P.j_2.a, c);
        text(message, AppTypography.body, AppColors.error, null, c);
        button(q1.d_2.A(2131493149, c), onDismiss, c);
        t.i_2.endLayout(c);
        c.q(false);
    }

    /**
     * The quiz start card's two buttons, Start (2131493487, onConfirm) and Continue (onContinue),
     * with the line asking for Continue above them while hintVisible.
     */
    public static void choiceButtons(int changed, Composer composer, u3.a onConfirm, u3.a onContinue,
            boolean hintVisible) {
        D.u_2 c = (D.u_2) composer;
        c.c0(-1251739144);
        // The hint comes and goes in a group of its own, so the buttons after it keep their nodes (and the focus).
        c.c0(-1251739142);
        if (hintVisible) {
            text(q1.d_2.A(app.orchard.tv.R.string.quiz_continue_hint, c), AppTypography.body, AppColors.accent, null, c);
        }
        c.q(false);
        startRow(P.j_2.a, c);
        button(q1.d_2.A(2131493487, c), onConfirm, c);
        button(q1.d_2.A(app.orchard.tv.R.string.quiz_continue, c), onContinue, c);
        t.i_2.endLayout(c);
        c.q(false);
    }

    /** The shared pressable button (AudioScreenKt.scaleButton) with label inside, running onClick. */
    private static void button(String label, u3.a onClick, D.u_2 c) {
        c.c0(label.hashCode());
        L.d_2 content = app.compose.internal.ComposableLambdas.rememberComposableLambda(-1251739143,
                (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (scope, state, inner, flags) -> {
                    text(label, AppTypography.body, AppColors.textPrimary, null, (D.u_2) inner);
                    return kotlin.Unit.INSTANCE;
                }, c);
        app.audio.AudioScreenKt.scaleButton(onClick, androidx.compose.foundation.layout.a.p(P.j_2.a, 8f, 0f, 8f, 0f),
                true, null, 1.05f, null, null, (androidx.compose.runtime.internal.ComposableLambda) content, c, 0, 0);
        c.q(false);
    }

    private static y0.K_2 colored(y0.K_2 style, long color) {
        // Everything but the colour is kept from style.
        return y0.K_2.a(style, color, 0L, null, 0L, null, 0, 0L, 2 | 4 | 32 | 128 | (1 << 15) | (1 << 17));
    }

    private static void text(String value, y0.K_2 style, long color, P.m_2 modifier, Composer composer) {
        D3.j_2.b(value, modifier, colored(style, color), 0, false, 0, 0, composer, 0, 32);
    }

    private static void startColumn(P.m_2 modifier, Composer composer) {
        t.i_2.startLayout(composer, modifier, Columns.measurePolicy(t.e_2.c, Alignment.start, composer, 0));
    }

    private static void startRow(P.m_2 modifier, Composer composer) {
        t.i_2.startLayout(composer, modifier, t.O_2.a(t.e_2.a, P.b_2.r, composer, 0));
    }

    /**
     * One question: its position in the round, the seconds left until deadline, the prompt and the
     * options (selected marked in the accent colour; from step 1 on, the feedback, the right option
     * in green and a wrong choice in red). While enabled the page takes onAction.
     */
    public static void PuzzleDetail(QuizItem item, int index, int total, long deadline, int step, Integer selected,
            boolean enabled, u3.ActionCallback onAction, Composer composer, int changed) {
        D.u_2 c = (D.u_2) composer;
        c.d0(-1214370981);
        if (c.T(changed & 1, true)) {
            P.m_2 page = androidx.compose.foundation.layout.a.p(P.j_2.a, 24f, 16f, 24f, 16f);
            if (enabled) {
                page = D3.j_2.X(page, onAction::invoke);
            }
            startColumn(page, c);
            showRemainingCount(index + 1, total, c, 0);
            text(String.valueOf(secondsUntil(deadline)), AppTypography.caption, AppColors.textSecondary, null, c);
            text(item.prompt, AppTypography.title, AppColors.textPrimary, null, c);
            List options = item.options;
            for (int i = 0; i < options.size(); i++) {
                long color = AppColors.textPrimary;
                if (step > 0 && i == item.answerIndex) {
                    color = AppColors.success;
                } else if (selected != null && selected == i) {
                    color = step > 0 ? AppColors.error : accentColor;
                }
                text(String.valueOf(options.get(i)), AppTypography.body, color,
                        androidx.compose.foundation.layout.a.p(P.j_2.a, 0f, 8f, 0f, 0f), c);
            }
            t.i_2.endLayout(c);
        } else {
            c.W();
        }
        D.z0_2 restart = c.u();
        if (restart != null) {
            restart.updateScope(new AvatarPanelUpdate(item, index, total, deadline, step, selected, enabled, onAction,
                    changed));
        }
    }

    /** "remaining/total", as the question position and the round's counters show it. */
    public static void showRemainingCount(int remaining, int total, Composer composer, int changed) {
        D.u_2 c = (D.u_2) composer;
        c.d0(1380520447);
        if (c.T(changed & 1, true)) {
            text(remaining + "/" + total, AppTypography.label, AppColors.textSecondary, null, c);
        } else {
            c.W();
        }
        D.z0_2 restart = c.u();
        if (restart != null) {
            restart.updateScope(new AvatarHeaderUpdate(remaining, total, changed));
        }
    }

    /** Three round marks of size dp in a row, the first rating of them in the accent colour. */
    public static void ratingBar(int rating, float size, Composer composer, int changed) {
        D.u_2 c = (D.u_2) composer;
        c.d0(-630158327);
        if (c.T(changed & 1, true)) {
            startRow(P.j_2.a, c);
            for (int i = 0; i < 3; i++) {
                P.m_2 mark = androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.s(P.j_2.a, size),
                                0f, 0f, 4f, 0f),
                        i < rating ? accentColor : AppColors.muted, z.e_2.a());
                app.layout.Boxes.box(mark, c, 0);
            }
            t.i_2.endLayout(c);
        } else {
            c.W();
        }
        D.z0_2 restart = c.u();
        if (restart != null) {
            restart.updateScope(new AvatarFrameUpdate(size, rating, changed));
        }
    }

    /** A title in color with its subtitle (when there is one) below it. */
    public static void titleWithSubtitle(String title, String subtitle, long color, P.m_2 modifier, D.u_2 composer,
            int changed) {
        composer.d0(-1606213474);
        if (composer.T(changed & 1, true)) {
            startColumn(modifier != null ? modifier : P.j_2.a, composer);
            text(title, AppTypography.title, color, null, composer);
            if (subtitle != null && subtitle.length() > 0) {
                text(subtitle, AppTypography.caption, AppColors.textSecondary, null, composer);
            }
            t.i_2.endLayout(composer);
        } else {
            composer.W();
        }
        D.z0_2 restart = composer.u();
        if (restart != null) {
            restart.updateScope(new TitledLambda(title, subtitle, color, modifier, changed));
        }
    }

    /** The parent's answer levels to start a round from, each taking action. */
    public static void showSelectableOptions(UiState uiState, long color, u3.a action, D.u_2 composer, int changed) {
        composer.d0(453710338);
        if (composer.T(changed & 1, true)) {
            startColumn(P.j_2.a, composer);
            for (Object entry : uiState.answerLevels) {
                ScopeOption level = (ScopeOption) entry;
                text(level.name, AppTypography.body, color,
                        D3.j_2.X(androidx.compose.foundation.layout.a.p(P.j_2.a, 0f, 8f, 0f, 8f), action), composer);
            }
            t.i_2.endLayout(composer);
        } else {
            composer.W();
        }
        D.z0_2 restart = composer.u();
        if (restart != null) {
            restart.updateScope(new ItemLambda(uiState, color, action, changed));
        }
    }

    /**
     * The ready screen's content: how many of the round's questions (selected of them), the
     * round's text lines (stats) in color; the content takes action (begin).
     */
    public static void ScreenContent(QuizSession session, int selected, QuizAnswerScope answerScope, List stats,
            long color, u3.a action, D.u_2 composer, int changed) {
        composer.d0(-157993185);
        if (composer.T(changed & 1, true)) {
            startColumn(D3.j_2.X(P.j_2.a, action), composer);
            showRemainingCount(selected, session.items.size(), composer, 0);
            for (Object line : stats) {
                if (line instanceof CharSequence) {
                    text(line.toString(), AppTypography.body, color, null, composer);
                }
            }
            t.i_2.endLayout(composer);
        } else {
            composer.W();
        }
        D.z0_2 restart = composer.u();
        if (restart != null) {
            restart.updateScope(new ScreenContentLambda(session, selected, answerScope, stats, color, action, changed));
        }
    }

    /**
     * The round's questions one per row (answered ones in green or red) each opening its page
     * through onDismiss with its index, then the round's correct count, which takes action.
     */
    public static void renderPageList(QuizSession content, u3.a action, u3.c_2 onDismiss, D.u_2 composer,
            int changed) {
        composer.d0(1769935017);
        if (composer.T(changed & 1, true)) {
            QuizRun run = content.run;
            List items = content.items;
            startColumn(P.j_2.a, composer);
            for (int i = 0; i < items.size(); i++) {
                QuizItem item = (QuizItem) items.get(i);
                long color = AppColors.textPrimary;
                if (run != null) {
                    for (Object answered : run.submissions) {
                        QuizSubmission submission = (QuizSubmission) answered;
                        if (submission.questionId.equals(item.questionId)) {
                            color = submission.correct ? AppColors.success : AppColors.error;
                        }
                    }
                }
                final int page = i;
                text(item.prompt, AppTypography.body, color,
                        D3.j_2.X(androidx.compose.foundation.layout.a.p(P.j_2.a, 0f, 6f, 0f, 6f),
                                () -> onDismiss.invoke(page)), composer);
            }
            if (run != null) {
                text(run.correctCount + "/" + items.size(), AppTypography.label, accentColor,
                        D3.j_2.X(P.j_2.a, action), composer);
            }
            t.i_2.endLayout(composer);
        } else {
            composer.W();
        }
        D.z0_2 restart = composer.u();
        if (restart != null) {
            restart.updateScope(new ScreenContentAction(content, action, onDismiss, changed, 0));
        }
    }
}
