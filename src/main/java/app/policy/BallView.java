/*
 * Draws a round timer badge for the guard service: a translucent filled disc, a faint full ring, a
 * progress arc for the remaining time and a centred seconds label. The four paints are set up once
 * in the constructor. onDraw reads whatever BallState is in state and draws nothing while it is
 * null.
 */
package app.policy;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import app.orchard.tv.guard.HomeGuardService;
import app.audio.AudioScreenKt;

import java.util.Arrays;
import java.util.Locale;

import v3.Intrinsics;

public final class BallView extends View {
    /**
     * Assigned from outside; this class never calls invalidate, so a new value shows only on the
     * next redraw.
     */
    public BallState state;
    public final Paint textPaint;
    public final Paint ringPaint;
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final RectF arcBounds;

    public BallView(HomeGuardService homeGuardService) {
        super(homeGuardService);
        Intrinsics.checkNotNullParameter("context", homeGuardService);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; stroke widths use unit 1 (dp) and text size unit 2
        // (sp), so sizes scale with the display.
        Paint paint = new Paint(1);
        paint.setColor(Color.argb(196, 12, 20, 32));
        paint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(Color.argb(48, 255, 255, 255));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setStrokeWidth(TypedValue.applyDimension(1, 2.5f, getResources().getDisplayMetrics()));
        this.ringPaint = paint2;
        Paint paint3 = new Paint(1);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        paint3.setStrokeWidth(TypedValue.applyDimension(1, 2.5f, getResources().getDisplayMetrics()));
        this.progressPaint = paint3;
        Paint paint4 = new Paint(1);
        paint4.setColor(-1);
        paint4.setTextAlign(Paint.Align.CENTER);
        paint4.setTextSize(TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics()));
        paint4.setFakeBoldText(true);
        this.textPaint = paint4;
        this.arcBounds = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter("canvas", canvas);
        BallState state = this.state;
        if (state == null) {
            return;
        }
        float width = getWidth() / 2.0f;
        float height = getHeight() / 2.0f;
        float strokeWidth = this.ringPaint.getStrokeWidth();
        // Subtracting the ring stroke width keeps the stroke inside the view; for example, a
        // 100x80 view with a 5 px stroke gives centre (50, 40) and radius 35.
        float radius = (Math.min(getWidth(), getHeight()) / 2.0f) - strokeWidth;
        canvas.drawCircle(width, height, radius, this.backgroundPaint);
        RectF rectF = this.arcBounds;
        rectF.set(width - radius, height - radius, width + radius, height + radius);
        // Starting at -90 degrees puts the arc start at 12 o'clock, and positive sweeps run
        // clockwise.
        canvas.drawArc(rectF, -90.0f, 360.0f, false, this.ringPaint);
        // The progress arc spans at most the last 30 seconds.
        long total = Math.min(30L, state.totalSeconds);
        // Keeps the divisor at least 1 when totalSeconds is 0 or negative.
        if (total < 1) {
            total = 1;
        }
        float remaining = (float) state.remainingSeconds;
        float totalFloat = (float) total;
        // Example: remaining 15 with total 120 gives 15 / 30 = 0.5, a half circle; remaining 45
        // clamps to a full circle, and 0 or less draws no arc.
        float fraction = AudioScreenKt.clamp(remaining / totalFloat, 0.0f, 1.0f);
        if (fraction > 0.0f) {
            canvas.drawArc(rectF, -90.0f, fraction * 360.0f, false, this.progressPaint);
        }
        String str = String.format(Locale.ROOT, "%ds", Arrays.copyOf(new Object[]{Long.valueOf(state.seconds < 0 ? 0L : state.seconds)}, 1));
        Paint paint = this.textPaint;
        // Offsetting the baseline by half of ascent plus descent centres the text vertically on
        // the view centre.
        canvas.drawText(str, width, height - ((paint.ascent() + paint.descent()) / 2.0f), paint);
    }
}
