/*
 * Restart block of DeviceRuleScreens.RuleListContent: composes the app picker again with the saved
 * arguments.
 */
package app.ui;

public final class RuleListContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.policy3.LocalRules activationRules;
    public final java.util.List appPackageFilters;
    public final boolean isGlobal;
    public final boolean inDevice;
    public final int filter;
    public final Integer descriptionRes;
    public final boolean showUsage;
    public final u3.c_2 onActivate;
    public final int changed;

    public RuleListContentLambda(app.policy3.LocalRules activationRules, java.util.List appPackageFilters,
            boolean isGlobal, boolean inDevice, int filter, Integer descriptionRes, boolean showUsage,
            u3.c_2 onActivate, int changed) {
        this.activationRules = activationRules;
        this.appPackageFilters = appPackageFilters;
        this.isGlobal = isGlobal;
        this.inDevice = inDevice;
        this.filter = filter;
        this.descriptionRes = descriptionRes;
        this.showUsage = showUsage;
        this.onActivate = onActivate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        DeviceRuleScreens.RuleListContent(activationRules, appPackageFilters, isGlobal, inDevice, filter, descriptionRes, showUsage, onActivate,
                composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
