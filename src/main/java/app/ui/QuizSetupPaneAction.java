/*
 * Decides how the parent center opens its quiz setup area. When quiz is disabled, it opens a pane
 * through openPane with the form states, the focus requesters and PaneDefaults.DEFAULT. When quiz
 * is enabled, it hands every captured state, the local rules, the activation and the flags to
 * enterPane, targeting the QUIZ_SETUP pane and section. Nothing is computed here; b only forwards
 * values captured at construction.
 */
package app.ui;

import java.util.Map;

import app.policy3.ActivationKind;
import app.policy3.LocalRules;

public final class QuizSetupPaneAction extends v3.h_2 implements u3.a {
    public final D.f0_2 $ageState;
    public final D.f0_2 $countState;
    public final D.f0_2 $errorState;
    public final D.f0_2 $extraState;
    /**
     * Forwarded on both paths, together with the single $focusRequester.
     */
    public final Map $focusRequesters;
    public final U.t_2 $focusRequester;
    public final boolean $flag;
    public final LocalRules $localRules;
    public final D.f0_2 $lengthState;
    public final D.f0_2 $nameState;
    public final D.f0_2 $resultState;
    public final D.f0_2 $pendingState;
    public final F3.B_2 $scope;
    public final D.f0_2 $selectionState;
    public final D.f0_2 $book;
    public final D.f0_2 $timeState;
    public final D.f0_2 $titleState;
    public final ActivationKind $activation;
    /**
     * Chooses the branch in b. It is also forwarded to enterPane, where it is therefore always
     * true.
     */
    public final boolean $quizEnabled;

    /**
     * Arguments map one to one onto the fields of the same name, in an order that differs from the
     * field declarations.
     */
    public QuizSetupPaneAction(boolean quizEnabled, F3.B_2 scope, D.f0_2 nameState,
            D.f0_2 ageState, D.f0_2 countState, D.f0_2 extraState,
            D.f0_2 lengthState, D.f0_2 timeState, D.f0_2 titleState,
            Map focusRequesters, U.t_2 focusRequester, D.f0_2 errorState,
            D.f0_2 selectionState, D.f0_2 resultState, D.f0_2 book,
            LocalRules localRules, ActivationKind activation, boolean flag,
            D.f0_2 pendingState) {
        super(0, v3.i_2.class,
                "enterQuizSetupPane",
                "PolicyParentCenter$enterQuizSetupPane(ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/Map;Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/planyourtv/policy/LocalRules;Lcom/planyourtv/policy/Activation;ZZLandroidx/compose/runtime/MutableState;)V",
                0);
        this.$quizEnabled = quizEnabled;
        this.$scope = scope;
        this.$nameState = nameState;
        this.$ageState = ageState;
        this.$countState = countState;
        this.$extraState = extraState;
        this.$lengthState = lengthState;
        this.$timeState = timeState;
        this.$titleState = titleState;
        this.$focusRequesters = focusRequesters;
        this.$focusRequester = focusRequester;
        this.$errorState = errorState;
        this.$selectionState = selectionState;
        this.$resultState = resultState;
        this.$book = book;
        this.$localRules = localRules;
        this.$activation = activation;
        this.$flag = flag;
        this.$pendingState = pendingState;
    }

    @Override
    public final Object b() {
        if (!this.$quizEnabled) {
            // Only the name, age, count, extra, length, time and title states reach openPane. The
            // error, selection, result, book and pending states, the rules and the activation are
            // left untouched on this path.
            PolicyParentCenterKt.openPane(this.$scope, this.$nameState, this.$ageState, this.$countState,
                    this.$extraState, this.$lengthState, this.$timeState, this.$titleState,
                    this.$focusRequesters, this.$focusRequester, PaneDefaults.DEFAULT);
        } else {
            PolicyMode pane = PolicyMode.QUIZ_SETUP;
            SetupPhase section = SetupPhase.QUIZ_SETUP;
            // The pane and the section are both QUIZ_SETUP, and the remaining states go in the
            // order enterPane takes them.
            PolicyParentCenterKt.enterPane(this.$quizEnabled, this.$scope, this.$nameState, this.$ageState,
                    this.$countState, this.$extraState, this.$lengthState, this.$timeState, this.$titleState,
                    this.$focusRequesters, this.$focusRequester, this.$errorState, this.$selectionState,
                    this.$resultState, this.$book, this.$localRules, this.$activation, this.$flag,
                    this.$pendingState, pane, section);
        }
        return f3.n_2.a;
    }
}
