package ralnelio.theme.utils;

import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils {

	/**
	 * Writes content as the file's whole text, in UTF-8, replacing what it held.
	 */
	public static void writeFile(String path, String content) {
		// FileOutputStream truncates an existing file. A failure is only logged, so the caller
		// can't tell.
		try (OutputStream out = new FileOutputStream(path)) {
			out.write(content.getBytes("UTF-8"));
		} catch (IOException e) {
			Log.d("FileUtils", "writeFile " + path + " failed: " + e);
		}
	}
}
