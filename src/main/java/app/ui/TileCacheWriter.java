/*
 * Holds three coroutine bodies in one SuspendLambda, chosen by state and carried unchanged from
 * invoke through create to invokeSuspend. The four Object fields are reused with a different
 * meaning per state, and payload is refilled by create. Each invoke builds a fresh copy through
 * create and runs its invokeSuspend directly. State 2 serialises a tile record into a temporary
 * file under AvatarStorage.dir, then renames it to AvatarStorage.tileFile. It turns every failure
 * into a logged warning instead of an exception.
 */
package app.ui;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.guard.ContinuationTask;
import app.storage.AvatarStorage;
import app.storage.IconSpec;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Coroutine bodies picked by {@code state}: 0 starts the verification once the trigger flag is
 * set, 1 launches two jobs, 2 writes a tile's data to a temporary file and moves it into the cache.
 */
public final class TileCacheWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State 0 comes only from the first constructor; the second constructor supplies 1 or 2 from
     * its caller.
     */
    public final int state;
    /**
     * State 0 holds the trigger state here. For states 1 and 2, create stores its value argument
     * here, which state 1 reads back as the CoroutineScope for its calls.
     */
    public Object payload;
    /**
     * The four Object fields change meaning by state. In state 0 tile holds the scope and the
     * other three hold MutableStates. In state 1 they hold y.e_2, o0.e0_2, T.b_2 and D.o_2 values,
     * and in state 2 an IconSpec and three Strings.
     */
    public final Object tile;
    public final Object cacheKey;
    public final Object layerName;
    public final Object tileSet;

    public TileCacheWriter(MutableState trigger,
                           CoroutineScope scope,
                           MutableState uiState,
                           MutableState uiState4,
                           MutableState uiState5,
                           Continuation continuation) {
        super(2, continuation);
        this.state = 0;
        this.payload = trigger;
        this.tile = scope;
        this.cacheKey = uiState;
        this.layerName = uiState4;
        this.tileSet = uiState5;
    }

    /**
     * tileSet is Serializable, which accepts the String of state 2 and the T.b_2 of state 1 as the
     * casts in create expect.
     */
    public TileCacheWriter(Object cacheKey, Object layerName, Serializable tileSet, Object tile, Continuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.cacheKey = cacheKey;
        this.layerName = layerName;
        this.tileSet = tileSet;
        this.tile = tile;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int state = this.state;
        CoroutineScope scope = (CoroutineScope) arg1;
        Continuation continuation = (Continuation) arg2;
        switch (state) {
            case 0:
                {
                    // States 0 and 2 run the fresh copy, discard its result and return Unit.
                    TileCacheWriter writer = (TileCacheWriter) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    writer.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                // Only state 1 returns what invokeSuspend returns, which is the result of its
                // second F3.E_2.q call.
                return ((TileCacheWriter) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    TileCacheWriter writer = (TileCacheWriter) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    writer.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.state) {
            case 0:
                // State 0 copies the trigger from payload and ignores value.
                return new TileCacheWriter((MutableState) this.payload, (CoroutineScope) this.tile, (MutableState) this.cacheKey, (MutableState) this.layerName, (MutableState) this.tileSet, continuation);
            case 1:
                {
                    TileCacheWriter writer = new TileCacheWriter((y.e_2) this.cacheKey, (o0.e0_2) this.layerName, (T.b_2) this.tileSet, (D.o_2) this.tile, continuation, 1);
                    // Keeps value in payload, where invokeSuspend reads it as the scope.
                    writer.payload = value;
                    return writer;
                }
            default:
                {
                    TileCacheWriter writer = new TileCacheWriter((String) this.cacheKey, (String) this.layerName, (String) this.tileSet, (IconSpec) this.tile, continuation, 2);
                    writer.payload = value;
                    return writer;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        Object tile = this.tile;
        Object tileSet = this.tileSet;
        Object layerName = this.layerName;
        Object cacheKey = this.cacheKey;
        switch (state) {
            case 0:
                {
                    // A failed resume result is rethrown before any work is done.
                    ResultKt.throwOnFailure(result);
                    State trigger = (MutableState) this.payload;
                    // Only a boxed TRUE starts verification; false or null does nothing. The scope
                    // is taken from tile, and the three states from the other fields.
                    if (Intrinsics.areEqual((Boolean) trigger.getValue(), Boolean.TRUE)) {
                        DetailComponents.startVerification((CoroutineScope) tile, (MutableState) cacheKey, (MutableState) layerName, (MutableState) tileSet);
                    }
                    return unit;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.payload;
                    y.e_2 first = (y.e_2) cacheKey;
                    o0.e0_2 second = (o0.e0_2) layerName;
                    T.b_2 third = (T.b_2) tileSet;
                    // The first call's result is discarded; both calls use the scope from payload
                    // and share first.
                    F3.E_2.q(scope, null, new p0.l0_2(first, second, third, null, 1), 3);
                    D.o_2 fourth = (D.o_2) tile;
                    return F3.E_2.q(scope, null, new ContinuationTask(first, fourth, null, 28), 3);
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    String msgEntered = (String) cacheKey;
                    String value = (String) layerName;
                    String expectedInput = (String) tileSet;
                    IconSpec spec = (IconSpec) tile;
                    Object outcome;
                    try {
                        // An unset AvatarStorage.dir throws UninitializedPropertyAccessException,
                        // which the outer catch turns into a logged warning.
                        File dir = AvatarStorage.dir;
                        if (dir == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dir");
                            throw null;
                        }
                        // The temporary name is the key plus ".tmp", for example "a12" becomes
                        // "a12.tmp".
                        File file = new File(dir, msgEntered.concat(".tmp"));
                        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file), 8192));
                        try {
                            // Record order: value and expectedInput as modified UTF, which throws
                            // for strings over 65535 encoded bytes. Then an int from
                            // W.r_2.u(spec.color), the four bounds floats a, b, c, d, and three
                            // image entries.
                            out.writeUTF(value);
                            out.writeUTF(expectedInput);
                            out.writeInt(W.r_2.u(spec.color));
                            V.c_2 bounds = spec.bounds;
                            out.writeFloat(bounds.a);
                            out.writeFloat(bounds.b);
                            out.writeFloat(bounds.c);
                            out.writeFloat(bounds.d);
                            // The three layers are written in fixed order first, second, third; an
                            // absent layer is written as length 0 with no bytes.
                            for (W.h_2 image : (List<W.h_2>) g3.n_2.Y(new W.h_2[]{spec.firstLayer, spec.secondLayer, spec.thirdLayer})) {
                                if (image == null) {
                                    out.writeInt(0);
                                    continue;
                                }
                                // Each image is stored as its PNG size followed by the PNG bytes
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                W.i_2.a(image).compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                // The length precedes the bytes, for example a 1200-byte PNG is
                                // written as the int 1200 followed by those 1200 bytes.
                                out.writeInt(byteArrayOutputStream.size());
                                byteArrayOutputStream.writeTo(out);
                            }
                        } catch (Throwable cause) {
                            // A failure while writing hands the stream and cause to q1.d_2.k and
                            // then rethrows to the outer catch.
                            q1.d_2.k(out, cause);
                            throw cause;
                        }
                        // Closing flushes the 8192-byte buffer, so the file is complete before it
                        // is renamed.
                        out.close();
                        // If the rename fails, the temporary file is deleted and outcome is still
                        // Unit, so that case is not logged.
                        if (!file.renameTo(AvatarStorage.tileFile(msgEntered))) {
                            file.delete();
                        }
                        outcome = unit;
                    } catch (Throwable cause) {
                        // Any Throwable from the block becomes a Result failure value instead of
                        // propagating.
                        outcome = ResultKt.createFailure(cause);
                    }
                    Throwable error = f3.j_2.a(outcome);
                    if (error != null) {
                        // The warning names the key; the method returns Unit either way, so
                        // callers never see the failure.
                        Log.w("AerialTiles", "could not keep the tile of ".concat(msgEntered), error);
                    }
                    return unit;
                }
        }
    }
}
