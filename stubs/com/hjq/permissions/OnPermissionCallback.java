// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves. Written from the project's callers
// (ab/common/utils/SavePictureToPhoto, hybrid/.../HpHybridFragment), not from the maker's source: asks the platform.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
  /** The permissions granted; allGranted when none of the requested ones was refused. */
  void onGranted(List<String> permissions, boolean allGranted);

  /** The permissions refused; doNotAskAgain when the platform will not ask for them again. */
  default void onDenied(List<String> permissions, boolean doNotAskAgain) {
  }
}
