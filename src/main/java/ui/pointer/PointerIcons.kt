/*
 * The pieces of the family settings screen (FamilyBindingContent branch 3, a glass panel with a
 * scrolling column of sections beside the binding QR code):
 * - SectionTitle(res): a section heading, the string in the title style, 10 dp above its rows.
 * - BindingStatus(bound): whether a parent is bound, shown as the cloud icon (success colour when
 *   bound, muted when not) tagged "binding:bound" / "binding:unbound"; the code gives it no text.
 * - SettingRow(value, content): one row: its controls (content), then the row's value text when
 *   given, muted.
 * - QrSection(status, qr): the column beside the rows: the QR code (220 dp) when there is one,
 *   then the status text when it is not blank.
 * - screenHeight: the panel's height, a full 1080p TV screen at density 2 (540 dp); panelStyle:
 *   the glass corner radius, 24 as on the other glass panels.
 */
package ui.pointer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import app.audio.AudioScreenKt
import app.testing.Tags
import app.textstyle.TextStyles
import app.theme.AppColors
import app.theme.IconType
import app.theme.ShieldIcon
import app.theme.Typography
import app.ui.graphics.Bitmap2
import app.ui.resources.StringResources
import app.ui.scale.ContentScale
import app.policy3.TvUtils

object PointerIcons {
    @JvmField val screenHeight: Float = 540f
    @JvmField val panelStyle: Float = 24f

    @JvmStatic
    fun SectionTitle(res: Int, composer: Composer, changed: Int) {
        AudioScreenKt.SimpleText(StringResources.stringResource(res, composer),
            androidx.compose.foundation.layout.q(P.j_2.a, 0f, 10f, 0f, 0f, 13), Typography.title, 0, false, 0, 0,
            composer, 0, 1016)
    }

    @JvmStatic
    fun BindingStatus(bound: Boolean, composer: Composer, changed: Int) {
        Box(Tags.testTag(P.j_2.a, if (bound) "binding:bound" else "binding:unbound")) {
            ShieldIcon.Content(IconType.Cloud, if (bound) AppColors.success else AppColors.muted, 24f, null, 0f,
                composer, 390, 24)
        }
    }

    /** SettingRow(value, content) as the Java calls it; mask bit 1: value left out. */
    @JvmStatic
    fun SettingRow(value: String?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, mask: Int) {
        val shown = if (mask and 1 != 0) null else value
        Row(androidx.compose.foundation.layout.d(P.j_2.a, 1f)) {
            content.f(composer, 0)
            if (shown != null) {
                AudioScreenKt.SimpleText(shown, null,
                    TextStyles.create(Typography.body, AppColors.muted, 0L, null, 0L, null, 0, 0L, 16777214),
                    0, false, 0, 0, composer, 0, 1018)
            }
        }
    }

    @JvmStatic
    fun QrSection(status: String?, qr: Bitmap2?, composer: Composer, changed: Int) {
        Column(Tags.testTag(P.j_2.a, "binding:qr")) {
            if (qr != null) {
                TvUtils.DrawPainterWithSize(qr, null, androidx.compose.foundation.layout.s(P.j_2.a, 220f),
                    ContentScale.Fit, composer, 0, 0)
            }
            if (!status.isNullOrBlank()) {
                AudioScreenKt.SimpleText(status, null,
                    TextStyles.create(Typography.body, AppColors.muted, 0L, null, 0L, null, 0, 0L, 16777214),
                    0, false, 0, 0, composer, 0, 1018)
            }
        }
    }
}
