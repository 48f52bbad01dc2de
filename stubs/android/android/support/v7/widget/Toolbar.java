/*
 * Stand-in for appcompat's Toolbar (android.support.v7, which no registry here serves):
 * the platform's android.widget.Toolbar under the support name that layouts use.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
	public Toolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
