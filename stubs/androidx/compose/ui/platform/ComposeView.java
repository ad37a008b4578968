/*
 * Stand-in for androidx.compose.ui.platform.ComposeView: an AbstractComposeView whose content is
 * set with setContent (a Java composable lambda (composer, changed) or a Kotlin () -> Unit).
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;

public class ComposeView extends AbstractComposeView {
    private Object content;

    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context);
    }

    @Override
    protected Object content() {
        return content;
    }

    public void setContent(kotlin.jvm.functions.Function2<?, ?, ?> content) {
        this.content = content;
        createComposition();
    }

    public void setContent(kotlin.jvm.functions.Function0<?> content) {
        this.content = content;
        createComposition();
    }
}
