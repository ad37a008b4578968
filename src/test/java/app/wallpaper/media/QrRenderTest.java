/*
 * The QR picture the phone control and the pairing screens show (FilmList.render, which
 * ControlServer.encodeQr uses): it is a real QR code, read back here with the library's reader.
 */
package app.wallpaper.media;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrRenderTest {
    @Test
    public void renderedCodeReadsBack() throws Exception {
        String text = "http://192.168.1.20:8765/ab12cd34/";
        Bitmap qr = FilmList.render(6, text);
        assertEquals(qr.getWidth(), qr.getHeight());
        assertEquals(0, qr.getWidth() % 6);
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(text, new QRCodeReader().decode(image).getText());
    }
}
