package app.ads.internal;

import java.io.IOException;
import java.io.Reader;

/** Reads text from readers. */
public final class ReaderUtil {
    /** All the reader's text, read to its end; the reader is closed after. A failed read is a ParserException (data type 0, unknown). */
    public static String readFully(Reader reader) throws ParserException {
        try {
            try {
                StringBuilder text = new StringBuilder();
                // The text is read in 8192-char chunks. The size only affects how many reads are
                // made.
                char[] buffer = new char[8192];
                int count;
                while ((count = reader.read(buffer)) != -1) {
                    text.append(buffer, 0, count);
                }
                return text.toString();
            } finally {
                // The reader is closed on success and on failure. If both the read and the close
                // throw, the close's exception is the one that surfaces.
                reader.close();
            }
        } catch (IOException e) {
            // Any IOException, from reading or closing, becomes a ParserException.
            throw new ParserException("Could not read the stream.", e, false, 0);
        }
    }
}
