/*
 * Stand-in for androidx.compose.ui.text.font.Font (the interface every font of a FontFamily
 * implements) under the readable name DeviceHelper imports, B0.FontDescriptor: the weight and the
 * style (0 = Normal, 1 = Italic) the font file was made with.
 */
package B0;

public interface FontDescriptor {
    /** Font.weight. */
    w_2 getWeight();

    /** Font.style as FontStyle's int value. */
    int getStyle();
}
