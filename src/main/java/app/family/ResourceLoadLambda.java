/*
 * Runs one of eight bodies, chosen by variant, that each act on the single string held in $path. f
 * makes a fresh copy through i with the same string and variant, runs l on it with f3.n_2.a, and
 * returns l's value. Variants 0 and 6 load a bitmap from FilmList and wrap it in W.h_2. Variant 1
 * builds a movie poster sized to the backdrop's screen, and 2 to 5 return checkPin for the string.
 * Variant 7 deletes the icon file stored for the string and returns f3.n_2.a.
 */
package app.family;

import app.launcher.IconStore;
import app.policy.PolicyMode;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.ControlServer;
import app.wallpaper.media.FilmList;

public final class ResourceLoadLambda extends m3.i_2 implements u3.e_2 {
    // selects which of the merged lambda bodies this instance runs
    public final int variant;
    /**
     * The string given to loadBitmap, moviePoster, checkPin or fileFor, depending on the variant;
     * every copy keeps it unchanged.
     */
    public final String $path;

    public ResourceLoadLambda(String path, k3.c_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.$path = path;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        switch (this.variant) {
            case 0:
                return ((ResourceLoadLambda) i((F3.B_2) scope, (k3.c_2) completion)).l(
                        f3.n_2.a);
            case 1:
                return ((ResourceLoadLambda) i((F3.B_2) scope, (k3.c_2) completion)).l(
                        f3.n_2.a);
            case 2:
                return ((ResourceLoadLambda) i((F3.B_2) scope, (k3.c_2) completion)).l(
                        f3.n_2.a);
            case 3:
                return ((ResourceLoadLambda) i((F3.B_2) scope, (k3.c_2) completion)).l(
                        f3.n_2.a);
            case 4:
                return ((ResourceLoadLambda) i((F3.B_2) scope, (k3.c_2) completion)).l(
                        f3.n_2.a);
            case 5:
                return ((ResourceLoadLambda) i((F3.B_2) scope, (k3.c_2) completion)).l(
                        f3.n_2.a);
            case 6:
                return ((ResourceLoadLambda) i((F3.B_2) scope, (k3.c_2) completion)).l(
                        f3.n_2.a);
            default: {
                ResourceLoadLambda lambda = (ResourceLoadLambda) i((F3.B_2) scope, (k3.c_2) completion);
                f3.n_2 unit = f3.n_2.a;
                lambda.l(unit);
                return unit;
            }
        }
    }

    /**
     * obj is ignored; the copy keeps $path and the variant.
     */
    @Override
    public final k3.c_2 i(Object obj, k3.c_2 continuation) {
        switch (this.variant) {
            case 0:
                return new ResourceLoadLambda(this.$path, continuation, 0);
            case 1:
                return new ResourceLoadLambda(this.$path, continuation, 1);
            case 2:
                return new ResourceLoadLambda(this.$path, continuation, 2);
            case 3:
                return new ResourceLoadLambda(this.$path, continuation, 3);
            case 4:
                return new ResourceLoadLambda(this.$path, continuation, 4);
            case 5:
                return new ResourceLoadLambda(this.$path, continuation, 5);
            case 6:
                return new ResourceLoadLambda(this.$path, continuation, 6);
            default:
                return new ResourceLoadLambda(this.$path, continuation, 7);
        }
    }

    @Override
    public final Object l(Object result) {
        switch (this.variant) {
            case 0: {
                app.policy3.Y_2.Y(result);
                FilmList films = ControlServer.filmList;
                // Variants 0 and 6 both pass 8 along with the string and wrap the loaded result in
                // W.h_2.
                return new W.h_2(FilmList.render(8, this.$path));
            }
            case 1: {
                app.policy3.Y_2.Y(result);
                AerialBackdrop backdrop = AerialBackdrop.INSTANCE;
                // Reads the backdrop's screenWidth and screenHeight at call time, so the poster
                // size follows whatever those static fields hold then.
                return backdrop.videoPoster(AerialBackdrop.screenWidth, AerialBackdrop.screenHeight, this.$path);
            }
            case 2: {
                app.policy3.Y_2.Y(result);
                PolicyMode mode = PolicyMode.INSTANCE;
                // Variants 2 to 5 run the same check and return its result unchanged.
                return PolicyMode.checkPin(this.$path);
            }
            case 3: {
                app.policy3.Y_2.Y(result);
                PolicyMode mode = PolicyMode.INSTANCE;
                return PolicyMode.checkPin(this.$path);
            }
            case 4: {
                app.policy3.Y_2.Y(result);
                PolicyMode mode = PolicyMode.INSTANCE;
                return PolicyMode.checkPin(this.$path);
            }
            case 5: {
                app.policy3.Y_2.Y(result);
                PolicyMode mode = PolicyMode.INSTANCE;
                return PolicyMode.checkPin(this.$path);
            }
            case 6: {
                app.policy3.Y_2.Y(result);
                FilmList films = ControlServer.filmList;
                return new W.h_2(FilmList.render(8, this.$path));
            }
            default: {
                app.policy3.Y_2.Y(result);
                IconStore store = IconStore.INSTANCE;
                String packageName = this.$path;
                // The package name goes to v3.j_2.e with the label "pkg" before the file is
                // resolved. The Boolean from delete is ignored, so a missing file still yields
                // f3.n_2.a.
                v3.j_2.e("pkg", packageName);
                IconStore.fileFor(packageName).delete();
                return f3.n_2.a;
            }
        }
    }
}
