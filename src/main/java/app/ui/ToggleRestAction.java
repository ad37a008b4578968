/*
 * Packs a coroutine scope, fourteen state holders, a map and a U.t_2 into one zero-argument
 * callback that runs a PolicyParentCenterKt rest toggle. The integer variant fixed at construction does
 * two jobs: it picks the name and descriptor given to v3.h_2, and in b() it picks which
 * PolicyParentCenterKt function runs. Every call passes the same captured objects.
 */
package app.ui;

import java.util.Map;

public final class ToggleRestAction extends v3.h_2 implements u3.a {

    public final int variant;

    /**
     * Despite its name this is a D.f0_2 state holder, and it is the first argument in either call.
     */
    public final D.f0_2 scope;

    /**
     * Holds the F3.B_2 coroutine scope, which b() passes after all fourteen state holders rather
     * than in its constructor position.
     */
    public final F3.B_2 phase;

    public final D.f0_2 restEnabled;

    public final D.f0_2 restDuration;

    public final D.f0_2 restStarted;

    public final D.f0_2 restRemaining;

    public final D.f0_2 restPaused;

    public final D.f0_2 restCompleted;

    public final D.f0_2 restSkipped;

    public final D.f0_2 restMessage;

    public final D.f0_2 restTimer;

    public final D.f0_2 restHint;

    public final D.f0_2 restIcon;

    public final D.f0_2 restColor;

    public final D.f0_2 restFocus;

    public final Map restExtras;

    /**
     * Holds the U.t_2 received as focusRequester. In both calls it is passed before the map, which
     * is the reverse of the constructor order.
     */
    public final U.t_2 restConfig;

    // variant 1 refers to toggleStudyRest, any other value to toggleRestEnabled
    public ToggleRestAction(D.f0_2 mutableState, F3.B_2 coroutineScope, D.f0_2 mutableState2, D.f0_2 mutableState3, D.f0_2 mutableState4, D.f0_2 mutableState5, D.f0_2 mutableState6, D.f0_2 mutableState7, D.f0_2 mutableState8, D.f0_2 mutableState9, D.f0_2 mutableState10, D.f0_2 mutableState11, D.f0_2 mutableState12, D.f0_2 mutableState13, D.f0_2 mutableState14, Map map, U.t_2 focusRequester, int i) {
        // The two descriptors differ only in the method name, so the variant changes nothing else
        // handed to v3.h_2.
        super(0, v3.i_2.class, i == 1 ? "toggleStudyRest" : "toggleRestEnabled", i == 1 ? "PolicyParentCenter$toggleStudyRest(ZLandroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/Map;Landroidx/compose/ui/focus/FocusRequester;)V" : "PolicyParentCenter$toggleRestEnabled(ZLandroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/Map;Landroidx/compose/ui/focus/FocusRequester;)V", 0);
        this.variant = i;
        this.scope = mutableState;
        this.phase = coroutineScope;
        this.restEnabled = mutableState2;
        this.restDuration = mutableState3;
        this.restStarted = mutableState4;
        this.restRemaining = mutableState5;
        this.restPaused = mutableState6;
        this.restCompleted = mutableState7;
        this.restSkipped = mutableState8;
        this.restMessage = mutableState9;
        this.restTimer = mutableState10;
        this.restHint = mutableState11;
        this.restIcon = mutableState12;
        this.restColor = mutableState13;
        this.restFocus = mutableState14;
        this.restExtras = map;
        this.restConfig = focusRequester;
    }

    @Override
    public final Object b() {
        // Variant 0 runs toggleRestEnabled and every other value, including 1, runs
        // toggleStudyRest. Both calls receive the same arguments in the same order.
        switch (this.variant) {
            case 0:
                Map map = this.restExtras;
                U.t_2 focusRequester = this.restConfig;
                // Argument order is scope, then the thirteen rest states in field order, then the
                // coroutine scope, the U.t_2 and finally the map. A new parameter must be slotted
                // into the matching position in both calls.
                PolicyParentCenterKt.toggleRestEnabled(this.scope, this.restEnabled, this.restDuration, this.restStarted, this.restRemaining, this.restPaused, this.restCompleted, this.restSkipped, this.restMessage, this.restTimer, this.restHint, this.restIcon, this.restColor, this.restFocus, this.phase, focusRequester, map);
                return f3.n_2.a;
            default:
                Map map2 = this.restExtras;
                U.t_2 focusRequester2 = this.restConfig;
                PolicyParentCenterKt.toggleStudyRest(this.scope, this.restEnabled, this.restDuration, this.restStarted, this.restRemaining, this.restPaused, this.restCompleted, this.restSkipped, this.restMessage, this.restTimer, this.restHint, this.restIcon, this.restColor, this.restFocus, this.phase, focusRequester2, map2);
                return f3.n_2.a;
        }
    }
}
