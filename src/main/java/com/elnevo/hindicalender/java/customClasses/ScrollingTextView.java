/*
 * Single-line text view that scrolls its text from right to left at a constant speed and starts a
 * new pass each time the current scroll finishes. Nothing moves until a caller assigns the public
 * scroller field, because computeScroll returns early while it is null.
 */
package com.elnevo.hindicalender.java.customClasses;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

public class ScrollingTextView extends TextView
{
	public Scroller scroller;
	public int rndDuration = 15000;
	public int startX = 0;
	/**
	 * Guards the restart block so a new scroll is only set up when one is not already being
	 * prepared.
	 */
	public boolean idle= false;
	
	public int getRndDuration() {
		return rndDuration;
	}

	public void setRndDuration(int rndDuration) {
		this.rndDuration = rndDuration;
	}

	public ScrollingTextView(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.textViewStyle);
		setSingleLine();
		setEllipsize(null);
		setVisibility(INVISIBLE);
		setSingleLine();
		setEllipsize(null);
		setVisibility(INVISIBLE);
	}

	@Override
	public final void computeScroll() {
		
		super.computeScroll();

		if(scroller == null)
			return;
		
		if(scroller.isFinished())
		{
			
			if(!idle)
			{
				// A scroll x of minus the view width places the text just beyond the right edge,
				// so each pass slides in from the right.
				startX = -1*getWidth();
				idle = true;
			
				setHorizontallyScrolling(true);
				Interpolator linearInterpolator = new LinearInterpolator();
				scroller = new Scroller(getContext(), linearInterpolator);
				setScroller(scroller);
				Paint paint = getPaint();
				Rect bounds = new Rect();
				String text = getText().toString();
				paint.getTextBounds(text, 0, text.length(), bounds);
				int scrollingLen = getWidth()+bounds.width();

				// Example: width 300 and text width 500 give startX -300 and scrollingLen 800, so
				// distance is 800 - 0 = 800 pixels and duration is 8000 ms.
				final int distance = scrollingLen-(getWidth()+startX);

				// scroll at 100 pixels per second
				final int duration1 = (int) (1000.0F*distance / (float)100);

				// The constructor hides the view, so it first appears here, once the text is
				// already positioned off to the right.
				setVisibility(VISIBLE);
				scroller.startScroll(startX, 0, distance, 0, duration1);
				invalidate();
				idle = false;
			}
		}
	}
}
