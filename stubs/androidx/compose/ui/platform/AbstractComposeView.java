/*
 * Stand-in for androidx.compose.ui.platform.AbstractComposeView: an android ViewGroup that hosts a
 * composition (D.E0_2) while it is attached to a window. Its content is what content() returns (a
 * composable lambda of either shape, see D.E0_2.invokeComposable). It provides the host locals
 * (LocalContext, LocalView, LocalConfiguration, LocalDensity, LocalLayoutDirection,
 * LocalLifecycleOwner, LocalSaveableStateRegistry, LocalFocusManager), owns the focus owner
 * (U.m_2) that key events reaching the view go through,
 * and shows AndroidView views as its children. Nothing is measured or drawn.
 *
 * For tests and the start runner: root() is the layout-node tree, dump() its texts,
 * dumpTree(decorView) the texts of every host under a view, find(decorView) the first host,
 * findByText / findByTag find a node and click(node) runs its clickable element.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractComposeView extends ViewGroup implements androidx.compose.ui.node.Owner {
    private D.E0_2 composition;
    private U.m_2 focusOwner;
    private final List<View> hosted = new ArrayList<>();

    protected AbstractComposeView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
    }

    /** The composable lambda this view shows, or null for none yet. */
    protected abstract Object content();

    /** Starts the composition (when attached); when the content changes, composes the new one in it. */
    public void createComposition() {
        if (content() == null || !isAttachedToWindow()) {
            return;
        }
        if (composition != null) {
            composition.setContent(content());
            composition.recompose();
            return;
        }
        D.t0_2 locals = AndroidCompositionLocals_androidKt.hostLocals(this, findLifecycleOwner());
        composition = D.E0_2.create(content(), locals, this::afterPass);
        focusOwner = new U.m_2(composition.root());
        composition.setLocals(locals.with(AndroidCompositionLocals_androidKt.LocalFocusManager, focusOwner));
        composition.recompose();
    }

    /** Ends the composition: its effects are cancelled. */
    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    public boolean getHasComposition() {
        return composition != null;
    }

    /** The lifecycle owner of this view: its context (or a wrapped one), else a view-tree tag. */
    private LifecycleOwner findLifecycleOwner() {
        for (Context context = getContext(); context != null; ) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        int id = getResources().getIdentifier("view_tree_lifecycle_owner", "id", getContext().getPackageName());
        for (View view = this; id != 0 && view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            Object tag = view.getTag(id);
            if (tag instanceof LifecycleOwner) {
                return (LifecycleOwner) tag;
            }
        }
        return null;
    }

    /** After each pass: focus states are told and AndroidView views become children. */
    private void afterPass(D.E0_2 pass) {
        focusOwner.refresh();
        List<View> views = new ArrayList<>();
        for (o0.D_2 node : pass.root().allNodes()) {
            if (node.view != null) {
                views.add(node.view);
            }
        }
        if (!views.equals(hosted)) {
            for (View view : hosted) {
                if (!views.contains(view)) {
                    removeView(view);
                }
            }
            for (View view : views) {
                if (view.getParent() == null) {
                    addView(view);
                }
            }
            hosted.clear();
            hosted.addAll(views);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        createComposition();
        requestFocus();
    }

    @Override
    protected void onDetachedFromWindow() {
        disposeComposition();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    /** Key events reaching this view go to the focused node's handlers first. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (focusOwner != null && composition != null && focusOwner.dispatchKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    // ---- for tests and the start runner ----

    /** The root of the node tree, or null before the first pass. */
    @Override
    public o0.D_2 root() {
        return composition == null ? null : composition.root();
    }

    /** The texts of the node tree, one a line. */
    public String dump() {
        return composition == null ? "" : composition.root().dump();
    }

    public o0.D_2 findByText(String text) {
        return composition == null ? null : composition.root().findByText(text);
    }

    /** The first node whose chain holds testTag(tag). */
    public o0.D_2 findByTag(String tag) {
        if (composition == null) {
            return null;
        }
        for (o0.D_2 node : composition.root().allNodes()) {
            for (P.m_2.Element element : node.elements()) {
                if (element instanceof TestTagElement && tag.equals(((TestTagElement) element).tag)) {
                    return node;
                }
            }
        }
        return null;
    }

    /** Clicks node: its clickable element, or that of the nearest node above it; false for none. */
    public static boolean click(o0.D_2 node) {
        for (; node != null; node = node.parent) {
            androidx.compose.ui.node.ClickableNode clickable = U.m_2.clickableOf(node);
            if (clickable != null) {
                clickable.performClick();
                return true;
            }
        }
        return false;
    }

    /**
     * The texts of every composition hosted under view (e.g. an activity's decor view), one a
     * line, each composition after a "== compose" line. The start runner prints this.
     */
    public static String dumpTree(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof AbstractComposeView) {
            sb.append("== compose\n").append(((AbstractComposeView) view).dump());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(dumpTree(group.getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The first compose host under view, or null. */
    public static AbstractComposeView find(View view) {
        if (view instanceof AbstractComposeView) {
            return (AbstractComposeView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AbstractComposeView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The focus owner (FocusManager) of this view's composition. */
    public U.m_2 focusOwner() {
        return focusOwner;
    }
}
