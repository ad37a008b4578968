/*
 * Click of one app picker badge (ChoiceItemRenderer): hands the entry's index in the picker list
 * to the picker's select callback.
 */
package app.ui;

public final class ChoiceSelectAction implements kotlin.jvm.functions.Function0<Object> {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int index;

    public ChoiceSelectAction(kotlin.jvm.functions.Function1 onSelect, int index) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(index);
        return kotlin.Unit.INSTANCE;
    }
}
