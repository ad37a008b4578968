/*
 * Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under R8's name t.C_2: how a
 * column spaces its children (spacing = the gap between neighbours, in dp).
 */
package t;

public interface C_2 {
    float getSpacing();
}
