/*
 * Bundles three zero-argument actions, chosen by the constructor used: entering study mode,
 * starting the TV flow, and computing a local rect for bring-into-view. The three Object fields
 * are reused with different types per variant, and b casts them back according to the constructor
 * that stored them. The study path uses PolicyMode.source to decide whether the remote client or
 * the local SessionController handles the switch. It then reports failure through the message
 * states.
 */
package app.ui;

import app.guard.PolicyFlowLambda;
import app.policy.LocalPolicy;
import app.policy.PolicyMode;
import app.policy3.EnforcementMode;
import app.policy3.PolicyUiState;
import app.policy3.SessionController;
import app.policy3.SessionPhase;

public final class PolicyEnterAction extends v3.h_2 implements u3.a {
    /**
     * Holds a message state in variants 0 and 1 and layout coordinates in variant 2. uiState and
     * scope are likewise typed per variant.
     */
    public final Object state;
    public final Object uiState;
    public final Object scope;
    public final int variant;

    public PolicyEnterAction(F3.B_2 coroutineScope, D.f0_2 messageState, PolicyUiState policyUiState) {
        super(0, v3.i_2.class, "enterTV", "PolicyLockScreen$enterTV(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/planyourtv/policy/PolicyUiState;)V", 0);
        this.variant = 1;
        this.scope = coroutineScope;
        this.state = messageState;
        this.uiState = policyUiState;
    }

    public PolicyEnterAction(PolicyUiState policyUiState, D.f0_2 messageState, D.f0_2 otherMessageState) {
        super(0, v3.i_2.class, "enterStudy", "PolicyLockScreen$enterStudy(Lcom/planyourtv/policy/PolicyUiState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = 0;
        this.uiState = policyUiState;
        this.state = messageState;
        this.scope = otherMessageState;
    }

    public PolicyEnterAction(y.e_2 responderNode, o0.e0_2 coordinates, T.b_2 rectProvider) {
        super(0, v3.i_2.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.variant = 2;
        this.uiState = responderNode;
        this.state = coordinates;
        this.scope = rectProvider;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                PolicyUiState policyUiState = (PolicyUiState) this.uiState;
                D.f0_2 state2 = (D.f0_2) this.state;
                D.f0_2 otherMessage = (D.f0_2) this.scope;
                // The old message is cleared first, so only the outcome of this attempt is shown.
                state2.setValue((Object) null);
                if (!policyUiState.studyModeAvailable || policyUiState.studyPackages.isEmpty()) {
                    // With study disabled or no study items, the switch is not attempted and only
                    // otherMessage receives an id.
                    otherMessage.setValue(2131493230);
                } else {
                    PolicyMode policyMode = PolicyMode.INSTANCE;
                    int ordinal = PolicyMode.mode.ordinal();
                    boolean z = false;
                    // Source ordinal 0 leaves z false, so the attempt is reported as failed.
                    // Ordinal 1 always asks PolicyClient. Ordinal 2 asks PolicyClient when
                    // remote-managed and otherwise switches locally. Any other ordinal throws
                    // F3.t_2.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new F3.t_2(0);
                            }
                            if (PolicyMode.hosted) {
                                z = LocalPolicy.INSTANCE.startStudyMode();
                            } else {
                                // Switch the local session into study mode when every precondition holds.
                                synchronized (SessionController.INSTANCE) {
                                    if (!SessionController.INSTANCE.getHosted() && ((Boolean) SessionController.INSTANCE.getEnabledState().getValue() && SessionController.INSTANCE.getServiceActive() && !SessionController.INSTANCE.getStudyMode()
                                            && (SessionController.INSTANCE.getLockMode() == EnforcementMode.ENFORCING
                                            && (SessionController.INSTANCE.getSession().getState() != SessionPhase.ACTIVE && !SessionController.INSTANCE.studyPackages().isEmpty())))) {
                                        // The flags change before persist, so the saved state
                                        // already carries STUDY_MODE. The callback runs only after
                                        // listeners are notified.
                                        SessionController.INSTANCE.setStudyMode(true);
                                        SessionController.INSTANCE.setLockMode(EnforcementMode.STUDY_MODE);
                                        SessionController.INSTANCE.persistSession();
                                        SessionController.INSTANCE.publishUiState();
                                        app.overlay.SessionListener callback = SessionController.INSTANCE.getSessionListener();
                                        if (callback != null) {
                                            callback.onSessionChanged();
                                        }
                                        z = true;
                                    }
                                }
                            }
                        } else {
                            z = LocalPolicy.INSTANCE.startStudyMode();
                        }
                    }
                    // onModeChanged runs only after a successful switch. A failure sets the error
                    // id on the state instead.
                    if (z) {
                        PolicyMode.publish();
                    }
                    if (!z) {
                        state2.setValue(2131493141);
                    }
                }
                return f3.n_2.a;
            case 1:
                F3.B_2 coroutineScope = (F3.B_2) this.scope;
                D.f0_2 state3 = (D.f0_2) this.state;
                PolicyUiState policyUiState2 = (PolicyUiState) this.uiState;
                // The message is cleared before the job is launched, and PolicyFlowLambda receives
                // the same state.
                state3.setValue((Object) null);
                F3.E_2.q(coroutineScope, null, new PolicyFlowLambda(policyUiState2, state3, null, 8), 3);
                return f3.n_2.a;
            default:
                return y.e_2.A0((y.e_2) this.uiState, (o0.e0_2) this.state, (T.b_2) this.scope);
        }
    }
}
