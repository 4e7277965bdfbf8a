/*
 * Tests the gallery's paging: a quick fling moves one page, a slow drag snaps to the nearest page,
 * and both are clamped at the ends. It also checks how each preview's scale and shadow follow its
 * distance from the centre. Native graphics mode makes drawing real, so the shadow's pixels can be
 * read.
 */
package ralnelio.theme.wvfzgbdq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.jalmelio.sdk.statistics.StatTestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * On the 320x470 screen each preview is 186 px wide with 20 px between, so page 1 sits at scroll
 * 206, the gallery's end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeGalleryTest {
    /**
     * The scroll offset of page 1, 186 px of preview plus a 20 px gap, which is also the furthest
     * the gallery can scroll.
     */
    private static final int PAGE_STEP = 206;

    private ThemeGallery gallery;
    private LinearLayout pages;

    @Before
    public void setUp() throws Exception {
        StatTestSupport.resetSdk();
        wvfzgbdq activity = Robolectric.buildActivity(wvfzgbdq.class).setup().get();
        gallery = (ThemeGallery) activity.findViewById(R.id.mx_theme_gallery);
        pages = (LinearLayout) gallery.getChildAt(0);
    }

    /** A touch held for the given time on the wall clock, which the gallery reads. */
    private void touch(float downX, float upX, long heldMillis) throws InterruptedException {
        // Events go straight to onTouchEvent. The sleep supplies the real elapsed time that the
        // gallery measures between down and up.
        gallery.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, downX, 100, 0));
        Thread.sleep(heldMillis);
        gallery.onTouchEvent(MotionEvent.obtain(0, heldMillis, MotionEvent.ACTION_UP, upX, 100, 0));
        // Robolectric draws no frames, so the scroll animation is stepped here as frames would.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            gallery.computeScroll();
        }
    }

    private ThemeImageView page(int i) {
        return (ThemeImageView) pages.getChildAt(i);
    }

    /** The colour at the middle of the shadow's rows, right under the preview image. */
    private static int shadowPixel(ThemeImageView page) {
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        // Samples the pixel 4 px below the point 10/11 of the way down the page, centred
        // horizontally.
        return bitmap.getPixel(page.getWidth() / 2, page.getHeight() * 10 / 11 + 4);
    }

    @Test
    public void quickFlingMovesOnePageClampedAtBothEnds() throws Exception {
        // With zero hold time, a 100 px swipe counts as a fling. A left fling reaches page 1, and
        // a second one stays at the end.
        touch(200, 100, 0);
        assertEquals(PAGE_STEP, gallery.getScrollX());
        touch(200, 100, 0);
        assertEquals(PAGE_STEP, gallery.getScrollX());

        touch(100, 200, 0);
        assertEquals(0, gallery.getScrollX());
        touch(100, 200, 0);
        assertEquals(0, gallery.getScrollX());
    }

    @Test
    public void slowDragSnapsToTheNearestPage() throws Exception {
        // Held 300 ms without moving, the gesture snaps from the current offset: 120 is past half
        // of 206 (103), so it snaps to page 1; 90 falls short, so it snaps to page 0.
        gallery.scrollTo(120, 0);
        touch(150, 150, 300);
        assertEquals(PAGE_STEP, gallery.getScrollX());

        gallery.scrollTo(90, 0);
        touch(150, 150, 300);
        assertEquals(0, gallery.getScrollX());
    }

    @Test
    public void pagesScaleWithDistanceAndShowAShadowOffCentre() {
        assertEquals(1.0f, page(0).getScaleX(), 0.001f);
        // Scale is 1.0 at the centre and 0.8 a full page away; at half a page, 103 px, both pages
        // read 0.9.
        assertEquals(0.8f, page(1).getScaleX(), 0.001f);

        gallery.scrollTo(PAGE_STEP / 2, 0);
        assertEquals(0.9f, page(0).getScaleX(), 0.001f);
        assertEquals(0.9f, page(1).getScaleX(), 0.001f);
        // An off-centre page shows the shadow colour under its image, and a centred page shows
        // none.
        assertEquals(Color.parseColor("#5D4037"), shadowPixel(page(1)));

        gallery.scrollTo(PAGE_STEP, 0);
        assertEquals(0.8f, page(0).getScaleX(), 0.001f);
        assertEquals(1.0f, page(1).getScaleX(), 0.001f);
        assertEquals(Color.TRANSPARENT, shadowPixel(page(1)));
        assertEquals(Color.parseColor("#5D4037"), shadowPixel(page(0)));
    }
}
