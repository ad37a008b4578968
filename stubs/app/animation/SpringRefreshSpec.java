/*
 * Readable alias of androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig (R8's m.F_2)
 * under the name PolicySyncTask's reset animation uses: the keyframe track a DrawLambdaSet fills in.
 */
package app.animation;

public class SpringRefreshSpec extends m.F_2 {
}
