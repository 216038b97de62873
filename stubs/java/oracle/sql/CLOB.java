/* Stand-in for the Oracle JDBC driver's value type of the same name (no Oracle driver or server here): a plain value carrier, only the members this code calls. */
package oracle.sql;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;
import javax.sql.rowset.serial.SerialClob;

/** A character LOB held in memory. */
public class CLOB extends Datum implements Clob {
    public static final int DURATION_SESSION = 10;

    private SerialClob content;

    public CLOB(String text) throws SQLException {
        content = new SerialClob(text.toCharArray());
    }

    public static CLOB createTemporary(Connection connection, boolean cache, int duration) throws SQLException {
        return new CLOB("");
    }

    /** Writes text from pos on; the LOB grows as a driver's temporary LOB does. */
    public int putString(long pos, String text) throws SQLException {
        StringBuilder value = new StringBuilder(content.length() == 0 ? "" : content.getSubString(1, (int) content.length()));
        // Past the end, the gap is filled with chr(0) here, where Oracle fills a CLOB gap with
        // spaces: length 3, pos 6 and "ab" give 7 chars, the 4th and 5th chr(0).
        value.setLength(Math.max(value.length(), (int) pos - 1 + text.length()));
        value.replace((int) pos - 1, (int) pos - 1 + text.length(), text);
        content = new SerialClob(value.toString().toCharArray());
        return text.length();
    }

    public InputStream asciiStreamValue() throws SQLException {
        return getAsciiStream();
    }

    public long length() throws SQLException {
        return content.length();
    }

    public String getSubString(long pos, int length) throws SQLException {
        return content.getSubString(pos, length);
    }

    public Reader getCharacterStream() throws SQLException {
        return content.getCharacterStream();
    }

    public Reader getCharacterStream(long pos, long length) throws SQLException {
        return content.getCharacterStream(pos, length);
    }

    public InputStream getAsciiStream() throws SQLException {
        return new java.io.ByteArrayInputStream((content.length() == 0 ? "" : content.getSubString(1, (int) content.length()))
                .getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    public long position(String search, long start) throws SQLException {
        return content.position(search, start);
    }

    public long position(Clob search, long start) throws SQLException {
        return content.position(search, start);
    }

    /**
     * SerialClob will not write past the current length, unlike Oracle's CLOB; only putString
     * grows it here.
     */
    public int setString(long pos, String text) throws SQLException {
        return content.setString(pos, text);
    }

    public int setString(long pos, String text, int offset, int len) throws SQLException {
        return content.setString(pos, text, offset, len);
    }

    public OutputStream setAsciiStream(long pos) throws SQLException {
        return content.setAsciiStream(pos);
    }

    public Writer setCharacterStream(long pos) throws SQLException {
        return content.setCharacterStream(pos);
    }

    public void truncate(long len) throws SQLException {
        content.truncate(len);
    }

    public void free() throws SQLException {
        content.free();
    }

    public void freeTemporary() throws SQLException {
        free();
    }
}
