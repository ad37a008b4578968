/*
 * Acts as a one-argument callback whose behaviour is chosen by the int `kind` fixed at
 * construction. `a` switches on that kind, casts `target` and the incoming argument to the types
 * the branch expects, and either returns a computed value or does a side effect and returns
 * f3.n_2.a. Each kind must be paired with a target of the matching type, or the cast in `a` throws
 * ClassCastException when the callback first runs. The only state shared across calls lives in the
 * targets and in static fields such as SoundPlayer's pool, PlayerManager.instance and
 * PlaybackHolder.current.
 */
package app.effects;

import A.E_2;

import app.policy.InstalledApp;
import app.policy.ScanResult;

import D.A0_2;
import D.E0_2;

import F3.e0_2;

import app.family.BackdropPainter;

import app.wallpaper.EffectDisposer;
import app.wallpaper.PlaybackHolder;
import app.wallpaper.PlayerManager;

import app.ui.ResourceReleaser;
import app.ui.SoundCue;
import app.ui.SoundPlayer;

import W.I_2;
import W.J_2;
import W.O_2;
import W.U_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.BaseBundle;
import android.os.Bundle;

import app.policy3.Y_2;
import app.policy3.d0_2;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import m.k0_2;
import m.l0_2;

import p.r0_2;

import app.home.ChannelSource;
import app.home.ControlCenterItem;

public final class SwitchedLambda implements u3.c_2 {
    /**
     * Picks the branch of `a`: 0 to 28 have their own cases, and any other value falls to the
     * default loop.
     */
    public final int kind;
    /**
     * Owner object for the branch; its required type depends on `kind` and is only checked by the
     * cast inside `a`.
     */
    public final Object target;

    /**
     * Does not validate the pairing; a mismatched kind and target fails only when `a` is called.
     */
    public SwitchedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Holds owner.g for the whole step, so the bucket is created, stored in pending.c and
     * registered with pending.f.m under one lock. Two threads therefore cannot each create and
     * register their own bucket for the same key. Later calls reuse the stored bucket, and
     * pending.c then receives the value, slot, key and bucket.
     */
    private final Object dispatchUnderLock(Object value) {
        N.u_2 owner = (N.u_2) this.target;
        synchronized (owner.g) {
            N.t_2 pending = owner.i;
            v3.j_2.b(pending);
            Object key = pending.b;
            v3.j_2.b(key);
            int slot = pending.d;
            j.A_2 bucket = pending.c;
            if (bucket == null) {
                bucket = new j.A_2();
                pending.c = bucket;
                pending.f.m(key, bucket);
            }
            pending.c(value, slot, key, bucket);
        }
        return f3.n_2.a;
    }

