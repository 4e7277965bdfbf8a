/*
 * Shows the theme previews as a horizontally scrolling strip of ThemeImageView pages, and snaps
 * the strip so that one page sits in the center slot. After inflation it adds a single
 * LinearLayout holding one page per drawable in mWallPaperRes; the field ll is filled later,
 * lazily, from the first child. Each scroll change asks every page to rescale itself from its
 * window position. When a touch is released, the view picks a target page and posts it to handler,
 * which scrolls there and records it in nowTheme.
 */
package ralnelio.theme.wvfzgbdq;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class ThemeGallery extends HorizontalScrollView {

	private Context mContext;

	private static final String TAG = "ThemeGallery";

	/**
	 * Must not exceed the length of mWallPaperRes, because buildGallery and onTouchEvent index
	 * pages and resources from 0 to mWallPaperNum - 1.
	 */
	private int mWallPaperNum = 2;

	private int[] mWallPaperRes = new int[] { R.drawable.jalmelio_preview,
			R.drawable.jalmelio_mainmenu };

	private LinearLayout ll;

	private long downTime = 0;

	private long upTime = 0;

	private float downX = 0;

	private float upX = 0;

	private int childCount = 0;

	/**
	 * Index of the page treated as current; quick swipes step from it, and handler overwrites it
	 * after each snap.
	 */
	private int nowTheme = 0;


	/**
	 * Receives a page index in msg.what. Page i has its left edge at currentPosition + i * (width
	 * + spacing) inside the strip, because the first page's left margin is currentPosition and
	 * each later page's is spacing. Scrolling by i * (width + spacing) therefore brings page i to
	 * the center slot; with width 420 and spacing 40, page 1 gives 460.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int page = msg.what;
			int width = ((ThemeImageView) ll.getChildAt(page)).getBmpWidth();
			int spacing = ((ThemeImageView) ll.getChildAt(page)).getSpacing();
			int dest = (width + spacing) * page;
			smoothScrollTo(dest, getScrollY());
			nowTheme = page;
		}
	};

	public ThemeGallery(Context context) {
		super(context);
		init();
	}

	public ThemeGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public ThemeGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		buildGallery();
	}

	private void init() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}

		setHorizontalScrollBarEnabled(false);
	}

	private void buildGallery() {
		// The field ll stays null here; onScrollChanged and onTouchEvent fetch this layout through
		// getChildAt(0).
		LinearLayout ll = new LinearLayout(mContext);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		ll.setLayoutParams(params);
		this.addView(ll);
		for (int i = 0; i < mWallPaperNum; i++) {
			ThemeImageView tiv = new ThemeImageView(mContext, mWallPaperRes, i);
			ll.addView(tiv);
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// A scroll can arrive before any touch, so the layout is looked up here as well.
		if (ll == null) {
			ll = (LinearLayout) getChildAt(0);
		}
		// Each page rescales itself from its own window x, so pages shrink as they leave the
		// center.
		for (int i = 0, count = ll.getChildCount(); i < count; i++) {
			((ThemeImageView) ll.getChildAt(i)).themeScrollChanged();
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downTime = System.currentTimeMillis();
			downX = ev.getX();
			if (ll == null) {
				ll = (LinearLayout) getChildAt(0);
			}
			// Distance of page 0 from the center slot. A later page whose distance beats every
			// earlier one is written to nowTheme; on a tie the earlier page is kept.
			int x1 = Math.abs(((ThemeImageView) ll.getChildAt(0))
					.getLocationX()
					- ((ThemeImageView) ll.getChildAt(0)).getCurrentPosition());
			for (int i = 1; i < mWallPaperNum; i++) {
				int x2 = Math.abs(((ThemeImageView) ll.getChildAt(i))
						.getLocationX()
						- ((ThemeImageView) ll.getChildAt(i))
								.getCurrentPosition());
				if (x1 > x2) {
					x1 = x2;
					nowTheme = i;
				}
			}
		}

		if (ev.getAction() == MotionEvent.ACTION_UP) {
			upTime = System.currentTimeMillis();
			upX = ev.getX();
			// A press shorter than 250 ms counts as a swipe: a finger moving right goes to the
			// previous page and one moving left goes to the next, clamped to 0 and mWallPaperNum -
			// 1. With two pages and nowTheme 1, a right swipe sends 0 and a left swipe sends 1
			// again; equal x sends nothing.
			if ((upTime - downTime) < 250) {
				if (upX > downX) {
					handler.sendEmptyMessage(nowTheme - 1 < 0 ? nowTheme
							: nowTheme - 1);
				} else if (upX < downX) {
					handler.sendEmptyMessage(nowTheme + 1 >= mWallPaperNum ? nowTheme
							: nowTheme + 1);
				}
			} else {
				// Slower drags snap to whichever page is closest to the center slot, with page 0
				// winning ties.
				int page = 0;
				int x1 = Math.abs(((ThemeImageView) ll.getChildAt(0))
						.getLocationX()
						- ((ThemeImageView) ll.getChildAt(0)).getCurrentPosition());
				for (int i = 1; i < mWallPaperNum; i++) {
					int x2 = Math.abs(((ThemeImageView) ll.getChildAt(i))
							.getLocationX()
							- ((ThemeImageView) ll.getChildAt(i))
									.getCurrentPosition());
					if (x1 > x2) {
						x1 = x2;
						page = i;
					}
				}
				handler.sendEmptyMessage(page);
			}
		}
		// The scroll view still handles every event; the snap runs later from the handler's queue,
		// after this event has been processed.
		return super.onTouchEvent(ev);
	}

}
