/*
 * Declares an empty subclass of iXActivity, inheriting all behavior unchanged.
 */
package com.jalmelia.tilestormeirehd;

import com.jalmelia.licensecheck.iXActivity;

public class tilestormeirehd extends iXActivity {}
