/*
 * Paints up to two image layers on the preview canvas, each inside a rectangle derived from bounds
 * and shifted up by offset plus spacing. The first layer shows the previous, current and next
 * images while the preview is collapsed and the reveal value f is below 0.99. The second layer
 * shows topIcon and foregroundIcon once f reaches 0.01. All opacities and growth come from the
 * Function0 and m.c_2 values read on each call, so the block holds no drawing state of its own.
 */
package app.wallpaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreviewDrawBlock implements Function1 {
    public final V.c_2 bounds;
    /**
     * When true, f is forced to 0, which skips the second layer, and the first layer may draw
     * without checking elevationState.
     */
    public final boolean dismissing;
    public final Function0 offsetState;
    public final float maxOffset;
    public final Function0 alphaState;
    public final boolean isExpanded;
    public final Function0 elevationState;
    public final Function0 spacingState;
    public final m.c_2 colorState;
    public final W.j_2 blurEffect;
    public final m.c_2 secondaryProgress;
    public final Function0 contentOffsetState;
    public final D.f0_2 currentImage;
    public final D.f0_2 previousImage;
    public final D.f0_2 nextImage;
    public final D.Y0_2 topIcon;
    public final D.f0_2 placeholderIcon;
    public final D.Y0_2 foregroundIcon;

    public PreviewDrawBlock(V.c_2 viewportState, boolean z, Function0 actionCallback, float maxOffset, Function0 alphaState,
            boolean isExpanded, Function0 elevationState, Function0 spacingState, m.c_2 colorState, W.j_2 blurEffect,
            m.c_2 secondaryProgress, Function0 contentOffsetState, D.f0_2 currentImage, D.f0_2 previousImage,
            D.f0_2 nextImage, D.f0_2 topIcon, D.f0_2 placeholderIcon, D.f0_2 foregroundIcon) {
        this.bounds = viewportState;
        this.dismissing = z;
        this.offsetState = actionCallback;
        this.maxOffset = maxOffset;
        this.alphaState = alphaState;
        this.isExpanded = isExpanded;
        this.elevationState = elevationState;
        this.spacingState = spacingState;
        this.colorState = colorState;
        this.blurEffect = blurEffect;
        this.secondaryProgress = secondaryProgress;
        this.contentOffsetState = contentOffsetState;
        this.currentImage = currentImage;
        this.previousImage = previousImage;
        this.nextImage = nextImage;
        this.topIcon = topIcon;
        this.placeholderIcon = placeholderIcon;
        this.foregroundIcon = foregroundIcon;
    }

    @Override
    public final Object invoke(Object obj) {
        Y.d_2 drawScope = (Y.d_2) obj;
        float f2 = PreviewRenderer.growDistance;
        v3.j_2.e("$this$Canvas", drawScope);
        V.c_2 viewportState2 = this.bounds;
        // Without bounds, nothing is drawn.
        if (viewportState2 != null) {
            float f;
            if (this.dismissing) {
                f = 0.0f;
            } else {
                f = PreviewRenderer.revealProgress(this.offsetState, this.maxOffset, this.isExpanded, this.elevationState, this.contentOffsetState, this.alphaState);
            }
            // The ratio offset/maxOffset is divided by 0.55, so an offset of 220 out of 400
            // already gives a quotient of 1 before ease is applied.
            float u = 1.0f - PreviewRenderer.ease(D3.j_2.R(D3.j_2.R(((Number) this.offsetState.invoke()).floatValue() / this.maxOffset, 0.0f, 1.0f) / 0.55f, 0.0f, 1.0f));
            // Opacity of the previous image is u reduced by alphaState. For example, u of 0.8 with
            // alpha 0.25 gives 0.6.
            float floatValue = (1.0f - ((Number) this.alphaState.invoke()).floatValue()) * u;
            W.h_2 bitmap2 = (W.h_2) this.currentImage.getValue();
            W.h_2 bitmap22 = (W.h_2) this.previousImage.getValue();
            Function0 actionCallback = this.spacingState;
            // The first layer needs a collapsed preview, a previous image, elevationState above
            // 0.01 or dismissing, f below 0.99, and a previous-image opacity above 0.01.
            if (!this.isExpanded && bitmap22 != null && (this.dismissing || ((Number) this.elevationState.invoke()).floatValue() > 0.01f) && f < 0.99f && floatValue > 0.01f) {
                float m3 = D3.j_2.R(((Number) this.offsetState.invoke()).floatValue() / this.maxOffset, 0.0f, 1.0f);
                V.c_2 d = viewportState2.d(0.0f, -((Number) this.offsetState.invoke()).floatValue() - ((Number) actionCallback.invoke()).floatValue());
                float t = drawScope.t(f2);
                // Growth per side is ease of the 0.55-scaled ratio times what drawScope.t returns
                // for growDistance. It is subtracted from a and b and added to c and d of the
                // shifted rectangle.
                float m4 = PreviewRenderer.ease(D3.j_2.R(m3 / 0.55f, 0.0f, 1.0f)) * t;
                V.c_2 viewportState3 = new V.c_2(d.a - m4, d.b - m4, d.c + m4, d.d + m4);
                float floatValue2 = ((Number) this.colorState.d()).floatValue();
                W.h_2 bitmap23 = (W.h_2) this.nextImage.getValue();
                // The crossfade needs current and next images and a colorState value below 1.
                // Otherwise only the current image is drawn, at 0.55 of the previous image's
                // opacity.
                if (bitmap2 != null && floatValue2 < 1.0f && bitmap23 != null) {
                    // Crossfade the next image into the current one inside a translucent layer.
                    this.blurEffect.c(floatValue * 0.55f);
                    drawScope.A().w().j(viewportState3, this.blurEffect);
                    PreviewRenderer.drawImage(drawScope, bitmap23, viewportState3, 1.0f);
                    PreviewRenderer.drawImage(drawScope, bitmap2, viewportState3, floatValue2);
                    // Both draws sit between the j call and this k call; keep them there.
                    drawScope.A().w().k();
                } else if (bitmap2 != null) {
                    PreviewRenderer.drawImage(drawScope, bitmap2, viewportState3, floatValue * 0.55f);
                }
                // The previous image goes on last, over whichever current-image draw ran, at its
                // full computed opacity.
                PreviewRenderer.drawImage(drawScope, bitmap22, viewportState3, floatValue);
            }
            // Same formula as u. 1 - f4 is the eased ratio, so this rectangle grows by exactly the
            // first layer's m4.
            float f4 = 1.0f - PreviewRenderer.ease(D3.j_2.R(D3.j_2.R(((Number) this.offsetState.invoke()).floatValue() / this.maxOffset, 0.0f, 1.0f) / 0.55f, 0.0f, 1.0f));
            if (!(f < 0.01f)) {
                float t2 = (1.0f - f4) * drawScope.t(f2);
                V.c_2 d = viewportState2.d(0.0f, -((Number) this.offsetState.invoke()).floatValue() - ((Number) actionCallback.invoke()).floatValue());
                V.c_2 viewportState = new V.c_2(d.a - t2, d.b - t2, d.c + t2, d.d + t2);
                float floatValue3 = ((Number) this.secondaryProgress.d()).floatValue();
                W.h_2 bitmap24 = (W.h_2) this.topIcon.getValue();
                // topIcon is dropped whenever placeholderIcon holds null, even if topIcon itself
                // has a value.
                if ((W.h_2) this.placeholderIcon.getValue() == null) {
                    bitmap24 = null;
                }
                if (floatValue3 < 1.0f && bitmap24 != null) {
                    PreviewRenderer.drawImage(drawScope, bitmap24, viewportState, f);
                }
                W.h_2 bitmap26 = (W.h_2) this.foregroundIcon.getValue();
                if (bitmap26 != null) {
                    // With topIcon present, the foreground fades in as secondaryProgress rises: f
                    // of 0.8 and progress of 0.25 give the icon 0.8 and the foreground 0.2.
                    // Without topIcon, the foreground uses f alone.
                    PreviewRenderer.drawImage(drawScope, bitmap26, viewportState, bitmap24 != null ? f * floatValue3 : f);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
