/*
 * Stand-in for androidx.compose.foundation.relocation under R8's names (package y): b_2 =
 * BringIntoViewRequester (a = bringIntoView), e_2 = BringIntoViewResponderNode (A0 = its
 * bringIntoView$localRect: the rect the provider gives, in the responder's coordinates). Nothing is
 * laid out or scrolled by layout, so bringing into view asks the responders and returns.
 */
package y

/** BringIntoViewRequester: the requesters a modifier chain holds. */
open class b_2 {
    @JvmField val responders = ArrayList<androidx.compose.ui.relocation.BringIntoViewModifierNode>()

    suspend fun a(rect: V.c_2? = null) {
        for (responder in ArrayList(responders)) {
            responder.bringIntoView(m0.u_2()) { rect }
        }
    }

    suspend fun bringIntoView(rect: V.c_2? = null) = a(rect)
}

open class e_2 {
    companion object {
        @JvmStatic fun A0(node: e_2, coordinates: o0.e0_2, provider: u3.a): V.c_2? = provider.b() as V.c_2?
    }
}
