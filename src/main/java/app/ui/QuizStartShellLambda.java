/*
 * Renders the quiz start card inside a column scope. The card holds a header row with a shield
 * icon and title, a body text, the quiz summary, the level list, an optional progress line, an
 * optional error banner, and confirm and continue buttons. The captured quiz state, UI state,
 * coroutine scope and state holders feed remembered callbacks, which are rebuilt only when the
 * values they are keyed on change. Every node and group opened on the composer is closed with
 * q(...) in the order shown, and that pairing must be kept.
 */
package app.ui;

import app.compose.lambda.QuizSummaryLambda;
import app.quiz.QuizState;
import app.quiz.UiState;
import app.quiz.catalog.QuizAnswerScope;
import app.quiz.catalog.QuizConfig;
import app.theme.AppColors;
import app.theme.IconType;
import app.theme.ShieldIcon;
import app.theme.Typography;
import app.wallpaper.IconPainter;
import java.util.List;

public final class QuizStartShellLambda implements u3.f_2 {

    public final QuizConfig summary;

    public final int index;

    public final List entries;

    public final int count;

    public final QuizState quizState;

    public final UiState quizStatus;

    public final F3.B_2 phase;

    public final u3.a onStart;

    public final m.c_2 controller;

    public final D.f0_2 errorMessage;

    public final D.f0_2 showHint;

    public final D.f0_2 onRetry;

