/*
 * Opens the app's data.db. When no file exists in the app's database directory, it first copies
 * the bundled asset of the same name there. The copy streams the asset in 1024-byte chunks, then
 * calls openDatabase again, which now finds the file and opens it. If the copy throws an
 * IOException, the partial file is deleted and null is returned.
 */
package poetry.to.name.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseHelper {

    
    public SQLiteDatabase openDatabase(Context context) {
        // getDatabasePath returns the full file path; only its parent directory is kept, and the
        // name is added back on the next line.
        String databaseDir = context.getDatabasePath("data.db").getParent();
        String databasePath = databaseDir + "/" + "data.db";
        File file = new File(databasePath);
        if (file.exists()) {
            Log.i("test", "存在数据库");
            // An existing file is opened as it is, so an earlier copy is never replaced by the
            // asset.
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            File dir = new File(databaseDir);
            Log.i("test", "pathStr=" + dir);
            // The result is only logged; mkdir also returns false when the directory already
            // exists.
            boolean created = dir.mkdir();
            if (created) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open("data.db");
            Log.i("test", "" + is);

            // Writes to the same path that was checked above; FileOutputStream creates the file.
            fos = new FileOutputStream(file);
            int len = -1;
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the len bytes actually read.
            while ((len = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            fos.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(fos);
            closeQuietly(is);
            // A partial copy is removed so the next call copies the asset again. Any IOException
            // returns null, so callers have to handle a null database.
            file.delete();
            return null;
        }
        // the asset has been copied; open it through the branch above
        return openDatabase(context);
    }

    /**
     * Closes a stream on the error path without throwing; a null stream is skipped.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
