package ralnelio.theme.wvfzgbdq;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

/**
 * Downloads the launcher apk with the system's DownloadManager and hands it to the installer.
 */
public class DownloadUtils {

	private static final String LAUNCHER_URL = "http://soft.launcher.example/bd/launcher/latest/J_theme";

	private static final String APK_NAME = "jalmelio_launcher.apk";

	private static final String APK_MIME = "application/vnd.android.package-archive";

	/** Set while a launcher download runs, so a second tap starts none. */
	public static boolean isDownloading = false;

	private Context mContext;

	private long downloadId = -1;

	public BroadcastReceiver completeReceiver;

	public DownloadUtils(Context context) {
		mContext = context;
	}

	/**
	 * Enqueues the launcher apk into external storage; on completion the installer is started
	 * through the activity's installMXLauncherAPK.
	 */
	public void download() {
		final DownloadManager dm = (DownloadManager) mContext
				.getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(LAUNCHER_URL));
		// The file always goes to the public Downloads folder under the same fixed name.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, APK_NAME);
		request.setMimeType(APK_MIME);
		// The id ties the completion broadcast to this download.
		downloadId = dm.enqueue(request);

		completeReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// The broadcast fires for every DownloadManager download, so completions of others
				// are ignored.
				if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
					return;
				}
				isDownloading = false;
				Intent install = new Intent(Intent.ACTION_VIEW);
				install.setDataAndType(dm.getUriForDownloadedFile(downloadId), APK_MIME);
				((wvfzgbdq) mContext).installMXLauncherAPK(install);
			}
		};
		// The receiver is registered after downloadId is set, so the check above compares against
		// this download.
		mContext.registerReceiver(completeReceiver,
				new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}

	/**
	 * False, after telling the user, while a download already runs.
	 */
	public static boolean checkNormal(Context context) {
		// The flag is static, so it is shared by every instance and activity.
		if (isDownloading) {
			Toast.makeText(context, R.string.mx_downloading, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
}