    @Override
    public final Object a(Object argument) {
        int selected = kind;
        // fullAlpha is used only by case 12. index starts at 0 and serves as the loop counter in
        // the default case and as the "out of range" value in case 25.
        float fullAlpha = 1.0F;
        int index = 0;
        switch (selected) {
            case 0:
                {
                    E_2 state = (E_2) this.target;
                    y0.G_2 layoutResult = (y0.G_2) argument;
                    // A null state is tolerated and the layout result is dropped.
                    if (state != null) {
                        state.a_2.setValue(layoutResult);
                    }
                    return f3.n_2.a;
                }
            case 1:
                {
                    B0.l_2 resolver = (B0.l_2) this.target;
                    B0.H_2 request = (B0.H_2) argument;
                    B0.w_2 weight = request.b;
                    int style = request.c;
                    int synthesis = request.d;
                    Object resourceKey = request.e;
                    // The request is rebuilt with its first component set to null while weight,
                    // style, synthesis and resource key are kept. Requests that differ only in
                    // that first component therefore resolve to the same result.
                    return resolver.a(new B0.H_2(null, weight, style, synthesis, resourceKey)).getValue();
                }
            case 2:
                {
                    ScanResult result = (ScanResult) this.target;
                    InstalledApp app = (InstalledApp) argument;
                    String packageName = app.packageName;
                    String label = app.label;
                    long stamp = app.stamp;
                    String hash = (String) result.hashes.get(packageName);
                    // Example: package "p", label "L", stamp 5 and no stored hash give "p|L|5|";
                    // the trailing separator stays, so the field count is always four.
                    return packageName + "|" + label + "|" + stamp + "|" + (hash == null ? "" : hash);
                }
            case 3:
                ((D.B_2) this.target).z(argument);
                return f3.n_2.a;
            case 4:
                {
                    E0_2 recomposer = (E0_2) this.target;
                    Throwable cause = (Throwable) argument;
                    // The cancellation wraps the throwable passed in, so whoever sees it can still
                    // reach the original cause.
                    CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                    cancellation.initCause(cause);
                    synchronized (recomposer.b) {
                        e0_2 job = recomposer.c;
                        // With a live job, the state goes to ShuttingDown, the job is cancelled
                        // and q is cleared, and a completion handler (ActionBack kind 8 carrying
                        // the cause) is registered. Without a job, the cancellation is kept in d
                        // and the state goes straight to ShutDown.
                        if (job != null) {
                            I3.H_2 stateFlow = recomposer.t;
                            A0_2 state = A0_2.ShuttingDown;
                            stateFlow.j(null, state);
                            job.a(cancellation);
                            recomposer.q = null;
                            job.g(new ActionBack(recomposer, 8, cause));
                        } else {
                            recomposer.d = cancellation;
                            I3.H_2 stateFlow = recomposer.t;
                            A0_2 state = A0_2.ShutDown;
                            stateFlow.j(null, state);
                        }
                    }
                    return f3.n_2.a;
                }
            case 5:
                {
                    j.G_2 sink = (j.G_2) this.target;
                    // Only N.y_2 arguments get g(4) before being forwarded. Every argument reaches
                    // the sink either way.
                    if (argument instanceof N.y_2) {
                        ((N.y_2) argument).g(4);
                    }
                    sink.a(argument);
                    return f3.n_2.a;
                }
            case 6:
                {
                    Collection mountPoints = (LinkedHashSet) this.target;
                    String line = (String) argument;
                    // Splits on single spaces. Example: "dev /mnt/my\040disk ext4" gives field 1
                    // "/mnt/my\040disk", stored as "/mnt/my disk". Lines with fewer than two
                    // fields are skipped, and the set drops duplicates.
                    List parts = D3.i_2.k1(line, new char[]{' '});
                    // second field, with escaped spaces restored
                    if (parts.size() >= 2) {
                        mountPoints.add(D3.p_2.M0((String) parts.get(1), "\\040", " "));
                    }
                    return f3.n_2.a;
                }
            case 7:
                {
                    BaseBundle extras = (Bundle) this.target;
                    String key = (String) argument;
                    Object entry;
                    try {
                        // A failing lookup does not propagate; the throwable is passed to Y_2.o
                        // instead. An entry that is an f3.i_2 instance prints as "key=null".
                        entry = extras.get(key);
                    } catch (Throwable error) {
                        entry = Y_2.o(error);
                    }
                    return key + "=" + String.valueOf(entry instanceof f3.i_2 ? null : entry);
                }
            case 8:
                {
                    U.t_2 requester = (U.t_2) this.target;
                    U.n_2 properties = (U.n_2) argument;
                    properties.b(requester);
                    return f3.n_2.a;
                }
            case 9:
                {
                    v3.p_2 holder = (v3.p_2) this.target;
                    // Only resets h to zero; the argument is ignored.
                    holder.h = 0.0F;
                    return f3.n_2.a;
                }
            case 10:
                {
                    PlayerManager manager = (PlayerManager) this.target;
                    // Publishes the manager in a static field and hands back an EffectDisposer of
                    // kind 0 for it. Case 11 does the same for PlaybackHolder with kind 1.
                    PlayerManager.instance = manager;
                    return new EffectDisposer(0, manager);
                }
            case 11:
                {
                    PlaybackHolder holder = (PlaybackHolder) this.target;
                    PlaybackHolder.current = holder;
                    return new EffectDisposer(1, holder);
                }
            case 12:
                {
                    ChannelSource source = (ChannelSource) this.target;
                    O_2 layer = (O_2) argument;
                    // ControlCenterItem sources get alpha 0, and every other source gets 1.
                    layer.c(source instanceof ControlCenterItem ? 0.0F : fullAlpha);
                    return f3.n_2.a;
                }
            case 13:
                {
                    o0.F_2 recorder = (o0.F_2) this.target;
                    recorder.c();
                    return f3.n_2.a;
                }
            case 14:
                {
                    // Draws holder.i, cast to W.h_2, into the scope.
                    f3.g_2 holder = (f3.g_2) this.target;
                    Y.d_2 scope = (Y.d_2) argument;
                    // destination size: the canvas size rounded to whole pixels, packed as two ints
                    A1.t_2.k(scope, (W.h_2) holder.i, 0L, 0L, 0L,
                            (long) x3.a.M(Float.intBitsToFloat((int) (scope.b() >> 32))) << 32
                            | x3.a.M(Float.intBitsToFloat((int) (scope.b() & 0xffffffffL))) & 0xffffffffL, 0.0F, null, 2,
                            494);
                    return f3.n_2.a;
                }
            case 15:
                {
                    HashSet imported = (HashSet) this.target;
                    String name = (String) argument;
                    // True only for names that are neither "all_valid_app" nor already in the set.
                    // Example: "a" with set {"a"} gives false.
                    return !name.equals("all_valid_app") && !imported.contains(name);
                }
            case 16:
                {
                    Context context = (Context) this.target;
                    Context previousContext = SoundPlayer.appContext;
                    Context applicationContext = context.getApplicationContext();
                    // The pool is rebuilt only when none exists or the application context has
                    // changed. Otherwise the loaded sounds are kept, and a ResourceReleaser is
                    // still returned.
                    if (SoundPlayer.soundPool == null || SoundPlayer.appContext != applicationContext) {
                        // The old pool is released and every cached field is reset before loading,
                        // so no sound id from the old pool survives into the new one.
                        SoundPool oldPool = SoundPlayer.soundPool;
                        if (oldPool != null) {
                            oldPool.release();
                        }
                        SoundPlayer.soundPool = null;
                        SoundPlayer.appContext = null;
                        LinkedHashMap soundIds = SoundPlayer.soundIds;
                        soundIds.clear();
                        SoundPlayer.lastCue = null;
                        SoundPlayer.lastPlayTime = 0L;
                        SoundPlayer.appContext = applicationContext;
                        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(14).setContentType(4)
                                .build();
                        // At most three sounds can play at once.
                        SoundPool pool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(attributes).build();
                        // Each cue maps to the id that load returns; SoundPool loads
                        // asynchronously, so a cue may not be playable immediately.
                        soundIds.put(SoundCue.CORRECT, pool.load(applicationContext, 2131427330, 1));
                        soundIds.put(SoundCue.WRONG, pool.load(applicationContext, 2131427333, 1));
                        soundIds.put(SoundCue.TIMEOUT, pool.load(applicationContext, 2131427332, 1));
                        soundIds.put(SoundCue.SETTLE, pool.load(applicationContext, 2131427331, 1));
                        // The pool is published only after all four loads are queued.
                        SoundPlayer.soundPool = pool;
                    }
                    return new ResourceReleaser(1);
                }
            case 17:
                {
                    M.e_2 validator = ((M.c_2) this.target).j_3;
                    // With no validator every argument is accepted; otherwise the validator's c
                    // decides.
                    return validator != null ? validator.c(argument) : true;
                }
            case 18:
                return dispatchUnderLock(argument);
            case 19:
                {
                    O3.c_2 continuation = (O3.c_2) this.target;
                    continuation.f(null);
                    return f3.n_2.a;
                }
            case 20:
                // A collection containing itself prints "(this Collection)" instead of recursing
                // into its own toString without end.
                return argument == (g3.a) this.target ? "(this Collection)" : String.valueOf(argument);
            case 21:
                {
                    g3.g_2 map = (g3.g_2) this.target;
                    Map.Entry entry = (Map.Entry) argument;
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // The same self-reference guard as case 20, applied separately to the key and
                    // to the value.
                    StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return withKey.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 22:
                {
                    u3.e_2 listener = (u3.e_2) this.target;
                    k0_2 converter = m.d_2.j;
                    m.i_2 animation = (m.i_2) argument;
                    // Reports the animation's current e value together with f converted by
                    // m.d_2.j's b converter.
                    listener.f(animation.e.getValue(), converter.b.a(animation.f));
                    return f3.n_2.a;
                }
            case 23:
                {
                    o.t_2 border = (o.t_2) this.target;
                    T.e_2 cacheScope = (T.e_2) argument;
                    float width = border.y;
                    B0.z_2 result;
                    // Builds a border only when scale times width is not negative and V.e_2.b of
                    // the size, the same value used as minDimension below, is positive. Otherwise
                    // l0_2(18) is returned.
                    if (cacheScope.a() * width >= 0.0F && V.e_2.b(cacheScope.h.b()) > 0.0F) {
                        float strokeWidth;
                        // When J0.f_2.b(width, 0) is true the stroke is one pixel. Otherwise the
                        // width is scaled by cacheScope.a() and rounded up, for example 1.5 × 2 =
                        // 3.
                        if (J0.f_2.b(border.y, 0.0F)) {
                            strokeWidth = 1.0F;
                        } else {
                            float borderWidth = border.y;
                            strokeWidth = (float) Math.ceil(cacheScope.a() * borderWidth);
                        }
                        float minDimension = V.e_2.b(cacheScope.h.b());
                        float two = 2;
                        // The stroke is capped at half the smaller side, rounded up. Example:
                        // stroke 4 with smaller side 5 gives min(4, ceil(2.5)) = 3 and a half
                        // stroke of 1.5.
                        float strokePx = Math.min(strokeWidth, (float) Math.ceil(minDimension / two));
                        float halfStrokePx = strokePx / two;
                        // two floats packed into one long: high 32 bits x, low 32 bits y
                        long topLeft = (long) Float.floatToRawIntBits(halfStrokePx) << 32
                                | Float.floatToRawIntBits(halfStrokePx) & 0xffffffffL;
                        // Subtracting the full stroke leaves half a stroke on each side. Example:
                        // a 100×40 size with stroke 4 gives an inset of 96×36 placed at (2,2), so
                        // a centred stroke stays inside the bounds.
                        float insetWidth = Float.intBitsToFloat((int) (cacheScope.h.b() >> 32)) - strokePx;
                        float insetHeight = Float.intBitsToFloat((int) (cacheScope.h.b() & 0xffffffffL)) - strokePx;
                        long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                        float doubleStroke = strokePx * two;
                        boolean fillArea;
                        // Because the stroke is capped at ceil(min/2), this is true only when that
                        // rounding overshoots. Example: side 5 and stroke 3 give 6 > 5, so the
                        // shape is filled rather than stroked.
                        if (doubleStroke > V.e_2.b(cacheScope.h.b())) {
                            fillArea = true;
                        } else {
                            fillArea = false;
                        }
                        W.r_2 outline = border.A.a(cacheScope.h.b(), cacheScope.h.getLayoutDirection(), cacheScope);
                        // The outline is one of three kinds: a W.H_2 path, a J_2 round rect or an
                        // I_2. Anything else throws F3.t_2.
                        if (outline instanceof W.H_2) {
                            U_2 brush = border.z;
                            W.H_2 genericOutline = (W.H_2) outline;
                            W.M_2 outlinePath = genericOutline.e;
                            if (fillArea) {
                                result = cacheScope.e(new o.r_2(genericOutline, 1, brush));
                            } else {
                                int bitmapConfigId;
                                W.o_2 colorFilter;
                                // When c3.v_2.G(brush) holds, the image uses config id 1 and is
                                // tinted through a colour filter built from brush.e at alpha 1.
                                // Otherwise it uses config 0 and no filter.
                                if (c3.v_2.G(brush)) {
                                    long tint = W.v_2.c(1.0F, brush.e);
                                    colorFilter = new W.o_2(tint, 5);
                                    bitmapConfigId = 1;
                                } else {
                                    bitmapConfigId = 0;
                                    colorFilter = null;
                                }
                                V.c_2 bounds = ((W.l_2) outlinePath).b();
                                float top = bounds.b;
                                float left = bounds.a;
                                // border.x caches the mask path, image, canvas and draw scope
                                // across calls. Only the path is reset on each call.
                                if (border.x == null) {
                                    border.x = new o.o_2();
                                }
                                o.o_2 cache = border.x;
                                v3.j_2.b(cache);
                                W.l_2 maskPath = cache.d;
                                if (maskPath == null) {
                                    maskPath = W.n_2.a();
                                    cache.d = maskPath;
                                }
                                maskPath.e();
                                W.L_2 direction = W.L_2.CounterClockwise;
                                float rectLeft = bounds.a;
                                float rectBottom = bounds.d;
                                float rectRight = bounds.c;
                                float rectTop = bounds.b;
                                // NaN edges are reported through W.n_2.c before the rectangle is
                                // set.
                                if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight)
                                        || Float.isNaN(rectBottom)) {
                                    W.n_2.c("Invalid rectangle, make sure no value is NaN");
                                }
                                if (maskPath.b == null) {
                                    maskPath.b = new RectF();
                                }
                                RectF rect = maskPath.b;
                                v3.j_2.b(rect);
                                rect.set(rectLeft, rectTop, rectRight, rectBottom);
                                Path nativePath = maskPath.a;
                                RectF pathRect = maskPath.b;
                                v3.j_2.b(pathRect);
                                // The bounds rectangle is added counter-clockwise and then
                                // combined with the outline by op 0 to form the mask.
                                nativePath.addRect(pathRect, W.n_2.b(direction));
                                maskPath.d(maskPath, outlinePath, 0);
                                D3.g_2 imageRef = new D3.g_2();
                                // pixel size of the bounds, packed as two ints
                                long pixelSize = (long) (int) (float) Math.ceil(bounds.c - left) << 32
                                        | (int) (float) Math.ceil(bounds.d - top) & 0xffffffffL;
                                o.o_2 drawCache = border.x;
                                v3.j_2.b(drawCache);
                                W.h_2 image = drawCache.a;
                                W.c_2 canvas = drawCache.b;
                                W.E_2 imageConfig;
                                if (image != null) {
                                    Bitmap.Config bitmapConfig = image.a.getConfig();
                                    v3.j_2.b(bitmapConfig);
                                    int configValue = W.i_2.e(bitmapConfig);
                                    imageConfig = new W.E_2(configValue);
                                } else {
                                    imageConfig = null;
                                }
                                int compatible;
                                // No cached image counts as incompatible (compatible 0), and a
                                // cached config of 0 counts as compatible. Any other config must
                                // satisfy c3.v_2.G and equal bitmapConfigId.
                                if (imageConfig == null || imageConfig.a != 0) {
                                    W.E_2 currentConfig;
                                    if (image != null) {
                                        Bitmap.Config bitmapConfig = image.a.getConfig();
                                        v3.j_2.b(bitmapConfig);
                                        int configValue = W.i_2.e(bitmapConfig);
                                        currentConfig = new W.E_2(configValue);
                                    } else {
                                        currentConfig = null;
                                    }
                                    if (!c3.v_2.G(currentConfig) || bitmapConfigId != currentConfig.a) {
                                        compatible = 0;
                                    } else {
                                        compatible = 1;
                                    }
                                } else {
                                    compatible = 1;
                                }
                                // reuse the cached image when it is large enough and of a fitting config
                                reuse: {
                                    // The reuse test compares against the outline bounds in
                                    // pixelSize, the same size a new image is built with.
                                    if (image != null && canvas != null) {
                                        int requiredWidth = (int) (pixelSize >> 32);
                                        Bitmap bitmap = image.a;
                                        if (!(requiredWidth > bitmap.getWidth()) && (!((int) (pixelSize
                                                & 0xffffffffL) > bitmap.getHeight())
                                                && compatible != 0)) {
                                            break reuse;
                                        }
                                    }
                                    // The new image and its canvas replace the cached pair so the
                                    // next call can reuse them.
                                    image = W.r_2.f((int) (pixelSize >> 32), (int) (pixelSize & 0xffffffffL),
                                            bitmapConfigId, 24);
                                    drawCache.a = image;
                                    canvas = W.r_2.a(image);
                                    drawCache.b = canvas;
                                }
                                Y.b_2 drawScope = drawCache.c;
                                if (drawScope == null) {
                                    drawScope = new Y.b_2();
                                    drawCache.c = drawScope;
                                }
                                A1.c_2 drawContext = drawScope.i;
                                Y.a params = drawScope.h;
                                long drawSize = D3.j_2.G0(pixelSize);
                                J0.l_2 layoutDirection = cacheScope.h.getLayoutDirection();
                                // The shared draw scope's parameters are saved, pointed at this
                                // canvas and size, and restored after drawing. Without the restore
                                // the cached scope would keep drawing into this image.
                                J0.c_2 previousDensity = params.a;
                                J0.l_2 previousDirection = params.b;
                                W.t_2 previousCanvas = params.c;
                                long previousSize = params.d;
                                params.a = cacheScope;
                                params.b = layoutDirection;
                                params.c = canvas;
                                params.d = drawSize;
                                // Paired with canvas.k() after drawing.
                                canvas.m();
                                // Fills drawSize with W.v_2.b before anything is drawn.
                                A1.t_2.p(drawScope, W.v_2.b, drawSize, 0.0F, 58);
                                // Shifts by the bounds' top-left so the outline lands at the image
                                // origin; the finally block undoes the shift even if drawing
                                // throws.
                                float translateX = -left;
                                float translateY = -top;
                                ((B0.z_2) drawContext.i).v(translateX, translateY);
                                try {
                                    // The outline is stroked at double width, so the half that
                                    // falls inside covers a band one stroke wide.
                                    A1.t_2.m(drawScope, genericOutline.e, brush, 0.0F,
                                            new Y.g_2(doubleStroke, 0.0F, 0, 0, 30), 52);
                                    float contextWidth = Float.intBitsToFloat((int) (drawContext.C() >> 32));
                                    float onePixel = 1;
                                    // Scales by (w + 1) / w about drawScope.N() for the mask pass,
                                    // for example 101/100 = 1.01 for a width of 100. The transform
                                    // and size are restored in the finally block.
                                    float scaleX = (contextWidth + onePixel)
                                            / Float.intBitsToFloat((int) (drawContext.C() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (drawContext.C() & 0xffffffffL)) + onePixel)
                                            / Float.intBitsToFloat((int) (drawContext.C() & 0xffffffffL));
                                    long pivot = drawScope.N();
                                    long savedSize = drawContext.C();
                                    drawContext.w().m();
                                    try {
                                        ((B0.z_2) drawContext.i).u(scaleX, scaleY, pivot);
                                        A1.t_2.m(drawScope, maskPath, brush, 0.0F, null, 28);
                                    } finally {
                                        drawContext.w().k();
                                        drawContext.P(savedSize);
                                    }
                                } finally {
                                    ((B0.z_2) drawContext.i).v(-translateX, -translateY);
                                }
                                canvas.k();
                                params.a = previousDensity;
                                params.b = previousDirection;
                                params.c = previousCanvas;
                                params.d = previousSize;
                                // The finished bitmap is prepared and handed over through
                                // imageRef, together with the bounds, pixel size and optional
                                // filter.
                                image.a.prepareToDraw();
                                imageRef.i = image;
                                result = cacheScope.e(new o.s_2(bounds, imageRef, pixelSize, colorFilter));
                            }
                        } else if (outline instanceof J_2) {
                            U_2 brush = border.z;
                            V.d_2 roundRect = ((J_2) outline).e;
                            // When K.c_2.I accepts the round rect, o.q draws it directly from the
                            // corner radius e and the precomputed stroke geometry, with no path.
                            if (K.c_2.I(roundRect)) {
                                long cornerRadius = roundRect.e;
                                Y.g_2 strokeStyle = new Y.g_2(strokePx, 0.0F, 0, 0, 30);
                                result = cacheScope.e(new o.q(fillArea, brush, cornerRadius, halfStrokePx, strokePx,
                                        topLeft, insetSize, strokeStyle));
                            } else {
                                if (border.x == null) {
                                    border.x = new o.o_2();
                                }
                                o.o_2 cache = border.x;
                                v3.j_2.b(cache);
                                W.l_2 maskPath = cache.d;
                                if (maskPath == null) {
                                    maskPath = W.n_2.a();
                                    cache.d = maskPath;
                                }
                                maskPath.e();
                                A1.t_2.j(maskPath, roundRect);
                                // Unless the shape is filled, an inner round rect is built with
                                // each radius passed through d0_2.T with the stroke. The corners
                                // are passed in the order top-left e, top-right f, bottom-right g,
                                // bottom-left h, and the inner rect is combined into the mask by
                                // op 0.
                                if (!fillArea) {
                                    W.l_2 innerPath = W.n_2.a();
                                    float innerWidth = roundRect.b() - strokePx;
                                    float innerHeight = roundRect.a() - strokePx;
                                    long topLeftRadius = d0_2.T(strokePx, roundRect.e);
                                    long topRightRadius = d0_2.T(strokePx, roundRect.f);
                                    long bottomLeftRadius = d0_2.T(strokePx, roundRect.h);
                                    long bottomRightRadius = d0_2.T(strokePx, roundRect.g);
                                    A1.t_2.j(innerPath, new V.d_2(strokePx, strokePx, innerWidth, innerHeight,
                                            topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                    maskPath.d(maskPath, innerPath, 0);
                                }
                                result = cacheScope.e(new o.r_2(maskPath, 0, brush));
                            }
                        } else {
                            if (!(outline instanceof I_2)) {
                                throw new F3.t_2(0);
                            }
                            U_2 brush = border.z;
                            // When filling, the whole size from offset 0 is drawn with Y.f_2.b.
                            // Otherwise the inset rectangle at topLeft is stroked at strokePx.
                            long offset = fillArea ? 0L : topLeft;
                            long size = fillArea ? cacheScope.h.b() : insetSize;
                            Y.c_2 style = fillArea ? Y.f_2.b : new Y.g_2(strokePx, 0.0F, 0, 0, 30);
                            result = cacheScope.e(new o.p_2(brush, offset, size, style));
                        }
                    } else {
                        result = cacheScope.e(new l0_2(18));
                    }
                    return result;
                }
            case 24:
                {
                    o.g_2 indication = (o.z_2) this.target;
                    // A.b() runs only while z is set.
                    if (indication.z) {
                        indication.A.b();
                    }
                    return f3.n_2.a;
                }
            case 25:
                {
                    o.d0_2 scrollState = (o.d0_2) this.target;
                    float delta = (Float) argument;
                    D.k0_2 position = scrollState.a_2;
                    // The leftover fraction e from the previous call is added back. The position
                    // is clamped to [0, d.h()], moved by the rounded amount, and the new fraction
                    // is stored in e.
                    float desired = position.h() + delta + scrollState.e;
                    float clamped = D3.j_2.R(desired, 0.0F, scrollState.d.h());
                    int withinRange = desired == clamped ? 1 : index;
                    float consumed = clamped - position.h();
                    int rounded = Math.round(consumed);
                    position.i(position.h() + rounded);
                    scrollState.e = consumed - rounded;
                    // Example: position 10, e 0.3, delta 2.4 and max 100 give 12.7, which is in
                    // range; the position becomes 13, e becomes -0.3, and 2.4 is returned.
                    // Example: position 98, delta 5 and max 100 give 103, clamped to 100; the
                    // position becomes 100 and 2 is returned.
                    return withinRange == 0 ? consumed : delta;
                }
            case 26:
                {
                    BackdropPainter painter = (BackdropPainter) this.target;
                    i0.s_2 scope = (i0.s_2) argument;
                    // Paints with the high 32 bits of i0.r_2.f(scope, false) read as a float, then
                    // calls scope.a().
                    painter.paint(scope, Float.intBitsToFloat((int) (i0.r_2.f(scope, false) >> 32)));
                    scope.a();
                    return f3.n_2.a;
                }
            case 27:
                {
                    p.k0_2 node = (p.k0_2) this.target;
                    m0.u_2 coordinates = (m0.u_2) argument;
                    p.g_2 responder = node.N;
                    // The coordinates are always stored. When B is set, non-null bounds that fail
                    // C0 against C set A and trigger D0, and B is cleared afterwards on every
                    // path.
                    responder.z = coordinates;
                    if (responder.B) {
                        V.c_2 bounds = responder.B0();
                        if (bounds != null && !responder.C0(bounds, responder.C)) {
                            responder.A = true;
                            responder.D0();
                        }
                    }
                    responder.B = false;
                    return f3.n_2.a;
                }
            case 28:
                {
                    p.ScrollingLogic mapper = (p.ScrollingLogic) this.target;
                    V.b_2 offset = (V.b_2) argument;
                    // Maps the offset through mapper.c with the mapper's k and j values and wraps
                    // the packed result.
                    long mapped = mapper.c(mapper.k, offset.a, mapper.j);
                    return new V.b_2(mapped);
                }
            default:
                {
                    F.e_2 list = (F.e_2) this.target;
                    Object[] items = list.h;
                    int size = list.j;
                    // Only the first j entries of h are visited, so any slots beyond j in the
                    // array are never touched.
                    for (; index < size; index++) {
                        ((m0.J_2) items[index]).o();
                    }
                    return f3.n_2.a;
                }
        }
    }

    /**
     * Always builds a kind 19 callback; source is not stored.
     */
    public SwitchedLambda(O3.c_2 target, O3.b_2 source) {
        kind = 19;
        this.target = target;
    }

    /**
     * Always builds a kind 7 callback, which formats entries of this bundle.
     */
    public SwitchedLambda(Bundle target) {
        kind = 7;
        boolean flag = F2.b_2.a_2;
        this.target = target;
    }
}
