/*
 * Runs the theme app's single screen: it sizes the preview layout to the screen, then on each
 * resume checks whether the launcher package is installed. If it is, the activity hands over to
 * the launcher and finishes, opening its market screen below version code 310, or from 310 on its
 * theme detail screen with this package's name and apk path. If not, the download image starts
 * installation through the first configured market app or through a direct download.
 * mLauncherVerCode and marketList are shared between these steps, and onActivityResult repeats the
 * installed check when an install screen returns.
 */
package ralnelio.theme.wvfzgbdq;

import ralnelio.theme.statistic.StatisticReportUtil;
import ralnelio.theme.utils.DimentionUtils;
import ralnelio.theme.utils.FileUtils;
import ralnelio.theme.utils.NetUtils;
import ralnelio.theme.utils.PhoneUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jalmelio.sdk.statistics.MxStatAgent;
import com.jalmelio.sdk.statistics.MxStatManager;

import java.util.ArrayList;
import java.util.HashMap;

public class wvfzgbdq extends Activity {

	/**
	 * Cached by isInstalled; keeps its last value, initially 105, when the launcher is missing.
	 */
	private int mLauncherVerCode = 105;

	private static final String JALMELIO_LAUNCHER_NAME = "com.jalmelio.launcher";
	
	private static final int JALMELIO_LAUNCHER_INSTALL_SUCCESS = 1;

	/**
	 * Passed to the launcher as the iscoming extra.
	 */
	public final static int hezuotiaozhuan = 0x1001;

	private DownloadUtils downloadUtils;
	
	/**
	 * Refilled by CommonUtils.configMarketsList on each download tap; writeConfig2File reads an
	 * entry's channel_name from it.
	 */
	private ArrayList<HashMap<String, Object>> marketList = new ArrayList<HashMap<String,Object>>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MxStatManager.getInstance().init(this);
		setContentView(R.layout.main);
	
		// Looks up views from the layout, so it must run after setContentView.
		fitLayout();

