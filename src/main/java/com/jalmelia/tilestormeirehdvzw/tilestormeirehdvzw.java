/*
 * Declares an empty iXActivity subclass, so iXActivity supplies all behavior.
 */
package com.jalmelia.tilestormeirehdvzw;

import com.jalmelia.licensecheck.iXActivity;

public class tilestormeirehdvzw extends iXActivity {}