    public QuizStartShellLambda(QuizConfig quizConfig, int i, List list, int i2, QuizState quizState, UiState quizStatus, F3.B_2 coroutineScope, u3.a actionCallback, m.c_2 animatedValue, D.f0_2 mutableState, D.f0_2 mutableState2, D.f0_2 mutableState3) {
        this.summary = quizConfig;
        this.index = i;
        this.entries = list;
        this.count = i2;
        this.quizState = quizState;
        this.quizStatus = quizStatus;
        this.phase = coroutineScope;
        this.onStart = actionCallback;
        this.controller = animatedValue;
        this.errorMessage = mutableState;
        this.showHint = mutableState2;
        this.onRetry = mutableState3;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // questionCount is read once here and used both for the progress range check and in the
        // progress text.
        QuizConfig summary = this.summary;
        int questionCount = summary.pullCount;
        t.l_2 columnScope = (t.l_2) obj;
        D.u_2 composer = (D.u_2) obj2;
        int intValue = (Integer) obj3;
        v3.j_2.e("$this$QuizStartShell", columnScope);
        // Bits 4 and 2 record whether the column scope changed. They are filled in by comparing it
        // through composer.g only when the caller left both bits clear.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(columnScope) ? 4 : 2;
        }
        // The body runs unless (intValue & 19) == 18, which means bit 2 marks the scope unchanged
        // and bit 16 is set. In that case composer.W() below skips the whole card.
        if (composer.T(intValue & 1, (intValue & 19) != 18)) {
            P.e_2 centerAlignment = P.b_2.l;
            P.j_2 modifier = P.j_2.a;
            P.m_2 alignedModifier = columnScope.a(modifier, centerAlignment);
            float padding = 24;
            P.m_2 widthModifier = androidx.compose.foundation.layout.a.w(androidx.compose.foundation.layout.a.o(alignedModifier, 0.0F, padding, 1), 0.0F, 460, 1);
            float cornerRadius = 28;
            // The single cornerRadius value of 28 feeds both the z.e_2.b shape and
            // CornerRadiusLambda, so the clip and the lambda always agree.
            P.m_2 cardModifier = androidx.compose.foundation.layout.a.n(androidx.compose.ui.draw.a.b(J0.q.q(widthModifier, z.e_2.b(cornerRadius)), new CornerRadiusLambda(cornerRadius)), cornerRadius, padding);

            // outer column
            t.p_2 columnPolicy = t.n_2.a(t.e_2.c, P.b_2.t, composer, 0);
            long keyHash = composer.T;
            // Folds the 64-bit key into an int by XORing its high and low halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 localMap = composer.m();
            P.m_2 materialized = K.c_2.M(composer, cardModifier);
            o0.e_2 nodeFactory = o0.f_2.b;
            composer.f0();
            // When composer.S is set, a node is created from nodeFactory; otherwise p0() is
            // called. After either branch, the policy, local map, key and modifier setters run.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C(composer, columnPolicy, setMeasurePolicy);
            o0.d_2 setLocalMap = o0.f_2.e;
            D.b_2.C(composer, localMap, setLocalMap);
            o0.d_2 setKeyHash = o0.f_2.g;
            // The key setter runs only when inserting or when the stored value differs from
            // compositeKey, so an unchanged key is not written again.
            if (composer.S || !v3.j_2.a(composer.Q(), compositeKey)) {
                c3.v_2.w(compositeKey, composer, compositeKey, setKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C(composer, materialized, setModifier);

            // header row with shield icon and title
            P.d_2 verticalCenter = P.b_2.r;
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, verticalCenter, composer, 48);
            long rowKeyHash = composer.T;
            int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            D.t0_2 rowLocalMap = composer.m();
            P.m_2 rowMaterialized = K.c_2.M(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, rowPolicy, setMeasurePolicy);
            D.b_2.C(composer, rowLocalMap, setLocalMap);
            if (composer.S || !v3.j_2.a(composer.Q(), rowCompositeKey)) {
                c3.v_2.w(rowCompositeKey, composer, rowCompositeKey, setKeyHash);
            }
            D.b_2.C(composer, rowMaterialized, setModifier);
            long primaryColor = AppColors.primary;
            ShieldIcon.draw(IconType.Shield, primaryColor, 20, null, 0.0F, composer, 390, 24);
            float spacing = 10;
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.u(modifier, spacing));
            String title = q1.d_2.A(2131493451, composer);
            y0.K_2 titleStyle = Typography.titleStyle;
            D3.j_2.b(title, null, y0.K_2.a(titleStyle, AppColors.onSurface, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
            // Closes the header row node, so the body text and everything after it are placed in
            // the outer column.
            composer.q(true);

            D3.j_2.b(A1.t_2.C(modifier, 8, composer, 2131493602, composer), null, Typography.bodyStyle, 0, false, 0, 0, composer, 0, 1018);
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, spacing));
            int index = this.index;
            // Stays null unless the range check below passes. renderSummary is always given null
            // for the same slot.
            QuizState shownProgress = null;
            AnswerScreens.renderSummary(summary, index, null, composer, 0);
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, spacing));
            QuizState quizState = this.quizState;
            UiState uiState = this.quizStatus;
            QuizAnswerScope answerScope;
            // The answer scope comes from the quiz state when both the state and its scope are
            // non-null; otherwise it falls back to the UI state's scope.
            if (quizState == null || (answerScope = quizState.answerScope) == null) {
                answerScope = uiState.answerScope;
            }
            List subjects = uiState.availableSubjects;
            L.d_2 summaryContent = L.j_2.e(1400526248, new QuizSummaryLambda(2, quizState), composer);
            QuizLevelsKt.LevelList(this.entries, this.count, answerScope, subjects, summaryContent, composer, 24576);

            // progress is only shown for a quiz that was started but not finished
            if (quizState != null) {
                int questionNumber = quizState.questionNumber;
                // With questionCount 10, question numbers 1 to 9 show progress. A value of 0 (not
                // started) or 10 (finished) leaves shownProgress null.
                if (1 <= questionNumber && questionNumber < questionCount) {
                    shownProgress = quizState;
                }
            }
            D.b0_2 emptySlot = D.n_2.a;
            if (shownProgress == null) {
                // Each branch opens a group with its own key, and the shared q(false) after the if
                // closes whichever group was opened.
                composer.c0(-259537526);
            } else {
                composer.c0(-259537525);
                q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, 4));
                String progressText = q1.d_2.B(2131493496, new Object[]{shownProgress.questionNumber, questionCount}, composer);
                y0.K_2 progressStyle = y0.K_2.a(titleStyle, AppColors.accent, 0L, null, 0L, null, 0, 0L, 16777214);
                P.m_2 progressModifier = androidx.compose.foundation.layout.a.w(modifier, 0.0F, 404, 1);
                m.c_2 controller = this.controller;
                boolean controllerChanged = composer.i(controller);
                Object progressBlock = composer.Q();
                // IconPainter is stored in the slot and reused until the controller changes or the
                // slot is still empty.
                if (controllerChanged || progressBlock == emptySlot) {
                    progressBlock = new IconPainter(controller, 4);
                    composer.m0(progressBlock);
                }
                D3.j_2.b(progressText, androidx.compose.foundation.layout.a.i(progressModifier, (u3.c_2) progressBlock), progressStyle, 0, false, 0, 0, composer, 0, 1016);
            }
            composer.q(false);

            D.f0_2 errorMessage = this.errorMessage;
            // The banner shows only while errorMessage holds a non-null string, and that value is
            // read again for the text.
            if ((String) errorMessage.getValue() != null) {
                composer.c0(-258824339);
                String message = (String) errorMessage.getValue();
                v3.j_2.b(message);
                Object onDismiss = composer.Q();
                // FlagSetterLambda has no key, so it is built once and keeps the first
                // errorMessage holder for all later recompositions.
                if (onDismiss == emptySlot) {
                    onDismiss = new FlagSetterLambda(errorMessage, 14);
                    composer.m0(onDismiss);
                }
                AnswerScreens.errorBanner(message, (u3.a) onDismiss, composer, 48);
            } else {
                composer.c0(-298409107);
            }
            composer.q(false);

            D.f0_2 showHint = this.showHint;
            boolean hintVisible = (Boolean) A1.t_2.w(modifier, 16, composer, showHint);
            F3.B_2 phase = this.phase;
            // onConfirm is rebuilt only when phase or quizState changes. showHint, onRetry and
            // errorMessage are captured but are not part of the key.
            boolean confirmChanged = composer.i(phase) | composer.i(quizState);
            Object onConfirm = composer.Q();
            D.f0_2 onRetry = this.onRetry;
            if (confirmChanged || onConfirm == emptySlot) {
                onConfirm = new QuizStartAction(phase, showHint, onRetry, errorMessage, quizState, 1);
                composer.m0(onConfirm);
            }
            boolean phaseChanged = composer.i(phase);
            u3.a onStart = this.onStart;
            // onContinue is rebuilt when phase changes or when composer.g reports a different
            // onStart.
            boolean continueChanged = phaseChanged | composer.g(onStart);
            Object onContinue = composer.Q();
            if (continueChanged || onContinue == emptySlot) {
                onContinue = new QuizContinueAction(phase, onRetry, onStart, 1);
                composer.m0(onContinue);
            }
            AnswerScreens.choiceButtons(0, composer, (u3.a) onConfirm, (u3.a) onContinue, hintVisible);
            // Closes the outer column node that was opened before the header row.
            composer.q(true);
        } else {
            // Reached when the change flags show nothing changed, so the card is left as it is.
            composer.W();
        }
        return f3.n_2.a;
    }
}
