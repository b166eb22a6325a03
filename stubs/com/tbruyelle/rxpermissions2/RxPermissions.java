/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by any registry): runtime
 * permission requests as Rx streams, with only the members the app calls. A headless platform
 * fragment asks for the permissions that are not granted yet and hands the answers on.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
  private static final String TAG = "RxPermissions";
  private static final int REQUEST_CODE = 42;
  private final Activity activity;

  public RxPermissions(Activity activity) {
    this.activity = activity;
  }

  public boolean isGranted(String permission) {
    return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  /** One value: true when every permission is granted. */
  public Observable<Boolean> request(String... permissions) {
    return requestEach(permissions).toList()
        .map(list -> {
          for (Permission p : list) if (!p.granted) return false;
          return true;
        }).toObservable();
  }

  /** One Permission per name, in the given order once all answers are in. */
  public Observable<Permission> requestEach(String... permissions) {
    return Observable.defer(() -> {
      List<String> missing = new ArrayList<>();
      for (String p : permissions) if (!isGranted(p)) missing.add(p);
      if (missing.isEmpty()) {
        List<Permission> granted = new ArrayList<>();
        for (String p : permissions) granted.add(new Permission(p, true, false));
        return Observable.fromIterable(granted);
      }
      RequestFragment fragment = fragment();
      PublishSubject<Permission> answers = PublishSubject.create();
      fragment.answers = answers;
      fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
      List<Permission> alreadyGranted = new ArrayList<>();
      for (String p : permissions) if (!missing.contains(p)) alreadyGranted.add(new Permission(p, true, false));
      return Observable.fromIterable(alreadyGranted).concatWith(answers.take(missing.size()));
    });
  }

  private RequestFragment fragment() {
    FragmentManager manager = activity.getFragmentManager();
    RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
    if (fragment == null) {
      fragment = new RequestFragment();
      manager.beginTransaction().add(fragment, TAG).commitNow();
    }
    return fragment;
  }

  public static class RequestFragment extends Fragment {
    PublishSubject<Permission> answers;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      if (requestCode != REQUEST_CODE || answers == null) return;
      for (int i = 0; i < permissions.length; i++) {
        boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
        answers.onNext(new Permission(permissions[i], granted,
            !granted && shouldShowRequestPermissionRationale(permissions[i])));
      }
    }
  }
}
