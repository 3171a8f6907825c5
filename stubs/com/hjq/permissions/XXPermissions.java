// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves. Written from the project's callers
// (ab/common/utils/SavePictureToPhoto, hybrid/.../HpHybridFragment), not from the maker's source: asks the platform.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * with(context).permission(..).request(callback): permissions already held are answered at once; the others are
 * requested from the platform through the context's activity (a FragmentActivity), and the answer split into
 * granted and denied. Without such an activity nothing can be asked, and the missing ones count as denied.
 */
public final class XXPermissions {
  private final Context context;
  private final List<String> permissions = new ArrayList<>();

  private XXPermissions(Context context) {
    this.context = context;
  }

  public static XXPermissions with(Context context) {
    return new XXPermissions(context);
  }

  public XXPermissions permission(String permission) {
    if (permission != null && !permissions.contains(permission)) permissions.add(permission);
    return this;
  }

  public void request(OnPermissionCallback callback) {
    List<String> missing = new ArrayList<>();
    for (String p : permissions) {
      if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
    }
    FragmentActivity activity = findActivity(context);
    if (missing.isEmpty() || activity == null || activity.isFinishing()
        || activity.getSupportFragmentManager().isStateSaved()) {
      answer(context, activity, new ArrayList<>(permissions), callback);
      return;
    }
    RequestFragment fragment = new RequestFragment();
    fragment.permissions = new ArrayList<>(permissions);
    fragment.missing = missing;
    fragment.callback = callback;
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
  }

  /** Opens the system page of this app's settings, where the user can grant them by hand. */
  public static void startPermissionActivity(Context context, List<String> permissions) {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.getPackageName(), null));
    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static FragmentActivity findActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof FragmentActivity) return (FragmentActivity) context;
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  /** Reads each permission's state now and calls back granted and/or denied. */
  static void answer(Context context, Activity activity, List<String> permissions, OnPermissionCallback callback) {
    List<String> granted = new ArrayList<>();
    List<String> denied = new ArrayList<>();
    boolean doNotAskAgain = false;
    for (String p : permissions) {
      if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
        granted.add(p);
      } else {
        denied.add(p);
        if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) doNotAskAgain = true;
      }
    }
    if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
    if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
  }

  /** A fragment without a view that asks the platform once and removes itself after the answer. */
  public static final class RequestFragment extends Fragment {
    List<String> permissions;
    List<String> missing;
    OnPermissionCallback callback;

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
        new ActivityResultContracts.RequestMultiplePermissions(), result -> {
          FragmentActivity activity = getActivity();
          if (callback != null && activity != null) answer(activity, activity, permissions, callback);
          callback = null;
          getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (missing == null) {
        // Re-created by the system after the process was restarted: the caller is gone.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        return;
      }
      launcher.launch(missing.toArray(new String[0]));
    }
  }
}
