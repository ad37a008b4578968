/*
 * Sizes of the app picker card (DeviceRuleScreens.RuleListContent): a fixed-size liquid-glass card
 * with inner padding, centred on the screen. The decompiled code reads these without giving them a
 * value; they are chosen for a 960 x 540 dp TV screen.
 */
package app.ui;

public final class RuleCard {
    private RuleCard() {
    }

    public static final float cardWidth = 760;

    public static final float cardHeight = 460;

    public static final float glassRadius = 28;

    public static final float horizontalPadding = 32;

    public static final float verticalPadding = 24;
}
