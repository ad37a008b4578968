/*
 * Restart block of DeviceRuleScreens.Content (the rules editor): composes it again with the saved
 * rules, state and callbacks.
 */
package app.ui;

public final class ContentRestarter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.policy3.LocalRules rules;
    public final app.policy3.ActivationKind activation;
    public final boolean quizEnabled;
    public final boolean sourceEntriesEnabled;
    public final boolean sessionActive;
    public final String editingKey;
    public final String editingWindow;
    public final boolean endSessionPending;
    public final ItemSelection selection;
    public final u3.c_2 focusFor;
    public final u3.c_2 bringFor;
    public final u3.c_2 onFocusRow;
    public final u3.a onFocusRail;
    public final u3.c_2 onActivateValue;
    public final u3.e_2 onAdjust;
    public final u3.a onToggleQuiz;
    public final u3.a onToggleRestEnabled;
    public final u3.a onToggleStudyRest;
    public final u3.a onOpenQuizSetup;
    public final u3.a onToggleSourceEntries;
    public final u3.e_2 onRemoveWindow;
    public final u3.a onOpenApps;
    public final u3.a onOpenStudyApps;
    public final u3.a onEndSession;
    public final int changed;

    public ContentRestarter(app.policy3.LocalRules rules, app.policy3.ActivationKind activation,
            boolean quizEnabled, boolean sourceEntriesEnabled, boolean sessionActive, String editingKey,
            String editingWindow, boolean endSessionPending, ItemSelection selection, u3.c_2 focusFor,
            u3.c_2 bringFor, u3.c_2 onFocusRow, u3.a onFocusRail, u3.c_2 onActivateValue, u3.e_2 onAdjust,
            u3.a onToggleQuiz, u3.a onToggleRestEnabled, u3.a onToggleStudyRest, u3.a onOpenQuizSetup,
            u3.a onToggleSourceEntries, u3.e_2 onRemoveWindow, u3.a onOpenApps, u3.a onOpenStudyApps,
            u3.a onEndSession, int changed) {
        this.rules = rules;
        this.activation = activation;
        this.quizEnabled = quizEnabled;
        this.sourceEntriesEnabled = sourceEntriesEnabled;
        this.sessionActive = sessionActive;
        this.editingKey = editingKey;
        this.editingWindow = editingWindow;
        this.endSessionPending = endSessionPending;
        this.selection = selection;
        this.focusFor = focusFor;
        this.bringFor = bringFor;
        this.onFocusRow = onFocusRow;
        this.onFocusRail = onFocusRail;
        this.onActivateValue = onActivateValue;
        this.onAdjust = onAdjust;
        this.onToggleQuiz = onToggleQuiz;
        this.onToggleRestEnabled = onToggleRestEnabled;
        this.onToggleStudyRest = onToggleStudyRest;
        this.onOpenQuizSetup = onOpenQuizSetup;
        this.onToggleSourceEntries = onToggleSourceEntries;
        this.onRemoveWindow = onRemoveWindow;
        this.onOpenApps = onOpenApps;
        this.onOpenStudyApps = onOpenStudyApps;
        this.onEndSession = onEndSession;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        DeviceRuleScreens.Content(rules, activation, quizEnabled, sourceEntriesEnabled, sessionActive, editingKey, editingWindow,
                endSessionPending, selection, focusFor, bringFor, onFocusRow, onFocusRail, onActivateValue, onAdjust, onToggleQuiz,
                onToggleRestEnabled, onToggleStudyRest, onOpenQuizSetup, onToggleSourceEntries, onRemoveWindow, onOpenApps,
                onOpenStudyApps, onEndSession, composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
