/*
 * Adds nothing to the support library FileProvider and inherits all its behaviour.
 */
package com.gartevan.sdk.provider;

import android.support.v4.content.FileProvider;

public class SDKFileProvider extends FileProvider {
}
