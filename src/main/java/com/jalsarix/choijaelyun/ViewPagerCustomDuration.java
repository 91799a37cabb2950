/*
 * A ViewPager that, when constructed, replaces its internal scroller by reflection with one that
 * multiplies every scroll duration by a factor. The factor starts at 1 and can be changed at any
 * time with setScrollDurationFactor.
 */
package com.jalsarix.choijaelyun;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A ViewPager whose page scroll lasts setScrollDurationFactor times as long as usual.
 */
public class ViewPagerCustomDuration extends ViewPager {

	private ScrollerCustomDuration mScroller;

	public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
		super(context, attrs);
		// ViewPager keeps its Scroller in a private field; swap in one that scales the duration.
		try {
			// These are private ViewPager members looked up by name; if either is missing,
			// construction fails with IllegalStateException rather than quietly keeping the
			// default speed.
			Field scroller = ViewPager.class.getDeclaredField("mScroller");
			scroller.setAccessible(true);
			Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
			interpolator.setAccessible(true);
			// The interpolator field is static, hence get(null); reusing it keeps ViewPager's
			// easing curve.
			mScroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolator.get(null));
			scroller.set(this, mScroller);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public void setScrollDurationFactor(double scrollFactor) {
		// A factor of 3 turns a 200 ms page scroll into 600 ms.
		mScroller.scrollFactor = scrollFactor;
	}

	static class ScrollerCustomDuration extends Scroller {
		double scrollFactor = 1;

		ScrollerCustomDuration(Context context, Interpolator interpolator) {
			super(context, interpolator);
		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int duration) {
			// The cast truncates, so a 101 ms scroll with factor 0.5 lasts 50 ms.
			super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
		}
	}
}
