/*
 * Subclasses androidx FileProvider without adding or overriding anything, so it behaves exactly
 * like FileProvider.
 */
package cam.android.hp.ab.app.upgrade.internal.lpupgrade.download;

import androidx.core.content.FileProvider;

public class VersionFileProvider extends FileProvider {

}
