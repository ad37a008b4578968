/*
 * Composable content that lays out choice chips for one KidsSchedule limit, chosen by mode: 0 for
 * minutes, 1 for days, 2 for the first hour limit, and anything else for the second hour limit.
 * Every branch follows the same path. It skips if the composer allows it, builds the option list
 * from the current value via optionsIncluding, and labels each option. Each option also gets a
 * remembered ScreenUpdate callback passed to its chip.
 */
package app.wallpaper;

import app.compose.state.ComposerCompanion;
import app.compose.state.EmptySlot;
import app.compose.state.UiComposer;
import core.UnitValue;
import functions.ActionCallback;
import functions.TwoArgFunction;
import settings.KidsSchedule;
import util.HashUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PickerItemsBlock implements TwoArgFunction {
    public final int mode;
    public final KidsSchedule state;

    /**
     * Arguments arrive as state then mode, the reverse of the field order.
     */
    public PickerItemsBlock(KidsSchedule state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        int mode = this.mode;
        UnitValue unit_ = UnitValue.INSTANCE;
        EmptySlot empty = ComposerCompanion.EMPTY;
        KidsSchedule state = this.state;
        switch (mode) {
            case 0:
                int height_ = state.minuteLimit;
                UiComposer composer10 = (UiComposer) obj;
                int resolved = (Integer) obj_2;
                // obj_2 carries change flags: bit 0 is passed through, and low bits equal to 2
                // make the second argument false, so 2 gives (0, false) and 3 gives (1, true);
                // when shouldExecute returns false the group is skipped and no chips are emitted.
                if (!composer10.shouldExecute(resolved & 1, (resolved & 3) != 2)) {
                    composer10.skipGroup();
                    return unit_;
                }
                List distinct_ = DurationFormatter.optionsIncluding(height_, DurationFormatter.minuteOptions);
                Iterator picker_ = distinct_.iterator();
                while (picker_.hasNext()) {
                    int minutes_ = ((Number) picker_.next()).intValue();
                    String minuteLabel_;
                    // A zero option is shown as a string resource looked up through the composer
                    // instead of a number.
                    if (minutes_ == 0) {
                        minuteLabel_ = HashUtils.resourceString(composer10, -2080852366, 2131493088, composer10, false);
                    } else {
                        // This branch opens and closes an empty group under its own key, keeping
                        // start and end calls balanced.
                        composer10.startGroup(-2080850700);
                        composer10.endGroup(false);
                        Object[] shownDays_ = new Object[2];
                        // Minutes are shown as hours and zero-padded minutes, so 90 becomes 1:30
                        // and 5 becomes 0:05.
                        shownDays_[0] = Integer.valueOf(minutes_ / 60);
                        shownDays_[1] = Integer.valueOf(minutes_ % 60);
                        String format_ = String.format("%d:%02d", Arrays.copyOf(shownDays_, 2));
                        minuteLabel_ = format_;
                    }
                    // Only the option equal to the current minute limit is marked selected.
                    boolean isSelected_ = height_ == minutes_;
                    boolean changed_ = composer10.changed(state);
                    boolean changed5_ = composer10.changedInt(minutes_);
                    Object next3_ = composer10.rememberedValue();
                    // The callback is rebuilt only when the state object or this option has
                    // changed, or when nothing is remembered yet; otherwise the stored callback is
                    // reused.
                    if ((changed_ | changed5_) || next3_ == empty) {
                        // ScreenUpdate gets code 2 here, 0 in the day branch, 3 in the first hour
                        // branch and 1 in the second hour branch; these codes do not match this
                        // class's mode numbers.
                        next3_ = new ScreenUpdate(state, minutes_, 2);
                        composer10.updateRememberedValue(next3_);
                    }
                    DurationFormatter.choiceChip(minuteLabel_, isSelected_, null, (ActionCallback) next3_, composer10, 0, 4);
                }
                return unit_;
            case 1:
                // Days branch: same flow as minutes, but against dayLimit.
                int height2_ = state.dayLimit;
                UiComposer composer2 = (UiComposer) obj;
                int resolved2 = (Integer) obj_2;
                if (!composer2.shouldExecute(resolved2 & 1, (resolved2 & 3) != 2)) {
                    composer2.skipGroup();
                    return unit_;
                }
                List distinct2_ = DurationFormatter.optionsIncluding(height2_, DurationFormatter.dayOptions);
                Iterator picker2_ = distinct2_.iterator();
                while (picker2_.hasNext()) {
                    int days_ = ((Number) picker2_.next()).intValue();
                    String dayLabel_;
                    if (days_ == 0) {
                        dayLabel_ = HashUtils.resourceString(composer2, -917271188, 2131493854, composer2, false);
                    } else {
                        composer2.startGroup(-917269961);
                        composer2.endGroup(false);
                        // Nonzero days are labeled with the bare number.
                        String string_ = String.valueOf(days_);
                        dayLabel_ = string_;
                    }
                    boolean isSelected2_ = height2_ == days_;
                    boolean changed2_ = composer2.changed(state);
                    boolean changed6_ = composer2.changedInt(days_);
                    Object next4_ = composer2.rememberedValue();
                    if ((changed2_ | changed6_) || next4_ == empty) {
                        next4_ = new ScreenUpdate(state, days_, 0);
                        composer2.updateRememberedValue(next4_);
                    }
                    DurationFormatter.choiceChip(dayLabel_, isSelected2_, null, (ActionCallback) next4_, composer2, 0, 4);
                }
                return unit_;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int resolved3 = (Integer) obj_2;
                if (!composer3.shouldExecute(resolved3 & 1, (resolved3 & 3) != 2)) {
                    composer3.skipGroup();
                    return unit_;
                }
                List options_ = DurationFormatter.hourOptions;
                // This branch reads firstHourLimit from state each time instead of keeping a local
                // copy, both for the options and for the selected check.
                List distinct3_ = DurationFormatter.optionsIncluding(state.firstHourLimit, options_);
                Iterator picker3_ = distinct3_.iterator();
                while (picker3_.hasNext()) {
                    int hours_ = ((Number) picker3_.next()).intValue();
                    String hoursLabel_;
                    // Zero hours reuse the same string resource as zero minutes.
                    if (hours_ == 0) {
                        hoursLabel_ = HashUtils.resourceString(composer3, -113047440, 2131493088, composer3, false);
                    } else {
                        composer3.startGroup(-113045996);
                        composer3.endGroup(false);
                        hoursLabel_ = String.valueOf(hours_);
                    }
                    boolean isSelected3_ = state.firstHourLimit == hours_;
                    boolean changed3_ = composer3.changed(state);
                    boolean changed7_ = composer3.changedInt(hours_);
                    Object next5_ = composer3.rememberedValue();
                    if ((changed3_ | changed7_) || next5_ == empty) {
                        next5_ = new ScreenUpdate(state, hours_, 3);
                        composer3.updateRememberedValue(next5_);
                    }
                    DurationFormatter.choiceChip(hoursLabel_, isSelected3_, null, (ActionCallback) next5_, composer3, 0, 4);
                }
                return unit_;
            default:
                UiComposer composer_ = (UiComposer) obj;
                int resolved_ = (Integer) obj_2;
                if (!composer_.shouldExecute(resolved_ & 1, (resolved_ & 3) != 2)) {
                    composer_.skipGroup();
                    return unit_;
                }
                List options1_ = DurationFormatter.hourOptions;
                // Any mode other than 0, 1 or 2 ends up here and shows options around
                // secondHourLimit.
                List distinct_0_ = DurationFormatter.optionsIncluding(state.secondHourLimit, options1_);
                Iterator picker_0_ = distinct_0_.iterator();
                while (picker_0_.hasNext()) {
                    int hours_ = ((Number) picker_0_.next()).intValue();
                    String hoursLabel__0_;
                    if (hours_ == 0) {
                        hoursLabel__0_ = HashUtils.resourceString(composer_, 1050533745, 2131493088, composer_, false);
                    } else {
                        composer_.startGroup(1050535189);
                        composer_.endGroup(false);
                        hoursLabel__0_ = String.valueOf(hours_);
                    }
                    boolean isSelected_0_ = state.secondHourLimit == hours_;
                    boolean changed_0_ = composer_.changed(state);
                    boolean changed7_0_ = composer_.changedInt(hours_);
                    Object next_ = composer_.rememberedValue();
                    if ((changed_0_ | changed7_0_) || next_ == empty) {
                        next_ = new ScreenUpdate(state, hours_, 1);
                        composer_.updateRememberedValue(next_);
                    }
                    DurationFormatter.choiceChip(hoursLabel__0_, isSelected_0_, null, (ActionCallback) next_, composer_, 0, 4);
                }
                return unit_;
        }
    }
}
