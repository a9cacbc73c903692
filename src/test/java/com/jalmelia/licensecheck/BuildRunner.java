package com.jalmelia.licensecheck;

import java.nio.file.Paths;
import java.util.Collections;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.ManifestFactory;
import org.robolectric.internal.ManifestIdentifier;

/**
 * Runs a test as the build its {@code @Config(manifest = ...)} names: that build's manifest and the
 * resource apk that aapt packs from it.
 */
public class BuildRunner extends RobolectricTestRunner {
	public BuildRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected ManifestFactory getManifestFactory(Config config) {
		// manifest holds a build folder name here, not a path to a manifest.
		String build = config.manifest();
		// For "tilestormeirehd" this gives src/tilestormeirehd/AndroidManifest.xml and
		// target/tilestormeirehd.ap_, which must be packed before the tests run.
		return c -> new ManifestIdentifier(null, Paths.get("src", build, "AndroidManifest.xml"),
				null, null, Collections.emptyList(), Paths.get("target", build + ".ap_"));
	}
}
