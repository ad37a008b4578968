/*
 * Serves as a measure policy that always takes the largest size the constraints allow and leaves
 * child placement to an ActionBack built from the measurables and this policy. Intrinsic size
 * queries are not computed here. They are forwarded to NodeApplier's static helpers with this
 * policy and the same arguments.
 */
package app.effects;

import app.collections.PolicyConstants;
import app.functions.ActionCallback;
import app.layout.IntrinsicMeasureScope;
import app.layout.LocalContent;
import app.layout.MeasureResult;
import app.layout.MeasureScope;
import app.policy2.Constraints;
import app.quiz.catalog.NodeApplier;

import java.util.List;

public final class LayoutMeasurePolicy implements LocalContent {
    public final ActionCallback content;

    public LayoutMeasurePolicy(ActionCallback actionCallback) {
        this.content = actionCallback;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return NodeApplier.minIntrinsicWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return NodeApplier.minIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return NodeApplier.maxIntrinsicWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // The layout fills the maximum width and height of the incoming constraints, whatever the
        // children's sizes.
        int maxWidth = Constraints.maxWidth(j);
        int maxHeight = Constraints.maxHeight(j);
        // The measurables list is handed over unmeasured; ActionBack receives it together with 0
        // and this policy.
        ActionBack actionBack = new ActionBack(list, 0, this);
        return measureScope.layout(maxWidth, maxHeight, PolicyConstants.EMPTY, actionBack);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return NodeApplier.maxIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }
}
