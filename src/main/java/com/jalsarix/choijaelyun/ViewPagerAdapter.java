/*
 * Supplies FirstMenu2's pager with one full-size ImageView per drawable in pages. The pager asks
 * for the count, has a view built for each position it needs, removes it when it goes out of
 * range, and matches views to pages by identity.
 */
package com.jalsarix.choijaelyun;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The three picture pages of FirstMenu2's pager.
 */
public class ViewPagerAdapter extends PagerAdapter {

	private final Context context;
	private final int[] pages = { R.drawable.page1, R.drawable.page2, R.drawable.page3 };

	public ViewPagerAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return pages.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A new view is made on each call; ViewPager passes positions from 0 to getCount() - 1
		// only.
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		image.setImageResource(pages[position]);
		container.addView(image);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity works because instantiateItem returns the view itself as the page's key.
		return view == object;
	}
}
