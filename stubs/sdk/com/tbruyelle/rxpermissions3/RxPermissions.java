// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): asks Android for permissions through a
// headless fragment and reports the answer as an RxJava 3 Observable<Permission>.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    /** May be built while the activity is being constructed: the fragment is only added on the first request. */
    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Permission for all the given ones, then completes: granted if every one is granted, with the
     * rationale flag if any denied one may still be asked again. Permissions already granted are not asked for.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            String name = TextUtils.join(", ", permissions);
            if (missing.isEmpty()) {
                emitter.onNext(new Permission(name, true, false));
                emitter.onComplete();
                return;
            }
            String[] asked = missing.toArray(new String[0]);
            fragment().request(asked, (answered, grantResults) -> {
                List<String> grantedNow = new ArrayList<>();
                for (int i = 0; i < answered.length && i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        grantedNow.add(answered[i]);
                    }
                }
                boolean granted = true;
                boolean rationale = false;
                for (String permission : asked) {
                    if (!grantedNow.contains(permission)) {
                        granted = false;
                        rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    }
                }
                emitter.onNext(new Permission(name, granted, rationale));
                emitter.onComplete();
            });
        });
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
