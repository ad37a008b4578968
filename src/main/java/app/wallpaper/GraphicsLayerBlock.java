/*
 * Graphics-layer block that moves a caption between its own place and the caption slot as a
 * progress value runs from 0 to 1. Each call reads the progress from alphaSource, and the bounds
 * plus viewport width from sizeState. Scale and translation grow linearly with progress, while the
 * layer alpha falls to 1 minus progress.
 */
package app.wallpaper;

import app.compose.state.ObservableValue;
import app.policy2.OffsetMath;
import core.ColorPair;
import core.UnitValue;
import functions.ActionCallback;
import functions.OneArgFunction;
import graphics.ColorFactory;
import graphics.LayerProps;
import app.settings.AppSettings;
import shapes.BoundsRect;
import typography.TextLook;
import util.HashUtils;

public final class GraphicsLayerBlock implements OneArgFunction {
    public final ActionCallback alphaSource;
    public final long sourceSize;
    public final long offset;
    public final float parallax;
    public final ObservableValue sizeState;

    public GraphicsLayerBlock(ActionCallback alphaSource, long sourceSize, long offset, float parallax, ObservableValue sizeState) {
        this.alphaSource = alphaSource;
        this.sourceSize = sourceSize;
        this.offset = offset;
        this.parallax = parallax;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj_2) {
        LayerProps graphicsScope = (LayerProps) obj_2;
        float alpha = ((Number) this.alphaSource.invoke()).floatValue();
        ColorPair rowState = (ColorPair) this.sizeState.getValue();
        // Without measured bounds in sizeState, nothing is set on the layer this frame.
        if (rowState != null) {
            BoundsRect current = (BoundsRect) rowState.first;
            float viewportWidth = ((Number) rowState.second).floatValue();
            // At zero or negative progress it returns before touching the layer, so no transform
            // is applied.
            if (alpha <= 0f) return UnitValue.INSTANCE;
            TextLook captionStyle = AerialScreenKt.getCaptionTextStyle();
            // The target scale is the caption font size over sourceSize, both in pixels; a 24
            // caption over a 48 source gives 0.5.
            float viewportScale = HashUtils.toPx(captionStyle.span.fontSize, graphicsScope) / HashUtils.toPx(this.sourceSize, graphicsScope);
            // Linear blend from 1 toward the target: progress 0.5 with a target of 0.5 gives 1 +
            // (0.5 - 1) * 0.5 = 0.75.
            float rawScale = 1f + (viewportScale - 1f) * alpha;
            // Scaling from the top-left corner keeps the translations below measured from that
            // corner.
            graphicsScope.setOrigin(ColorFactory.origin(0f, 0f));
            graphicsScope.setScaleX(rawScale);
            graphicsScope.setScaleY(rawScale);
            float baseLineState = AerialScreenKt.getCaptionTopPadding().h;
            float topPaddingPx = graphicsScope.density.factor() * baseLineState;
            // The caption baseline sits at the top padding plus 0.242 of the caption font size in
            // pixels.
            float baseLinePx = topPaddingPx + HashUtils.toPx(captionStyle.span.fontSize, graphicsScope) * 0.242f;
            AppSettings settings = AppSettings.INSTANCE;
            boolean rightToLeft = AppSettings.isRightToLeft();
            float leftAnchorPx2 = AerialScreenKt.getCaptionSidePadding().h;
            // in right-to-left layouts the caption is anchored to the right edge
            float leftAnchorPx = !rightToLeft ? leftAnchorPx2 * graphicsScope.density.factor() : (viewportWidth - graphicsScope.density.factor() * leftAnchorPx2) - (current.right - current.left) * viewportScale;
            // Despite its name, baseY is the horizontal shift from the element's left edge to the
            // anchor.
            float baseY = leftAnchorPx - current.left;
            long offsetValue = offset;
            float xRaw = OffsetMath.x(offsetValue);
            float xPx = graphicsScope.density.factor() * xRaw;
            graphicsScope.setTranslationX((baseY + xPx) * alpha);
            // The vertical target is the baseline minus the scaled parallax in pixels, minus the
            // element's top; the y part of offset is added next.
            float topPaddingPx2 = baseLinePx - graphicsScope.density.factor() * parallax * viewportScale - current.top;
            float yRaw = OffsetMath.y(offsetValue);
            float yPx = graphicsScope.density.factor() * yRaw;
            graphicsScope.setTranslationY((topPaddingPx2 + yPx) * alpha);
            // Unless keepCaptionOpaque is on, the layer fades out as progress rises and becomes
            // fully transparent at 1.
            if (!((Boolean) AppSettings.keepCaptionOpaque.getValue()).booleanValue()) {
                float baseWidth = 1f;
                float frozen = baseWidth - alpha;
                graphicsScope.setAlpha(frozen);
            }
            graphicsScope.setCompositing(2);
        }
        return UnitValue.INSTANCE;
    }
}
