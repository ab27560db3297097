// Stand-in for the screen runtime's hdct wrapper (not the real library): a view pager whose pages are sub-screens.
package i.runlibrary.app.v;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

import i.runlibrary.app.AppInfo;

public class hdct extends kj {
	private final AppInfo i;

	public hdct(AppInfo i, ViewPager v) {
		super(v);
		this.i = i;
	}

	/** Loads page k from layouts[k] run by screens[k], and sets the pages on the pager. */
	public View[] jm(Class[] screens, int[] layouts) {
		final View[] pages = new View[layouts.length];
		for (int k = 0; k < pages.length; k++) {
			pages[k] = i.screen(screens[k], layouts[k], (ViewGroup) v);
		}
		i.pages.addAll(Arrays.asList(pages));
		((ViewPager) v).setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object o) {
				return view == o;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pages[position]);
				return pages[position];
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object o) {
				container.removeView((View) o);
			}
		});
		return pages;
	}

	/** The page showing. */
	public int zsjm() {
		return ((ViewPager) v).getCurrentItem();
	}

	public void zsjm(int page) {
		((ViewPager) v).setCurrentItem(page);
	}
}
