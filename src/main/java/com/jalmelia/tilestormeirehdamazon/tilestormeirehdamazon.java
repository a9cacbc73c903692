/*
 * Declares an empty iXActivity subclass, adding no fields, methods or overrides.
 */
package com.jalmelia.tilestormeirehdamazon;

import com.jalmelia.licensecheck.iXActivity;

public class tilestormeirehdamazon extends iXActivity {}
