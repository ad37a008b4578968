/*
 * Stand-in for androidx.compose.ui.platform.AbstractComposeView: an android ViewGroup that hosts a
 * composition (D.E0_2) while it is attached to a window. Its content is what content() returns (a
 * composable lambda of either shape, see D.E0_2.invokeComposable). It provides the host locals
 * (LocalContext, LocalView, LocalConfiguration, LocalLifecycleOwner, LocalSaveableStateRegistry,
 * LocalFocusManager), owns the focus owner (U.m_2) that key events reaching the view go through,
 * and shows AndroidView views as its children. Nothing is measured or drawn.
 *
 * For tests and the start runner: root() is the layout-node tree, dump() its texts,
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

public abstract class AbstractComposeView extends ViewGroup {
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

    /** Starts the composition (when attached); called again when the content changes. */
    public void createComposition() {
        if (content() == null || !isAttachedToWindow()) {
            return;
        }
        if (composition != null) {
            composition.dispose();
        }
        D.t0_2 locals = hostLocals();
        composition = D.E0_2.compose(content(), locals, this::afterPass);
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

    private D.t0_2 hostLocals() {
        Context context = getContext();
        D.t0_2 locals = D.t0_2.EMPTY
                .with(AndroidCompositionLocals_androidKt.LocalContext, context)
                .with(AndroidCompositionLocals_androidKt.LocalView, this)
                .with(AndroidCompositionLocals_androidKt.LocalConfiguration, context.getResources().getConfiguration())
                .with(androidx.compose.runtime.saveable.SaveableStateRegistryKt.LocalSaveableStateRegistry,
                        new M.e_2(null, value -> true));
        LifecycleOwner owner = findLifecycleOwner();
        if (owner != null) {
            locals = locals.with(androidx.lifecycle.compose.LocalLifecycleOwnerKt.LocalLifecycleOwner, owner);
        }
        return locals;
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
        if (focusOwner == null || focusOwner.root != pass.root()) {
            focusOwner = new U.m_2(pass.root());
        }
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

    /** The focus owner (FocusManager) of this view's composition. */
    public U.m_2 focusOwner() {
        return focusOwner;
    }
}
