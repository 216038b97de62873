/* Stand-in for the Oracle JDBC driver's value type of the same name (no Oracle driver or server here): a plain value carrier, only the members this code calls. */
package oracle.sql;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;
import javax.sql.rowset.serial.SerialBlob;

/** A binary LOB held in memory. */
public class BLOB extends Datum implements Blob {
    private final SerialBlob content;

    public BLOB(byte[] bytes) throws SQLException {
        content = new SerialBlob(bytes);
    }

    public long length() throws SQLException {
        return content.length();
    }

    public byte[] getBytes(long pos, int length) throws SQLException {
        return content.getBytes(pos, length);
    }

    public InputStream getBinaryStream() throws SQLException {
        return content.getBinaryStream();
    }

    public InputStream getBinaryStream(long pos, long length) throws SQLException {
        return content.getBinaryStream(pos, length);
    }

    public long position(byte[] pattern, long start) throws SQLException {
        return content.position(pattern, start);
    }

    public long position(Blob pattern, long start) throws SQLException {
        return content.position(pattern, start);
    }

    public int setBytes(long pos, byte[] bytes) throws SQLException {
        return content.setBytes(pos, bytes);
    }

    public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException {
        return content.setBytes(pos, bytes, offset, len);
    }

    public OutputStream setBinaryStream(long pos) throws SQLException {
        return content.setBinaryStream(pos);
    }

    public void truncate(long len) throws SQLException {
        content.truncate(len);
    }

    public void free() throws SQLException {
        content.free();
    }
}
