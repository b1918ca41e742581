package standin.server;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * Writes a small template made here (no outside art) for the stand-in template server: a 2-second
 * Lottie {@code data.json} (360 x 640, 25 fps) with a background image asset and one user photo slot
 * that slides down, the two PNGs in {@code images/} ({@code image_0.png}, {@code user_1.png}) and a
 * silent {@code music.mp3} of the same length.
 */
public final class SampleTemplate {
    public static final int WIDTH = 360;
    public static final int HEIGHT = 640;
    public static final int FRAME_RATE = 25;
    public static final int FRAMES = 50;
    public static final int SLOT_WIDTH = 200;
    public static final int SLOT_HEIGHT = 150;

    private SampleTemplate() {
    }

    /** Writes the template into the folder (its name is the template's name). */
    public static void write(File dir) throws IOException {
        File images = new File(dir, "images");
        if (!images.isDirectory() && !images.mkdirs()) {
            throw new IOException("cannot create " + images);
        }
        writePng(new File(images, "image_0.png"), WIDTH, HEIGHT, new Color(0x1e3c72), new Color(0x2a5298));
        writePng(new File(images, "user_1.png"), SLOT_WIDTH, SLOT_HEIGHT, new Color(0xf7971e), new Color(0xffd200));
        Files.write(new File(dir, "data.json").toPath(), json().getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "music.mp3").toPath(), silentMp3(FRAMES * 1000 / FRAME_RATE));
    }

    /** The animation: the user slot (asset image_1) over the background (asset image_0). */
    public static String json() {
        int x = WIDTH / 2;
        return "{\"v\":\"5.5.2\",\"fr\":" + FRAME_RATE + ",\"ip\":0,\"op\":" + FRAMES + ",\"w\":" + WIDTH + ",\"h\":" + HEIGHT
                + ",\"nm\":\"Sample\",\"ddd\":0,"
                + "\"assets\":["
                + "{\"id\":\"image_0\",\"w\":" + WIDTH + ",\"h\":" + HEIGHT + ",\"u\":\"images/\",\"p\":\"image_0.png\",\"e\":0},"
                + "{\"id\":\"image_1\",\"w\":" + SLOT_WIDTH + ",\"h\":" + SLOT_HEIGHT + ",\"u\":\"images/\",\"p\":\"user_1.png\",\"e\":0}],"
                + "\"layers\":["
                + "{\"ddd\":0,\"ind\":1,\"ty\":2,\"nm\":\"user_1.png\",\"refId\":\"image_1\",\"sr\":1,\"ks\":{"
                + "\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},"
                + "\"p\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[" + x + ",200,0]},{\"t\":" + FRAMES + ",\"s\":[" + x + ",440,0]}]},"
                + "\"a\":{\"a\":0,\"k\":[" + SLOT_WIDTH / 2 + "," + SLOT_HEIGHT / 2 + ",0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},"
                + "\"ao\":0,\"ip\":0,\"op\":" + FRAMES + ",\"st\":0,\"bm\":0},"
                + "{\"ddd\":0,\"ind\":2,\"ty\":2,\"nm\":\"image_0.png\",\"refId\":\"image_0\",\"sr\":1,\"ks\":{"
                + "\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[" + x + "," + HEIGHT / 2 + ",0]},"
                + "\"a\":{\"a\":0,\"k\":[" + x + "," + HEIGHT / 2 + ",0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},"
                + "\"ao\":0,\"ip\":0,\"op\":" + FRAMES + ",\"st\":0,\"bm\":0}],"
                + "\"markers\":[]}";
    }

    private static void writePng(File file, int width, int height, Color from, Color to) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new GradientPaint(0, 0, from, width, height, to));
        g.fillRect(0, 0, width, height);
        g.dispose();
        if (!ImageIO.write(image, "png", file)) {
            throw new IOException("no PNG writer");
        }
    }

    /**
     * MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, mono) whose side information and data are all
     * zero, which decode to silence; 1152 samples per frame.
     */
    public static byte[] silentMp3(int millis) {
        int frameLength = 144 * 128000 / 44100;
        int frames = Math.max(1, (int) Math.ceil(millis / 1000.0 * 44100 / 1152));
        byte[] mp3 = new byte[frames * frameLength];
        for (int i = 0; i < frames; i++) {
            int at = i * frameLength;
            mp3[at] = (byte) 0xFF;
            mp3[at + 1] = (byte) 0xFB;
            mp3[at + 2] = (byte) 0x90;
            mp3[at + 3] = (byte) 0xC0;
        }
        return mp3;
    }
}