		// caches the launcher version code
		isInstalled();
	}

	/**
	 * Works out how much the main-menu preview is scaled to reach its on-screen size and applies
	 * the same factors to the phone frame images and to margins, so the frame lines up with the
	 * gallery. For example, a decoded preview 630 px wide on a 720 screen (target about 420) gives
	 * widthScale of about 0.667, so a 300 px wide shell becomes about 200.
	 */
	private void fitLayout() {
		int screenWidth = PhoneUtils.getDisplayWidth(this);
		int screenHeight = PhoneUtils.getDisplayHeight(this);
		ThemeGallery tg = findViewById(R.id.mx_theme_gallery);
		ImageView shellIv = findViewById(R.id.mx_phone_shell_iv);
		ImageView betweenIv = findViewById(R.id.mx_theme_bg_between);
		ImageView titleIv = findViewById(R.id.mx_title_iv);
		RelativeLayout getnowRl = findViewById(R.id.jalmelio_getnow_rl);
		RelativeLayout themeRl = findViewById(R.id.mx_theme_rl);

		RelativeLayout.LayoutParams tgParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams themeParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams getnowParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		Bitmap shell = BitmapFactory.decodeResource(getResources(),
				R.drawable.mx_phone_shell);
		Bitmap between = BitmapFactory.decodeResource(getResources(),
				R.drawable.bg_between);
		Bitmap theme = BitmapFactory.decodeResource(getResources(),
				R.drawable.jalmelio_mainmenu);
		float widthScale = screenWidth * ThemeImageView.THEME_WIDTH_SCALE
				/ theme.getWidth();
		float heightScale = screenHeight * ThemeImageView.THEME_HEIGHT_SCALE
				/ theme.getHeight();
		// Margins grow or shrink with the height factor.
		tgParams.topMargin = DimentionUtils.dip2px(22 * heightScale);
		titleParams.topMargin = DimentionUtils.dip2px(47 * heightScale);
		titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		themeParams.topMargin = DimentionUtils.dip2px(108 * heightScale);
		getnowParams.bottomMargin = DimentionUtils.dip2px(12 * heightScale);
		getnowParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		shell = Bitmap.createScaledBitmap(shell,
				(int) (shell.getWidth() * widthScale),
				(int) (shell.getHeight() * heightScale), true);
		between = Bitmap.createScaledBitmap(between,
				(int) (between.getWidth() * widthScale),
				(int) (between.getHeight() * heightScale), true);
		shellIv.setImageBitmap(shell);
		betweenIv.setImageBitmap(between);
		tg.setLayoutParams(tgParams);
		titleIv.setLayoutParams(titleParams);
		themeRl.setLayoutParams(themeParams);
		getnowRl.setLayoutParams(getnowParams);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, so returning after an install switches straight to the
		// launcher.
		if (isInstalled()) {
			// Same split as onActivityResult: below 310 the launcher's market screen, otherwise
			// its theme detail screen.
			if (mLauncherVerCode < 310) {
				OpenJalmelioTheme();
			} else {
				OpenThemeDetail();
			}
		} else {
			// Without the launcher, the activity stays and waits for a tap on the download image.
			ImageView downloadIv = findViewById(R.id.mx_download_iv);
			downloadIv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					downloadFromJalmelio();
				}
			});
		}
		StatisticReportUtil.reportActive();
	}

	private void downloadFromJalmelio() {

		try {
			
			// Entry 0 is the market used for the install; an empty list only shows a toast.
			marketList = CommonUtils.configMarketsList(wvfzgbdq.this);
			
			if (marketList.size() > 0) {
			// The config file is written before the network check, so it exists even when no
			// download starts.
			writeConfig2File(0);
			if (!NetUtils.isConnectedNetwork(this)) {
				DownloadUtils.isDownloading = false;
				Toast.makeText(this, R.string.mx_no_net, Toast.LENGTH_SHORT).show();
				return;
			}
			
			ResolveInfo mResolveInfo = (ResolveInfo) marketList.get(0).get("resolve_info");
			final String name = (String) marketList.get(0).get("name"); 
				// Tagged mx when the entry's name equals the literal compared here, otherwise
				// market.
				MxStatAgent.onEvent("Independent_Click_Button_CX", "buttontype",
						"魔秀官网".equals(name) ? "mx" : "market");

			// A null resolve_info means no market app handles the entry, so the apk is fetched
			// directly; otherwise that market app opens the launcher's page.
			if (mResolveInfo == null) {
				// 手机无市场，直接去官网
				
				if (Build.VERSION.SDK_INT < 9) {
					// Below API level 9 the download link is opened as a view intent through
					// installMXLauncherAPK.
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri
							.parse("http://soft.launcher.example/bd/launcher/latest/J_theme"));
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					installMXLauncherAPK(i);
				} else {
					// From API level 9 the DownloadUtils path is used only when checkNormal
					// passes; isDownloading is set after download() returns.
					boolean isNormal = DownloadUtils.checkNormal(wvfzgbdq.this);
					if (isNormal) {
						downloadUtils = new DownloadUtils(wvfzgbdq.this);
						downloadUtils.download();
						
						DownloadUtils.isDownloading = true;
					}
				}
			} else {
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + JALMELIO_LAUNCHER_NAME));
				i.setClassName(mResolveInfo.activityInfo.packageName, mResolveInfo.activityInfo.name);
				installMXLauncherAPK(i);
			}
		}else{
			Toast.makeText(this, "请重新启动应用", Toast.LENGTH_SHORT).show();
		}
		} catch (ActivityNotFoundException e1) {
			Log.d("wv","e1>>>"+e1.toString());
		} catch (Exception e2) {
			Log.d("wv","e2>>>"+e2.toString());
		}

	}

	private void OpenJalmelioTheme() {
		try {
			// The returned info is unused; the lookup only decides whether the rest runs, since a
			// NameNotFoundException skips it.
			getPackageManager().getPackageInfo(
					getApplication().getPackageName(), 0);

			ComponentName componentName = new ComponentName(
					JALMELIO_LAUNCHER_NAME,
					"com.jalmelio.market.activity.ActivityMarket_main");
			Intent localIntent = new Intent();

			// setFlags replaces all flags, so it must come before addFlags.
			localIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			localIntent.setAction(Intent.ACTION_MAIN);
			localIntent.setComponent(componentName);
			startActivity(localIntent);
			// The transition is set right after startActivity, and the activity then finishes so
			// back does not return here.
			overridePendingTransition(R.anim.jalmelio_zoom_in,
					R.anim.jalmelio_zoom_out);
			this.finish();
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void OpenThemeDetail() {
		int position = 0;
		try {
			String apkpath;
			int iscoming = hezuotiaozhuan;
			String childTag = "moxiutheme";
			PackageManager pm = getPackageManager();
			ApplicationInfo applicationInfo;
			String packagename = getApplication().getPackageName();
			// sourceDir is the path of this app's installed apk, sent as apkpath.
			applicationInfo = pm.getPackageInfo(packagename, 0).applicationInfo;
			apkpath = applicationInfo.sourceDir;
			Uri data = Uri.parse("info://jalmelio.ni hao ！");
			Intent localIntent = new Intent("com.jalmelio.launcher.theme.MYACTION",
					data);
			Bundle bundle = new Bundle();
			// These keys, including the spelling positon, are what the activity handling this
			// action receives, so renaming one changes the data it gets.
			bundle.putInt("positon", position);
			bundle.putString("packagename", packagename);
			bundle.putInt("iscoming", iscoming);
			bundle.putString("apkpath", apkpath);
			bundle.putString("childtag", childTag);
			localIntent.putExtras(bundle);
			localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(localIntent);
			finish();
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // installMXLauncherAPK starts its activity with FLAG_ACTIVITY_NEW_TASK, which makes the
        // result arrive as RESULT_CANCELED, so that is the only result code acted on. The install
        // check is repeated before opening the launcher.
        if((requestCode == JALMELIO_LAUNCHER_INSTALL_SUCCESS) && (resultCode == RESULT_CANCELED)) {
            if (isInstalled()) {

        		// > 309 is the same threshold as onResume's < 310.
        		if (mLauncherVerCode > 309) {
    				OpenThemeDetail();
    			} else {
    				try {
    					// Any exception from this launch is swallowed.
    					OpenJalmelioTheme();
    				} catch (Exception e) {
    				}
    			}
            }
        }
    }
	private boolean isInstalled() {
		// getPackageInfo throws NameNotFoundException for a missing package, which leaves this
		// false; mLauncherVerCode is only updated when the package is found.
		boolean isInstall = false;
		try {
			PackageInfo pkInfo = getPackageManager().getPackageInfo(
					JALMELIO_LAUNCHER_NAME, 0);
			mLauncherVerCode = pkInfo.versionCode;
			if (pkInfo != null) {
				isInstall = true;
			}
		} catch (NameNotFoundException e) {
		}
		return isInstall;
	}

	public void installMXLauncherAPK(Intent i) {
		// Records the chosen market before launching.
		writeConfig2File(0);
		// Replaces any flags the caller set with FLAG_ACTIVITY_NEW_TASK.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The request code lets onActivityResult recognize the return from this launch.
		startActivityForResult(i, JALMELIO_LAUNCHER_INSTALL_SUCCESS);
	}

	/**
	 * Writes one comma-separated line to a file in the external storage root: the package name,
	 * the entry's channel_name and the theme name. A null list or an index past its end writes
	 * nothing.
	 */
	public void writeConfig2File(int i) {
		if(marketList == null) 
			return;
		if(i < marketList.size())
		{
			String filename = Environment.getExternalStorageDirectory().toString() + "/jalmelio_theme_package.txt";  
			String content = getPackageName() + ","+marketList.get(i).get("channel_name") + "," + getResources().getString(R.string.jalmelio_theme_name);
			FileUtils.writeFile(filename, content);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The receiver exists only after a download was started from this activity, and it is
		// unregistered here so it is released with the activity.
		if (downloadUtils != null) {
			if (downloadUtils.completeReceiver != null) {
				unregisterReceiver(downloadUtils.completeReceiver);
			}
		}
	}
	
	  @Override 
      public boolean onKeyDown(int keyCode, KeyEvent event) {
          boolean result = false;          
          // Back moves the whole task to the background instead of finishing, so the activity
          // keeps its state; other keys get the default handling.
          if(keyCode == KeyEvent.KEYCODE_BACK){
        	  moveTaskToBack(false); 
        	  result = true;
          }
              
          else{
              result = super.onKeyDown(keyCode, event);
          }
          
          return result;
    }
}
