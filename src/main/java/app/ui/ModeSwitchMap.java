/*
 * The when-mapping of DetailComponents.StatusRow (Kotlin's WhenMappings): MODE[mode.ordinal()] is
 * the number of the when-branch that handles mode, in the order the branches list the modes
 * (study, quiz, manual, auto start, confirm start, parent unlock).
 */
package app.ui;

public final class ModeSwitchMap {
    public static final int[] MODE;

    static {
        Mode[] branches = {Mode.STUDY, Mode.QUIZ, Mode.MANUAL, Mode.AUTO_START, Mode.CONFIRM_START, Mode.PARENT_UNLOCK};
        MODE = new int[Mode.values().length];
        for (int i = 0; i < branches.length; i++) {
            MODE[branches[i].ordinal()] = i + 1;
        }
    }

    private ModeSwitchMap() {
    }
}
