/*
 * Minimal click callback that carries no event data or view.
 */
package com.gartevan.sdk.common;

public interface OnClickListener {
	void onClick();
}
