/*
 * Exercises MainActivity under Robolectric through its pager tabs and the screens they open. Each
 * test gets a fresh resumed activity from setUp, finds a tab's page through the fragment manager,
 * and clicks with a main-looper idle so posted work runs before the checks. Started screens are
 * read from the shadow's queue of intents, and search results are built from those intents and
 * tested in turn.
 */
package com.pellemex.bwz.tb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pellemex.bwz.tb.bean.FruitBean;
import com.pellemex.bwz.tb.fragment.FirstFragment;
import com.pellemex.bwz.tb.fragment.FourFragment;
import com.pellemex.bwz.tb.fragment.SecondFragment;
import com.pellemex.bwz.tb.widget.LoadingDialog;
import com.pellemex.bwz.tb.widget.NoSlidingViewPager;
import com.rensavio.android.zoo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup runs create through resume and makes the window visible; page() relies on the
        // pager's fragments being attached after this.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the view of the first attached fragment of the given type and fails naming the type
     * if none exists; later tabs are clicked before this is called.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type);
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next screen
     * started; the fruit's name is returned.
     */
    private String startedFruit(String activityClass) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(activityClass, intent.getComponent().getClassName());
        return ((FruitBean) intent.getSerializableExtra("fruit_detail")).getText();
    }

    @Test
    public void tabsSwitchPagesAndSwipingDoesNot() {
        NoSlidingViewPager pager = activity.findViewById(R.id.viewPager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // Tabs and expected page types are parallel arrays, ordered to leave the first tab and end
        // back on it so every click changes the page.
        int[] tabs = {R.id.rb_2, R.id.rb_3, R.id.rb_1};
        Class<?>[] pages = {SecondFragment.class, FourFragment.class, FirstFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(activity.getWindow().getDecorView(), tabs[i]);
            assertTrue(pages[i].isInstance(adapter.getItem(pager.getCurrentItem())));
        }

        // A single ACTION_DOWN at (10, 10) with no meta state; with scrolling off the pager must
        // neither intercept nor consume it, and after setScrollable(true) the test expects
        // interception.
        MotionEvent drag = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertFalse(pager.onInterceptTouchEvent(drag));
        assertFalse(pager.onTouchEvent(drag));
        pager.setScrollable(true);
        assertTrue(pager.onInterceptTouchEvent(drag));
    }

    @Test
    public void fruitDataIsReadFromAssets() {
        List<FruitBean> fruits = activity.getFruitBeanList();
        // The asset file is expected to hold six fruits; only the first is checked field by field,
        // its detail by prefix.
        assertEquals(6, fruits.size());
        assertEquals("苹果", fruits.get(0).getText());
        assertEquals("píng guǒ", fruits.get(0).getPin());
        assertTrue(fruits.get(0).getDetail().startsWith("苹果是"));
    }

    /**
     * Asserts the list holds exactly one row and returns that row's text for the given id.
     */
    private String shown(RecyclerView list, int id) {
        assertEquals(1, list.getChildCount());
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void firstTabStepsThroughFruitsWrappingBothWays() {
        View root = page(FirstFragment.class);
        RecyclerView list = root.findViewById(R.id.recycle_view);
        assertEquals("苹果", shown(list, R.id.tv_content));
        assertEquals("píng guǒ", shown(list, R.id.tv_pin));
        click(root, R.id.fr_content);
        assertEquals("草莓", shown(list, R.id.tv_content));
        click(root, R.id.fr_content1);
        assertEquals("苹果", shown(list, R.id.tv_content));
        // With six fruits, five fr_content1 steps equal one fr_content step, so this lands on the
        // fruit a single fr_content click showed.
        for (int i = 0; i < 5; i++) {
            click(root, R.id.fr_content1);
        }
        assertEquals("草莓", shown(list, R.id.tv_content));
        click(root, R.id.fr_content1);
        assertEquals("苹果", shown(list, R.id.tv_content));
        // Eight fr_content steps leave the walk two steps along, since 8 mod 6 is 2; one
        // fr_content1 step then returns to the fruit one step along.
        for (int i = 0; i < 8; i++) {
            click(root, R.id.fr_content);
        }
        assertEquals("橙子", shown(list, R.id.tv_content));
        click(root, R.id.fr_content1);
        assertEquals("草莓", shown(list, R.id.tv_content));
    }

    @Test
    public void firstTabDetailOpensFruitOnScreenAfterWalkingBackPastStart() {
        View root = page(FirstFragment.class);
        // Seven fr_content steps wrap to one step along (7 mod 6 is 1), so the detail screen must
        // receive the fruit a single fr_content click shows.
        for (int i = 0; i < 7; i++) {
            click(root, R.id.fr_content);
        }
        click(root, R.id.tv_detail);
        assertEquals("草莓", startedFruit(DetailActivity.class.getName()));
    }

    /**
     * Types the query, confirms, and builds the started SearchResultActivity from the queued
     * intent; returns null if confirming started nothing.
     */
    private SearchResultActivity search(String text) {
        View root = page(FirstFragment.class);
        ((EditText) root.findViewById(R.id.et_search)).setText(text);
        click(root, R.id.tv_confirm);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    @Test
    public void searchListsMatchesThatOpenDetail() {
        // The padded one-character query still has to match one fruit, so surrounding spaces are
        // expected to be trimmed before matching.
        SearchResultActivity result = search(" 葡 ");
        assertEquals(View.GONE, result.findViewById(R.id.ll_nodata).getVisibility());
        RecyclerView list = result.findViewById(R.id.rv_result);
        assertEquals("葡萄", shown(list, R.id.tv_name));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals("葡萄", ((FruitBean) detail.getSerializableExtra("fruit_detail")).getText());

        result.findViewById(R.id.imv_back).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void searchWithoutMatchShowsNoData() {
        SearchResultActivity result = search("榴莲");
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_nodata).getVisibility());
        assertNull(((RecyclerView) result.findViewById(R.id.rv_result)).getAdapter());
    }

    @Test
    public void searchWithEmptyInputOnlyToasts() {
        // Spaces alone count as empty input: nothing is started and a prompt toast appears.
        assertNull(search("   "));
        assertEquals("请输入要查询的文字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondTabShowsEveryFruitInThreeColumns() {
        click(activity.getWindow().getDecorView(), R.id.rb_2);
        RecyclerView grid = page(SecondFragment.class).findViewById(R.id.recycle_view);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(6, grid.getChildCount());
        // Casting the child itself shows each grid cell is a TextView, not a layout containing
        // one.
        assertEquals("香蕉", ((TextView) grid.getChildAt(1)).getText().toString());
        grid.getChildAt(1).performClick();
        assertEquals("香蕉", startedFruit(DetailActivity.class.getName()));
    }

    @Test
    public void settingsLinksOpenTheirAddresses() {
        click(activity.getWindow().getDecorView(), R.id.rb_3);
        View root = page(FourFragment.class);
        // Link ids and expected addresses are parallel arrays; each click must start an
        // ACTION_VIEW intent carrying the matching address.
        int[] ids = {R.id.tv_privacy_policy, R.id.tv_user_agreement, R.id.tv_help};
        String[] urls = {"http://web.example/app/privacy.html", "http://web.example/app/service.html",
                "https://support.qq.com/products/YOUR_PRODUCT_ID"};
        for (int i = 0; i < ids.length; i++) {
            click(root, ids[i]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }

    /**
     * Clicks the item and expects a shown LoadingDialog that neither back nor an outside tap can
     * cancel, with 正在 + title + ... as message; after 1500 ms of looper time, a 已 + title toast
     * and the dialog dismissed.
     */
    private void assertLoading(View root, int id, String title) {
        click(root, id);
        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertEquals("正在" + title + "...", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("已" + title, ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsCleanShowsLoadingThenToastAndHidesAccountButtonsOffVivo() {
        click(activity.getWindow().getDecorView(), R.id.rb_3);
        View root = page(FourFragment.class);
        assertLoading(root, R.id.tv_clean, "清理");
        // Without a vivo manufacturer set, both account buttons are hidden on the settings page.
        assertEquals(View.GONE, root.findViewById(R.id.btn_signout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.btn_logout).getVisibility());
    }

    @Test
    public void settingsAccountButtonsWorkOnVivo() {
        // Upper case still counts because RomUtil compares ignoring case; it is set before the
        // settings tab is opened and its page built.
        ShadowBuild.setManufacturer("VIVO");
        click(activity.getWindow().getDecorView(), R.id.rb_3);
        View root = page(FourFragment.class);
        assertLoading(root, R.id.btn_signout, "退出登录");
        assertLoading(root, R.id.btn_logout, "注销用户");
    }
}
