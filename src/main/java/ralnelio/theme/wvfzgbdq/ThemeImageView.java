/*
 * Draws one theme preview page for the gallery, sized from the screen and scaled down as it leaves
 * the center slot. The constructor decodes the page's drawable and a shadow drawable, computes the
 * page size, and sets LinearLayout margins that line pages up for centered scrolling. It then
 * applies the starting scale and shadow. During scrolls the gallery calls themeScrollChanged,
 * which reads the page's window x through getLocationX and maps its distance from currentPosition
 * to a scale between 0.8 and 1. onDraw paints the shadow strip under the image while showShadow is
 * set.
 */
package ralnelio.theme.wvfzgbdq;

import ralnelio.theme.utils.DimentionUtils;
import ralnelio.theme.utils.PhoneUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ThemeImageView extends ImageView {

	private Context mContext;

	private int[] res;

	private static final String TAG = "ThemeImageView";

	private Bitmap mBitmap;

	private Bitmap mSd;

	private Paint mPaint;

	private Bitmap mShadow;

	private boolean showShadow = true;

	private int mWidth = 0;

	private int mHeight = 0;

	private int position = 0;

	private int screenWidth = 0;

	private int screenHeight = 0;

	private int currentPosition = 0;

	private int spacing = 0;

	private int[] location = new int[2];

	private Bitmap mBmp;

	/**
	 * Static and rewritten by every constructor call, so all pages and onDraw share the size from
	 * the latest init; 630 and 1050 apply only until then.
	 */
	private static int THEME_WIDTH = 630;

	private static int THEME_HEIGHT = 1050;

	/**
	 * Preview width as a fraction of screen width; the activity reuses both fractions to scale its
	 * frame images.
	 */
	public static float THEME_WIDTH_SCALE = 35f / 60;

	public static float THEME_HEIGHT_SCALE = 35f / 64;

	public ThemeImageView(Context context, int[] resIds, int position) {
		super(context);
		mContext = context;
		res = resIds;
		this.position = position;
		init(position);
	}

	private void init(int position) {
		mBitmap = BitmapFactory.decodeResource(getResources(), res[position]);
		mBmp = BitmapFactory.decodeResource(getResources(), res[position]);
		mSd = BitmapFactory.decodeResource(getResources(), R.drawable.touying);
		screenWidth = PhoneUtils.getDisplayWidth(mContext);
		screenHeight = PhoneUtils.getDisplayHeight(mContext);
		// A 720 by 1280 screen gives a width of roughly 420 (the float product is truncated) and a
		// height of 1280 * 35 / 64 = 700.
		THEME_WIDTH = (int) (screenWidth * THEME_WIDTH_SCALE);
		THEME_HEIGHT = (int) (screenHeight * THEME_HEIGHT_SCALE);
		mWidth = THEME_WIDTH;
		mHeight = THEME_HEIGHT;
		Log.d(TAG, "screen width>>>" + screenWidth + ">>>height>>>"
				+ screenHeight);
		spacing = DimentionUtils.dip2px(20);
		setParams(position);
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		// Only the first page starts at full size with no shadow, matching a strip that starts
		// scrolled to 0.
		if (position != 0) {
			setThemeScale(0.8f);
		}
		if (position == 0) {
			drawShadow(false, 1f);
		} else {
			drawShadow(true, 1f);
		}
		// The preview is resized to exactly the page size. With ScaleType.MATRIX and no matrix
		// set, it is drawn unscaled from the top-left and fills the top THEME_HEIGHT of the view.
		mBitmap = Bitmap.createScaledBitmap(mBitmap, THEME_WIDTH, THEME_HEIGHT,
				true);
		mBmp = Bitmap
				.createScaledBitmap(mBmp, THEME_WIDTH, THEME_HEIGHT, true);
		this.setImageBitmap(mBitmap);
		this.setScaleType(ScaleType.MATRIX);
	}

	private void setParams(int position) {
		// The extra tenth of height below the image is where onDraw puts the shadow.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				THEME_WIDTH, (int) (THEME_HEIGHT * 1.1f));
		mWidth = THEME_WIDTH;
		// Left x at which a page sits centered on screen: with width 420 on a 720 screen, (720 -
		// 420) / 2 = 150. Giving the first page a left margin of this size and the last page a
		// right margin of this size lets both end pages reach the center; a single-page list takes
		// only the first branch.
		currentPosition = (screenWidth - mWidth) / 2;
		if (position == 0) {
			params.leftMargin = currentPosition;
		} else if (position == res.length - 1) {
			params.leftMargin = spacing;
			params.rightMargin = (screenWidth - mWidth) / 2;
		} else {
			params.leftMargin = spacing;
		}
		setLayoutParams(params);
	}

	private void drawShadow(boolean show, float scale) {
		int oriShadowWidth = mSd.getWidth();
		int oriShadowHeight = mSd.getHeight();
		Matrix mShadowMatrix = new Matrix();
		// Width is stretched to THEME_WIDTH * scale, while height is multiplied by scale itself,
		// so at scale 1 the shadow keeps its drawable's height.
		mShadowMatrix.postScale(THEME_WIDTH * scale / oriShadowWidth,
				scale);
		mShadow = Bitmap.createBitmap(mSd, 0, 0, oriShadowWidth,
				oriShadowHeight, mShadowMatrix, true);
		showShadow = show;
	}

	public void setThemeScale(float scale) {
		// Scales below 0.8 are raised to 0.8. Before HONEYCOMB no scale is applied and only a
		// redraw is requested.
		if (scale < 0.8f) {
			scale = 0.8f;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setScaleY(scale);
			setScaleX(scale);

		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int bmpW = THEME_WIDTH;
		int bmpH = THEME_HEIGHT;
		if (showShadow) {
			// mWidth and mHeight equal the page size, so x is 0 and y is THEME_HEIGHT: the shadow
			// starts right under the image.
			canvas.drawBitmap(mShadow, (mWidth - bmpW) / 2f, (mHeight - bmpH)
					/ 2f + bmpH, mPaint);
		}

	}

	public int themeScrollChanged() {

		// This fills in the window x of the view, which is what the gallery compares with
		// currentPosition to find the nearest page.
		getLocationX();

		// An exactly centered page gets full size and no shadow. Within one page step of the
		// center the scale falls linearly; with width 420, spacing 40 and an offset of 230, it is
		// 1 - 0.2 * 230 / 460 = 0.9. Farther pages stay at 0.8.
		if (location[0] == currentPosition) {
			setThemeScale(1.0f);
			showShadow = false;
		} else if (location[0] >= currentPosition - mWidth - spacing
				&& location[0] <= mWidth + spacing + currentPosition) {
			setThemeScale(1.0f - 0.2f
					* Math.abs(location[0] - currentPosition)
					/ (mWidth + spacing));
			showShadow = true;
		} else {
			setThemeScale(0.8f);
			showShadow = true;
		}
		// The gallery ignores this return value and reads positions through getLocationX.
		return location[0];
	}


	/**
	 * Fixed after construction; the gallery compares every page's location with it.
	 */
	public int getCurrentPosition() {
		return currentPosition;
	}

	public int getLocationX() {
		// The x of the unscaled view: the view's own scale would move the edge that
		// getLocationInWindow reports, and with it the scale taken from that edge.
		((View) getParent()).getLocationInWindow(location);
		location[0] += getLeft();
		return location[0];
	}

	/**
	 * Page width without the view's scale, used by the gallery as one part of each scroll step.
	 */
	public int getBmpWidth() {
		return mWidth;
	}

	public int getSpacing() {
		return spacing;
	}

}
